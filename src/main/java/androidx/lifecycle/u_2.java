package androidx.lifecycle;

/** Has a lifecycle. */
public interface u_2 {
    Lifecycle k();
}
