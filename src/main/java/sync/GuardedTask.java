/*
 * Returns any result object from work done while the store is held.
 */
package sync;

/** Work that runs while the store is held. */
public interface GuardedTask {
    Object runTask();
}
