/*
 * Gets each value LiveData delivers while its wrapper is active.
 */
package androidx.lifecycle;

/** Receives the values of a LiveData. */
public interface Observer {
    void onChanged(Object value);
}
