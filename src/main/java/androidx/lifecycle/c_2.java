package androidx.lifecycle;

import java.lang.reflect.Method;

/** A handler method and its call type a (0 no arguments, 1 the owner, 2 owner and event). */
public final class c_2 {
    public final int a;
    public final Method b;

    public c_2(int callType, Method method) {
        this.a = callType;
        this.b = method;
    }
}
