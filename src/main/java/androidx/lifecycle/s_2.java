package androidx.lifecycle;

/** Told of each lifecycle event of an owner. */
public interface s_2 {
    void f(u_2 source, n_2 event);
}
