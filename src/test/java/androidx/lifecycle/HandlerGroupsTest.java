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

        public void owner(u_2 owner) {
            calls.add("owner");
        }

        public void both(u_2 owner, n_2 event) {
            calls.add("both " + event);
        }

        public void fail() {
            throw new IllegalStateException();
        }
    }

    static c_2 handler(int callType, String name, Class<?>... parameters) throws Exception {
        return new c_2(callType, Handlers.class.getMethod(name, parameters));
    }

    @Test
    public void groupsByEventAndCallsLastToFirst() throws Exception {
        c_2 none = handler(0, "none");
        c_2 owner = handler(1, "owner", u_2.class);
        c_2 both = handler(2, "both", u_2.class, n_2.class);
        HashMap<c_2, n_2> events = new HashMap<>();
        events.put(none, n_2.ON_START);
        events.put(owner, n_2.ON_START);
        events.put(both, n_2.ON_STOP);
        b_2 groups = new b_2(events);
        assertEquals(Set.of(none, owner), new HashSet<>((List) groups.a.get(n_2.ON_START)));
        assertEquals(List.of(both), groups.a.get(n_2.ON_STOP));

        Handlers handlers = new Handlers();
        b_2.a(List.of(none, owner, both), null, n_2.ON_STOP, handlers);
        assertEquals(List.of("both ON_STOP", "owner", "none"), handlers.calls);
    }

    @Test
    public void failingHandlerStopsTheRest() throws Exception {
        Handlers handlers = new Handlers();
        RuntimeException failure = assertThrows(RuntimeException.class,
                () -> b_2.a(List.of(handler(0, "none"), handler(0, "fail")), null, n_2.ON_START, handlers));
        assertEquals(IllegalStateException.class, failure.getCause().getClass());
        assertEquals(List.of(), handlers.calls);
    }
}
