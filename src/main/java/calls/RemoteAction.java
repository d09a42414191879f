/*
 * The body of one remote call, run once a connection exists.
 */
package calls;

/** Runs a call with the connected service and the completer of its task. */
public interface RemoteAction {
    void accept(Object service, Object completer);
}
