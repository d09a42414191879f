/*
 * Creates view models by class; by default the creation extras are ignored.
 */
package androidx.lifecycle;

import extras.ExtrasHolder;

/** Makes view models. */
public interface ViewModelFactory {
    ViewModel create(Class modelClass);

    default ViewModel create(Class modelClass, ExtrasHolder extras) {
        return create(modelClass);
    }
}
