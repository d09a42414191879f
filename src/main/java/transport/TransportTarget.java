/*
 * Identifies an upload destination by backend name, priority and optional extras bytes. EventStore
 * joins all three into the key it stores events under, and builder returns a new ContextBuilder.
 */
package transport;

import builders.ContextBuilder;

import priority.EventPriority;

/** Where a batch of events goes: a backend, a priority and the backend's extras. */
public final class TransportTarget {
    public final String backendName;
    public final EventPriority priority;
    public final byte[] extras;

    public TransportTarget(String backendName, EventPriority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
