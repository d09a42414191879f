/*
 * Pairs a handler Method with the call type that CallbackInfo.invokeMethodsForEvent uses to choose
 * its arguments.
 */
package androidx.lifecycle;

import java.lang.reflect.Method;

/** A handler method and its call type (0 no arguments, 1 the owner, 2 owner and event). */
public final class MethodReference {
    public final int callType;
    public final Method method;

    public MethodReference(int callType, Method method) {
        this.callType = callType;
        this.method = method;
    }
}
