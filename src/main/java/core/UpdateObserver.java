/*
 * A callback that receives each Update, such as a PendingUpdate or a VersionUpdate.
 */
package core;

public interface UpdateObserver {
    void dispatch(Update update);
}
