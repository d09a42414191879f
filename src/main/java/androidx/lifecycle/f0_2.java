package androidx.lifecycle;

/** Receives the values of a c0_2. */
public interface f0_2 {
    void a(Object value);
}
