/*
 * Tests LiveData against a Lifecycle driven by hand. An observer gets the latest value only once
 * its owner is started, and gets nothing while stopped. It is removed for good on destroy. A
 * ForwardingObserver passes each value version on only once.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LiveDataTest {
    static class Owner implements LifecycleOwner {
        final Lifecycle lifecycle = new Lifecycle(this);

        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void observerGetsValuesWhileStartedAndIsRemovedWhenDestroyed() {
        Owner owner = new Owner();
        LiveData liveData = new LiveData();
        List<Object> received = new ArrayList<>();
        liveData.observe(owner, received::add);
        liveData.setValue("a");
        // Created is not an active state, so the value a set earlier stays undelivered.
        owner.lifecycle.handleEvent(LifecycleEvent.ON_CREATE);
        assertEquals(List.of(), received);
        owner.lifecycle.handleEvent(LifecycleEvent.ON_START);
        // Starting delivers the pending a before b is set, which gives the order a then b.
        liveData.setValue("b");
        assertEquals(List.of("a", "b"), received);
        owner.lifecycle.handleEvent(LifecycleEvent.ON_STOP);
        liveData.setValue("c");
        // c was set while stopped and is never delivered. After destroy the observer is gone, so
        // restarting and setting d also delivers nothing.
        owner.lifecycle.handleEvent(LifecycleEvent.ON_DESTROY);
        owner.lifecycle.handleEvent(LifecycleEvent.ON_START);
        liveData.setValue("d");
        assertEquals(List.of("a", "b"), received);
    }

    @Test
    public void forwardsEachVersionOnce() {
        Owner owner = new Owner();
        LiveData liveData = new LiveData();
        List<Object> received = new ArrayList<>();
        liveData.observe(owner, new ForwardingObserver(liveData, received::add));
        owner.lifecycle.handleEvent(LifecycleEvent.ON_START);
        liveData.setValue("a");
        owner.lifecycle.handleEvent(LifecycleEvent.ON_STOP);
        // Restarting after a does not resend it, so only the new version b is forwarded.
        owner.lifecycle.handleEvent(LifecycleEvent.ON_START);
        liveData.setValue("b");
        assertEquals(List.of("a", "b"), received);
    }
}
