/*
 * Exposes the Lifecycle that observers and LiveData bindings attach to.
 */
package androidx.lifecycle;

/** Has a lifecycle. */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
