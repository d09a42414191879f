/*
 * Told once the service connection is ready for calls.
 */
package api;

public interface ConnectionListener {
    void onConnected();
}
