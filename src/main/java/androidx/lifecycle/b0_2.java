package androidx.lifecycle;

/** An observer of a c0_2 with its active state. */
public abstract class b0_2 {
    public final f0_2 Q;
    private final c0_2 liveData;
    boolean active;

    public b0_2(c0_2 liveData, f0_2 observer) {
        this.liveData = liveData;
        this.Q = observer;
    }

    /** On becoming active the observer gets the current value, once one was set. */
    public final void a(boolean active) {
        if (active == this.active) return;
        this.active = active;
        if (active && liveData.g != -1) Q.a(liveData.value);
    }

    /** Detaches from the owner. */
    abstract void b();

    abstract boolean c(LifecycleOwner owner);

    abstract boolean e();
}
