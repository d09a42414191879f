/*
 * Runs BridgeTask's remaining kinds against Robolectric's Android shadows and a real SQLite-backed
 * EventStore. Kinds 0 and 1 build version entries from the application and package manager, and
 * kind 4 reads a batch of stored events. Kinds 2 and 3 delete events and record dropped counts
 * through an Uploader, kind 5 serves a preview surface, and kinds 9 and 10 release a capture
 * session and check a surface list. Kind 12 finishes a messaging intent. The fields share one
 * application, store and database, so helpers insert rows with plain SQL and the tests read back
 * what each task produced.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.util.Size;
import async.AsyncTransform;
import com.google.firebase.messaging.FirebaseMessagingService;
import common.Functions;
import components.ComponentSpec;
import core.ImmediateSurface;
import core.ManagedSurface;
import core.SurfaceClosedError;
import internal.CaptureSession;
import internal.CaptureSessionBase;
import internal.ComponentLookup;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;
import preview.PreviewController;
import priority.EventPriority;
import scheduler.Uploader;
import store.EventStore;
import store.PersistedEvent;
import store.StoreConfig;
import tasks.TaskResult;
import transport.TransportTarget;
import version.VersionEntry;
import video.DynamicRange;
import video.SurfaceRequestListener;
import video.VideoSurfaceRequest;

@RunWith(RobolectricTestRunner.class)
public class BridgeTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every lookup answers with the application, whatever type is asked for.
     */
    private final ComponentLookup lookup = type -> app;
    /**
     * The batch tests below never get more than three events back from this store.
     */
    private final EventStore store = new EventStore(app, new StoreConfig(3));
    private final SQLiteDatabase db = store.getDatabase();

    /**
     * Builds a kind 1 task whose Functions value selects which platform fact is reported, and
     * returns only the version text of the entry.
     */
    private String platform(int kind) {
        return ((VersionEntry) new BridgeTask(1, "app-id", new Functions(kind)).createPlatformInfo(lookup)).version;
    }

    /**
     * Metadata comes as alternating key and value arguments, so it must be passed in pairs or
     * metadata[i + 1] reads past the end.
     */
    private void insertEvent(long id, String target, String payload, String... metadata) {
        // The three values fill the events columns in order: id, backend target and the payload as
        // bytes.
        db.execSQL("INSERT INTO events VALUES (?, ?, ?)", new Object[]{id, target, payload.getBytes()});
        for (int i = 0; i < metadata.length; i += 2) {
            db.execSQL("INSERT INTO event_metadata VALUES (?, ?, ?)", new Object[]{id, metadata[i], metadata[i + 1]});
        }
    }

    private List<PersistedEvent> load(EventPriority priority) {
        return (List<PersistedEvent>) new BridgeTask(4, store, new TransportTarget("cct", priority, null)).applyToDatabase(db);
    }

    @Test
    public void createsTracedPlatformInfoOfEachKind() {
        // The two SDK levels differ so each kind's answer shows which one it read.
        app.getApplicationInfo().targetSdkVersion = 34;
        app.getApplicationInfo().minSdkVersion = 24;
        // The installer name holds a space and a slash; kind 18 reports it with both turned into
        // underscores, as asserted below.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.store app/beta");
        // Kind 0 wraps the kind 1 task in a ComponentSpec and runs it inside a trace section named
        // sdk-section, which the trace shadow records.
        BridgeTask traced = new BridgeTask(0, "sdk-section", new ComponentSpec(new BridgeTask(1, "app-id", new Functions(15))));
        VersionEntry entry = (VersionEntry) traced.createPlatformInfo(lookup);
        assertEquals("app-id", entry.name);
        assertEquals("34", entry.version);
        assertTrue(ShadowTrace.getPreviousSections().contains("sdk-section"));
        // Functions values 15, 16, 18 and 17 report the target SDK, minimum SDK, installer name
        // and device type.
        assertEquals("24", platform(16));
        assertEquals("com.store_app_beta", platform(18));
        // tv before watch
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", platform(17));
    }

    @Test
    public void loadsBatchWithMetadataToppedUpUnlessFull() {
        insertEvent(1, "cct/DEFAULT", "a", "os", "35", "model", "x");
        insertEvent(2, "cct/HIGHEST", "b", "os", "34");
        insertEvent(3, "cct/HIGHEST", "c");
        insertEvent(4, "cct/HIGHEST", "d");
        insertEvent(5, "other/DEFAULT", "e");
        // Trace: for DEFAULT only event 1 matches exactly, so the batch is topped up with events 2
        // and 3 of the same cct target to reach three; event 5, on another target, never appears.
        List<PersistedEvent> batch = load(EventPriority.DEFAULT);
        assertEquals(3, batch.size());
        // Event 1 keeps both of its metadata pairs; only model is checked.
        assertEquals("x", batch.get(0).record.metadata.get("model"));
        assertEquals("34", batch.get(1).record.metadata.get("os"));
        assertEquals("c", new String(batch.get(2).record.payload));
        // For HIGHEST, events 2, 3 and 4 fill the batch on their own, so event 1 is not added and
        // the third element is d.
        List<PersistedEvent> full = load(EventPriority.HIGHEST);
        assertEquals("d", new String(full.get(2).record.payload));
        assertEquals(3, full.size());
    }

    @Test
    public void deletesGivenEventsAndNothingForNoIds() {
        Uploader uploader = new Uploader(store, store);
        insertEvent(1, "cct/DEFAULT", "a");
        insertEvent(2, "cct/DEFAULT", "b");
        insertEvent(3, "cct/DEFAULT", "c");
        // An empty id list deletes nothing and the task returns null, so all three rows remain.
        assertNull(new BridgeTask(2, uploader, new ArrayList<>()).runTask());
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "events"));
        // Only the ids are used here, and the other two fields are null; deleting 1 and 3 leaves
        // event 2 alone.
        new BridgeTask(2, uploader, Arrays.asList(new PersistedEvent(1, null, null), new PersistedEvent(3, null, null))).runTask();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "events"));
    }

    @Test
    public void recordsDroppedEventsAsInvalidPayload() {
        HashMap<String, Integer> dropped = new HashMap<>();
        dropped.put("crash-log", 2);
        // Kind 3 takes a map from log source to the number of dropped events.
        new BridgeTask(3, new Uploader(store, store), dropped).runTask();
        // The query joins the three columns with spaces, so one string checks source, reason and
        // count together, with the reason compared exactly as stored.
        assertEquals("crash-log INVALID_PAYLOD 2", DatabaseUtils.stringForQuery(db, "SELECT log_source || ' ' || reason || ' ' || count FROM dropped_events", null));
    }

    @Test
    public void providesPreviewSurfaceFromTexture() {
        SurfaceTexture texture = new SurfaceTexture(0);
        // The supplier always hands out the single texture created above.
        PreviewController preview = new PreviewController(() -> texture);
        // The executor runs each task on the calling thread, so configureSurface has finished
        // before the assertion.
        SurfaceRequestListener listener = new BridgeTask(5, preview, (Executor) Runnable::run);
        // The listener is installed on the controller before the request arrives.
        preview.activeListener = listener;
        VideoSurfaceRequest request = new VideoSurfaceRequest(new Size(640, 480), new DynamicRange(8));
        listener.configureSurface(request);
        assertSame(texture, shadowOf(request.surface).getSurfaceTexture());
    }

    @Test
    public void releasesCaptureSessionAndChecksSurfaceList() throws Exception {
        CaptureSession session = new CaptureSession();
        ImmediateSurface surface = new ImmediateSurface();
        // Kind 9's future completes with null after stopping the session, closing the surface and
        // releasing the session; all three flags are checked next.
        assertNull(new BridgeTask(9, session, surface).apply(null).get());
        assertTrue(session.stopped && surface.closed && session.released);
        ArrayList<ManagedSurface> surfaces = new ArrayList<>(Arrays.asList(surface, new ImmediateSurface()));
        AsyncTransform check = new BridgeTask(10, new CaptureSessionBase(), surfaces);
        // With every entry present, the list comes back unchanged.
        assertEquals(Arrays.asList("a", "b"), check.apply(Arrays.asList("a", "b")).get());
        // A null at position 1 fails the future with SurfaceClosedError naming the surface at the
        // same index of surfaces.
        Throwable closed = assertThrows(ExecutionException.class, () -> check.apply(Arrays.asList("a", null)).get()).getCause();
        assertSame(surfaces.get(1), ((SurfaceClosedError) closed).surface);
        // An empty list fails with IllegalArgumentException, which get wraps in
        // ExecutionException.
        Throwable empty = assertThrows(ExecutionException.class, () -> check.apply(new ArrayList<>()).get()).getCause();
        assertTrue(empty instanceof IllegalArgumentException);
    }

    @Test
    public void finishesMessagingIntent() {
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        // Kind 12 handles the intent, after which the service must have stopped itself.
        new BridgeTask(12, service, new Intent("com.example.MESSAGE")).handleMessage(new TaskResult());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
