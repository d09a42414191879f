/*
 * Collects a backend name, a priority and extras, then makes a TransportTarget from them.
 */
package builders;

import priority.EventPriority;

import transport.TransportTarget;

/** Builds a TransportTarget. */
public final class ContextBuilder {
    private String backendName;
    public EventPriority priority;
    public byte[] extras;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public TransportTarget build() {
        // Fields never set are passed through as null.
        return new TransportTarget(backendName, priority, extras);
    }
}
