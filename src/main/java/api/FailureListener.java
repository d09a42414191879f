/*
 * Told when the service connection could not be made.
 */
package api;

public interface FailureListener {
    void onConnectionFailed();
}
