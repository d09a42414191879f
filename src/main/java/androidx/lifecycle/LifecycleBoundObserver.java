/*
 * Ties a LiveData observer to an owner's lifecycle: it listens on that lifecycle, counts as active
 * while the owner is STARTED or RESUMED, and removes itself from the LiveData when the owner is
 * destroyed. Activation goes through ObserverWrapper.activeStateChanged, which may hand the
 * observer the current value.
 */
package androidx.lifecycle;

public final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
    public final LiveData liveData;
    public final LifecycleOwner owner;

    public LifecycleBoundObserver(LiveData liveData, LifecycleOwner lifecycleOwner, Observer observer) {
        super(liveData, observer);
        this.liveData = liveData;
        this.owner = lifecycleOwner;
    }

    @Override
    public final void detachObserver() {
        this.owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isAttachedTo(LifecycleOwner candidate) {
        return this.owner == candidate;
    }

    @Override
    public final boolean shouldBeActive() {
        // Both STARTED and RESUMED qualify, because isAtLeast compares declaration order.
        return this.owner.getLifecycle().state.isAtLeast(LifecycleState.STARTED);
    }

    /**
     * When the owner is destroyed, this observer is removed from liveData and no active-state
     * update is made.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        LifecycleState currentState = this.owner.getLifecycle().state;
        if (currentState == LifecycleState.DESTROYED) {
            // removeObserver also detaches this wrapper from the lifecycle and marks it inactive.
            this.liveData.removeObserver(this.observer);
            return;
        }
        LifecycleState previousState = null;
        // Re-evaluate until the state stops changing during the callback.
        while (previousState != currentState) {
            // An observer called here may trigger another event; the loop repeats until a pass
            // ends in the same state it started from.
            activeStateChanged(shouldBeActive());
            previousState = currentState;
            currentState = this.owner.getLifecycle().state;
        }
    }
}
