// Stand-in for the Flutter embedding's method call: a method name and its argument map, plain Java values.
package com.it_nomads.fluttersecurestorage.ciphers;

import java.util.Map;

public final class c_2 {
    public final Object R;
    public final Map<String, Object> arguments;

    public c_2(String method, Map<String, Object> arguments) {
        this.R = method;
        this.arguments = arguments;
    }

    /** The argument under key, or null when there are no arguments. */
    public final Object p(String key) {
        return arguments == null ? null : arguments.get(key);
    }
}
