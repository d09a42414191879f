package androidx.lifecycle;

import java.util.ArrayList;

/** The lifecycle of an owner: its state c and the observers told of each move. */
public final class Lifecycle {
    public o_2 c = o_2.INITIALIZED;
    private final u_2 owner;
    private final ArrayList<s_2> observers = new ArrayList<>();

    public Lifecycle(u_2 owner) {
        this.owner = owner;
    }

    public void addObserver(s_2 observer) {
        observers.add(observer);
    }

    public void b(s_2 observer) {
        observers.remove(observer);
    }

    /** Moves to the event's state and tells each observer; an observer may remove itself. */
    public void handleEvent(n_2 event) {
        c = event.state;
        for (s_2 observer : new ArrayList<>(observers)) {
            observer.f(owner, event);
        }
    }
}
