/*
 * Orders lifecycle states from DESTROYED up to RESUMED for isAtLeast comparisons.
 */
package androidx.lifecycle;

/** Lifecycle states, in order. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    /** Whether this state is at least the given one. */
    public boolean isAtLeast(LifecycleState state) {
        // For example, RESUMED.isAtLeast(STARTED) is true and DESTROYED.isAtLeast(INITIALIZED) is
        // false.
        return compareTo(state) >= 0;
    }
}
