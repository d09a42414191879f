package androidx.lifecycle;

public final class a0_2 extends b0_2 implements s_2 {
    public final c0_2 V;
    public final u_2 U;

    public a0_2(c0_2 liveData, u_2 lifecycleOwner, f0_2 observer) {
        super(liveData, observer);
        this.V = liveData;
        this.U = lifecycleOwner;
    }

    @Override
    public final void b() {
        this.U.k().b(this);
    }

    @Override
    public final boolean c(u_2 candidate) {
        return this.U == candidate;
    }

    @Override
    public final boolean e() {
        return this.U.k().c.a(o_2.STARTED);
    }

    /**
     * When the owner is destroyed, this observer is removed from V and no active-state update is
     * made.
     */
    @Override
    public final void f(u_2 source, n_2 event) {
        u_2 owner = this.U;
        o_2 currentState = owner.k().c;
        if (currentState == o_2.DESTROYED) {
            this.V.j(this.Q);
            return;
        }
        o_2 previousState = null;
        // Re-evaluate until the state stops changing during the callback.
        while (previousState != currentState) {
            boolean isActive = e();
            a(isActive);
            previousState = currentState;
            currentState = owner.k().c;
        }
    }
}
