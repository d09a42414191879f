/*
 * Holds two EventStore instances: one for events waiting for upload, and one whose dropped-event
 * rows record losses.
 */
package scheduler;

import store.EventStore;

/** Uploads stored events; the event store holds them and the metrics store counts losses. */
public final class Uploader {
    public final EventStore eventStore;
    public final EventStore metricsStore;

    public Uploader(EventStore eventStore, EventStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
