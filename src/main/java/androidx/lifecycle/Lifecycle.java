/*
 * Tracks one owner's current state and fans each event out to the registered observers.
 */
package androidx.lifecycle;

import java.util.ArrayList;

/** The lifecycle of an owner: its state and the observers told of each move. */
public final class Lifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final LifecycleOwner owner;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleEventObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    /** Moves to the event's state and tells each observer; an observer may remove itself. */
    public void handleEvent(LifecycleEvent event) {
        // The state is set before any observer runs, so each observer reads the new state from
        // getLifecycle().
        state = event.state;
        // Iterating a copy keeps removals made during the loop from throwing
        // ConcurrentModificationException; observers added meanwhile miss this event.
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
