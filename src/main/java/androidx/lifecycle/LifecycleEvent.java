/*
 * Maps each event to the state it moves to; some events reach the same state from opposite sides,
 * as ON_PAUSE falls back to STARTED and ON_STOP falls back to CREATED.
 */
package androidx.lifecycle;

/** Lifecycle events, each with the state it leads to. */
public enum LifecycleEvent {
    ON_CREATE(LifecycleState.CREATED), ON_START(LifecycleState.STARTED), ON_RESUME(LifecycleState.RESUMED),
    ON_PAUSE(LifecycleState.STARTED), ON_STOP(LifecycleState.CREATED), ON_DESTROY(LifecycleState.DESTROYED);

    public final LifecycleState state;

    LifecycleEvent(LifecycleState state) {
        this.state = state;
    }
}
