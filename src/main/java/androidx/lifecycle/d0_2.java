package androidx.lifecycle;

import observers.ValueCallback;

public final class d0_2 implements f0_2 {
    public int c = -1;
    public final c0_2 a;
    public final ValueCallback b;

    public d0_2(c0_2 owner, ValueCallback observer) {
        this.a = owner;
        this.b = observer;
    }

    @Override
    public final void a(Object value) {
        int version = this.c;
        int currentVersion = this.a.g;
        if (version != currentVersion) {
            this.c = currentVersion;
            this.b.onValue(value);
        }
    }
}
