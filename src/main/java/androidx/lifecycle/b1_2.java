package androidx.lifecycle;

import extras.ExtrasHolder;

/** Makes view models. */
public interface b1_2 {
    y0_2 a(Class modelClass);

    default y0_2 b(Class modelClass, ExtrasHolder extras) {
        return a(modelClass);
    }
}
