/*
 * Callers must synchronize on this object before they touch the requests store.
 */
package messaging;

import collections.KeyedStore;

/** Requests still waiting for their answer, by key; guarded by this object. */
public final class PendingRequests {
    public final KeyedStore requests = new KeyedStore();
}
