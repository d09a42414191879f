/*
 * A one-method callback that accepts a single value of any type.
 */
package observers;

/** Receives a value. */
public interface ValueCallback {
    void onValue(Object value);
}
