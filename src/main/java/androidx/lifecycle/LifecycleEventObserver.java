/*
 * Gets each event a Lifecycle handles, after that lifecycle has already moved to the event's
 * state.
 */
package androidx.lifecycle;

/** Told of each lifecycle event of an owner. */
public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
