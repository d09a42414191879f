package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** A value observed by owners while they are active; g counts the values set. */
public class c0_2 {
    public int g = -1;
    Object value;
    private final LinkedHashMap<f0_2, b0_2> observers = new LinkedHashMap<>();

    public void observe(LifecycleOwner owner, f0_2 observer) {
        a0_2 wrapper = new a0_2(this, owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void setValue(Object value) {
        g++;
        this.value = value;
        for (b0_2 wrapper : new ArrayList<>(observers.values())) {
            if (wrapper.active) wrapper.Q.a(value);
        }
    }

    public void j(f0_2 observer) {
        b0_2 wrapper = observers.remove(observer);
        if (wrapper == null) return;
        wrapper.b();
        wrapper.a(false);
    }
}
