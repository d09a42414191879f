/*
 * Keeps reflective lifecycle handler methods indexed both ways: the handler-to-event map as given,
 * and lists of handlers per event built once in the constructor. invokeMethodsForEvent then calls
 * one such list on a target object, with the arguments that each handler's call type asks for.
 */
package androidx.lifecycle;

import common.Functions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CallbackInfo {
    public final HashMap handlerToEvent;
    public final HashMap eventToHandlers;

    /**
     * Inverts the handler-to-event map into event-to-handlers lists, so handlers for one event are
     * found in one lookup.
     */
    public CallbackInfo(HashMap handlerEvents) {
        this.handlerToEvent = handlerEvents;
        this.eventToHandlers = new HashMap();
        // Group the handlers by the event they listen for.
        for (Map.Entry handlerEntry : (Set<Map.Entry>) handlerEvents.entrySet()) {
            Object observerEvent = handlerEntry.getValue();
            Object handlers = this.eventToHandlers.get(observerEvent);
            if (handlers == null) {
                handlers = new ArrayList();
                this.eventToHandlers.put((LifecycleEvent) observerEvent, handlers);
            }
            ((List) handlers).add((MethodReference) handlerEntry.getKey());
        }
    }

    /**
     * A null list does nothing. Callbacks run from last to first. callback.callType picks the
     * arguments: 0 none, 1 the owner, 2 owner and event. A failing callback stops the ones after
     * it.
     */
    public static void invokeMethodsForEvent(List callbacks, LifecycleOwner owner, LifecycleEvent event, Object target) {
        if (callbacks != null) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                MethodReference callback = (MethodReference) callbacks.get(i);
                try {
                    Method method = callback.method;
                    // A call type other than 0, 1 or 2 matches no case, so that handler is skipped
                    // without error.
                    switch (callback.callType) {
                        case 0:
                            // A null argument array makes invoke call the method with no
                            // arguments.
                            method.invoke(target, null);
                            break;
                        case 1:
                            method.invoke(target, owner);
                            break;
                        case 2:
                            method.invoke(target, owner, event);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // The exception the handler itself threw becomes the cause, not the reflective
                    // wrapper around it.
                    Functions.failWithCause("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e) {
                    // A handler that cannot be accessed is rethrown wrapped in an unchecked
                    // RuntimeException.
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
