package androidx.lifecycle;

import common.Functions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class b_2 {
    public final HashMap b;
    public final HashMap a;

    /**
     * Inverts the handler-to-event map into event-to-handlers lists, so handlers for one event are
     * found in one lookup.
     */
    public b_2(HashMap handlerEvents) {
        this.b = handlerEvents;
        this.a = new HashMap();
        // Group the handlers by the event they listen for.
        for (Map.Entry handlerEntry : (Set<Map.Entry>) handlerEvents.entrySet()) {
            Object observerEvent = handlerEntry.getValue();
            Object handlers = this.a.get(observerEvent);
            if (handlers == null) {
                handlers = new ArrayList();
                this.a.put((LifecycleEvent) observerEvent, (List) handlers);
            }
            List handlerList = (List) handlers;
            handlerList.add((c_2) handlerEntry.getKey());
        }
    }

    /**
     * A null list does nothing. Callbacks run from last to first. callback.a picks the arguments:
     * 0 none, 1 the owner, 2 owner and event. A failing callback stops the ones after it.
     */
    public static void a(List callbacks, LifecycleOwner owner, LifecycleEvent event, Object obj) {
        if (callbacks != null) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                c_2 callback = (c_2) callbacks.get(i);
                try {
                    Method method = callback.b;
                    switch (callback.a) {
                        case 0:
                            method.invoke(obj, null);
                            break;
                        case 1:
                            method.invoke(obj, owner);
                            break;
                        case 2:
                            method.invoke(obj, owner, event);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    Functions.failWithCause("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
