/*
 * The SQLite helper behind the upload queue. It creates three tables: event rows keyed by a target
 * string, metadata rows tied to events, and counts of dropped events. Events are read back per
 * target, oldest first, in bounded batches, and toIdList turns a batch into an SQL id list.
 * recordLoss appends a drop count. A target's rows are found only under the exact string targetKey
 * builds.
 */
package store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import events.EventRecord;

import java.util.ArrayList;
import java.util.HashMap;

import metrics.DropReason;

import transport.TransportTarget;

/** The SQLite store of events waiting for upload, their metadata and the counts of dropped events. */
public final class EventStore extends SQLiteOpenHelper {
    public final StoreConfig config;

    public EventStore(Context context, StoreConfig config) {
        // Opens events.db at schema version 1 with the default cursor factory.
        super(context, "events.db", null, 1);
        this.config = config;
    }

    /**
     * SQLite turns foreign keys off for each new connection, so they are enabled every time a
     * connection is configured.
     */
    @Override
    public void onConfigure(SQLiteDatabase db) {
        // Deleting an event deletes its metadata rows.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, target TEXT, payload BLOB)");
        // The cascade only acts when foreign keys are on, as set in onConfigure. dropped_events
        // has no key, so every recordLoss call adds a separate row.
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER REFERENCES events(_id) ON DELETE CASCADE, name TEXT, value TEXT)");
        db.execSQL("CREATE TABLE dropped_events (log_source TEXT, reason TEXT, count INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * On the first call SQLiteOpenHelper opens or creates the file, running onConfigure and
     * onCreate; later calls return the cached connection.
     */
    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Events stored for the target, oldest first, at most limit of them, without metadata. */
    public ArrayList<PersistedEvent> loadEvents(SQLiteDatabase db, TransportTarget target, int limit) {
        ArrayList<PersistedEvent> events = new ArrayList<PersistedEvent>();
        // Matches the exact target key and orders by _id so the oldest rows come first. limit
        // becomes the LIMIT clause, so a limit of 0 returns no rows.
        Cursor cursor = db.query("events", new String[]{"_id", "payload"}, "target = ?", new String[]{targetKey(target)}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Column 0 is _id and column 1 is payload, in the projection's order; each record
                // starts with an empty metadata map.
                events.add(new PersistedEvent(cursor.getLong(0), target, new EventRecord(cursor.getBlob(1), new HashMap<String, String>())));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        return events;
    }

    /** The ids of the events in brackets, e.g. "(3,7,9)". */
    public static String toIdList(Iterable<PersistedEvent> events) {
        StringBuilder ids = new StringBuilder("(");
        for (PersistedEvent event : events) {
            // A length above 1 means an id already follows the bracket, so commas go only between
            // ids. Ids 3 and 7 give (3,7), and an empty batch gives ().
            if (ids.length() > 1) {
                ids.append(',');
            }
            ids.append(event.id);
        }
        return ids.append(')').toString();
    }

    /**
     * Each call inserts a new row instead of adding to an existing count, so one source and reason
     * can have several rows.
     */
    public void recordLoss(int count, DropReason reason, String logSource) {
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.name());
        values.put("count", count);
        getDatabase().insert("dropped_events", null, values);
    }

    /** The target column's value: backend name and priority, e.g. "cct/DEFAULT", then "/" and the extras in Base64 if any. */
    private static String targetKey(TransportTarget target) {
        // For example, backend cct with priority HIGHEST and no extras gives cct/HIGHEST.
        String key = target.backendName + "/" + target.priority.name();
        // NO_WRAP keeps the Base64 on one line, so equal extras always give the same key text and
        // match in loadEvents.
        return target.extras == null ? key : key + "/" + Base64.encodeToString(target.extras, Base64.NO_WRAP);
    }
}
