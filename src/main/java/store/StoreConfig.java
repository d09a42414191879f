/*
 * Immutable settings that an EventStore keeps in its config field.
 */
package store;

public final class StoreConfig {
    // The most events loaded for one upload.
    public final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
