package androidx.lifecycle;

/** Lifecycle states, in order. */
public enum o_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    /** Whether this state is at least the given one. */
    public boolean a(o_2 state) {
        return compareTo(state) >= 0;
    }
}
