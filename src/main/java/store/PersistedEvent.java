/*
 * Binds an EventStore row id to its transport target and event record; loadEvents builds these,
 * and toIdList reads only the id.
 */
package store;

import events.EventRecord;

import transport.TransportTarget;

/** An event as stored: its row id, its target and its record. */
public final class PersistedEvent {
    public final long id;
    public final TransportTarget target;
    public final EventRecord record;

    public PersistedEvent(long id, TransportTarget target, EventRecord record) {
        this.id = id;
        this.target = target;
        this.record = record;
    }
}
