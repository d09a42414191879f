package q7;

import c8.a_2;

/** A value made by its initializer on the first getValue() and kept. */
public final class f_2 {
    private a_2 initializer;
    private Object value;

    public f_2(a_2 initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.a();
            initializer = null;
        }
        return value;
    }
}
