package androidx.lifecycle;

public final class a0_2 extends b0_2 implements LifecycleEventObserver {
    public final c0_2 V;
    public final LifecycleOwner U;

    public a0_2(c0_2 liveData, LifecycleOwner lifecycleOwner, f0_2 observer) {
        super(liveData, observer);
        this.V = liveData;
        this.U = lifecycleOwner;
    }

    @Override
    public final void b() {
        this.U.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean c(LifecycleOwner candidate) {
        return this.U == candidate;
    }

    @Override
    public final boolean e() {
        return this.U.getLifecycle().state.isAtLeast(LifecycleState.STARTED);
    }

    /**
     * When the owner is destroyed, this observer is removed from V and no active-state update is
     * made.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        LifecycleOwner owner = this.U;
        LifecycleState currentState = owner.getLifecycle().state;
        if (currentState == LifecycleState.DESTROYED) {
            this.V.j(this.Q);
            return;
        }
        LifecycleState previousState = null;
        // Re-evaluate until the state stops changing during the callback.
        while (previousState != currentState) {
            boolean isActive = e();
            a(isActive);
            previousState = currentState;
            currentState = owner.getLifecycle().state;
        }
    }
}
