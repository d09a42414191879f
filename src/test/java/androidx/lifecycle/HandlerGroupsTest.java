/*
 * Tests CallbackInfo and MethodReference. Handlers mapped to lifecycle events are grouped into
 * per-event lists in eventToHandlers. invokeMethodsForEvent calls a list from last to first,
 * passing arguments according to each call type. A handler that throws has its failure wrapped in
 * a RuntimeException, and the handlers not yet called are skipped.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class HandlerGroupsTest {
    public static class Handlers {
        final List<String> calls = new ArrayList<>();

        public void none() {
            calls.add("none");
        }

        public void owner(LifecycleOwner owner) {
            calls.add("owner");
        }

        public void both(LifecycleOwner owner, LifecycleEvent event) {
            calls.add("both " + event);
        }

        public void fail() {
            throw new IllegalStateException();
        }
    }

    /**
     * The tests pair call type 0 with no parameters, 1 with the owner, and 2 with the owner and
     * the event.
     */
    static MethodReference handler(int callType, String name, Class<?>... parameters) throws Exception {
        return new MethodReference(callType, Handlers.class.getMethod(name, parameters));
    }

    @Test
    public void groupsByEventAndCallsLastToFirst() throws Exception {
        MethodReference none = handler(0, "none");
        MethodReference owner = handler(1, "owner", LifecycleOwner.class);
        MethodReference both = handler(2, "both", LifecycleOwner.class, LifecycleEvent.class);
        HashMap<MethodReference, LifecycleEvent> events = new HashMap<>();
        events.put(none, LifecycleEvent.ON_START);
        events.put(owner, LifecycleEvent.ON_START);
        events.put(both, LifecycleEvent.ON_STOP);
        CallbackInfo groups = new CallbackInfo(events);
        // The order within a group is not asserted, since HashMap iteration decides it, so both
        // sides are compared as sets.
        assertEquals(Set.of(none, owner), new HashSet<>((List) groups.eventToHandlers.get(LifecycleEvent.ON_START)));
        assertEquals(List.of(both), groups.eventToHandlers.get(LifecycleEvent.ON_STOP));

        Handlers handlers = new Handlers();
        // Given none, owner and both in that order, both runs first. Only the two-parameter
        // handler receives the event, which it records as both ON_STOP.
        CallbackInfo.invokeMethodsForEvent(List.of(none, owner, both), null, LifecycleEvent.ON_STOP, handlers);
        assertEquals(List.of("both ON_STOP", "owner", "none"), handlers.calls);
    }

    @Test
    public void failingHandlerStopsTheRest() throws Exception {
        Handlers handlers = new Handlers();
        RuntimeException failure = assertThrows(RuntimeException.class,
                () -> CallbackInfo.invokeMethodsForEvent(List.of(handler(0, "none"), handler(0, "fail")), null, LifecycleEvent.ON_START, handlers));
        assertEquals(IllegalStateException.class, failure.getCause().getClass());
        assertEquals(List.of(), handlers.calls);
    }
}
