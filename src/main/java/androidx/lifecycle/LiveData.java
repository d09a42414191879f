/*
 * Holds one value and pushes each new one to active observers, each observer wrapped in a
 * LifecycleBoundObserver that is keyed by the caller's observer.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** A value observed by owners while they are active; version counts the values set. */
public class LiveData {
    public int version = -1;
    Object value;
    private final LinkedHashMap<Observer, ObserverWrapper> observers = new LinkedHashMap<>();

    public void observe(LifecycleOwner owner, Observer observer) {
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(this, owner, observer);
        observers.put(observer, wrapper);
        // The wrapper starts inactive; it becomes active only when the owner's lifecycle next
        // handles an event.
        owner.getLifecycle().addObserver(wrapper);
    }

    public void setValue(Object value) {
        version++;
        this.value = value;
        // A copy is iterated so that an observer may remove itself during delivery.
        for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
            if (wrapper.active) wrapper.observer.onChanged(value);
        }
    }

    public void removeObserver(Observer observer) {
        ObserverWrapper wrapper = observers.remove(observer);
        // An observer that was never added, or was already removed, is ignored.
        if (wrapper == null) return;
        wrapper.detachObserver();
        wrapper.activeStateChanged(false);
    }
}
