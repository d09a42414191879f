/*
 * Tracks whether one LiveData observer is active and delivers the current value when it becomes
 * active; subclasses decide when it should be active and how it detaches.
 */
package androidx.lifecycle;

/** An observer of a LiveData with its active state. */
public abstract class ObserverWrapper {
    public final Observer observer;
    private final LiveData liveData;
    /**
     * Starts false, so the first activeStateChanged(true) delivers a value as soon as one exists.
     */
    boolean active;

    public ObserverWrapper(LiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    /** On becoming active the observer gets the current value, once one was set. */
    public final void activeStateChanged(boolean active) {
        if (active == this.active) return;
        this.active = active;
        // A version of -1 means setValue was never called, so nothing is delivered.
        if (active && liveData.version != -1) observer.onChanged(liveData.value);
    }

    /** Detaches from the owner. */
    abstract void detachObserver();

    abstract boolean isAttachedTo(LifecycleOwner owner);

    abstract boolean shouldBeActive();
}
