/*
 * Packs many unrelated callbacks into one class whose instances carry an integer kind plus two
 * captured values, data and source, which each callback method casts to the types it needs.
 * Methods such as dispatch, runTask, createPlatformInfo and apply branch on kind to pick one of
 * two behaviours, while the other methods ignore kind and assume the matching values were
 * captured. The callbacks cover loading stored events with their metadata, deleting or counting
 * dropped events, wiring camera preview surfaces, choosing a renderer input format, building
 * platform version entries, evicting pending requests and chaining capture-session futures. All
 * three fields are final, so every piece of changing state lives in the captured objects rather
 * than in the instance.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Trace;
import android.util.Size;
import android.view.Surface;

import async.AsyncTransform;
import async.CompletedFuture;
import async.FutureUtils;

import builders.ContextBuilder;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FirebaseMessagingService;

import common.Functions;

import components.ComponentCreator;
import components.ComponentSpec;

import concurrent.FutureResult;

import core.ImmediateSurface;
import core.ManagedSurface;
import core.PendingUpdate;
import core.SurfaceClosedError;
import core.Update;
import core.UpdateObserver;

import errors.Failures;

import events.EventBuilder;

import futures.Completer;
import futures.CompleterResolver;

import gl.GlChecks;
import gl.InputFormat;

import internal.CaptureSession;
import internal.CaptureSessionBase;
import internal.ComponentLookup;

import io.flutter.plugins.localauth.g_2;
import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import listeners.ResultCallback;

import logging.DebugLog;

import messaging.PendingRequests;

import metrics.DropReason;

import preview.PreviewController;

import priority.EventPriority;

import render.RendererHolder;
import render.SurfaceRenderer;

import scheduler.Uploader;

import store.DatabaseFunction;
import store.EventStore;
import store.MetadataEntry;
import store.PersistedEvent;
import store.StoreConfig;

import sync.GuardedTask;

import tasks.CompletionListener;
import tasks.TaskContinuation;
import tasks.TaskResult;

import transport.TransportTarget;

import version.VersionEntry;
import version.VersionUpdate;

import video.SurfaceAttributes;
import video.SurfaceRequestListener;
import video.VideoSurfaceRequest;

public final class BridgeTask implements ComponentCreator, UpdateObserver, GuardedTask, DatabaseFunction, SurfaceRequestListener, AsyncTransform, CompletionListener, TaskContinuation, CompleterResolver {
    // Selects which of the callback behaviours below this instance performs.
    public final int kind;
    /**
     * First captured value; its type depends on which callback is invoked, and each method casts
     * it directly, so a value of the wrong type throws ClassCastException at the cast.
     */
    public final Object data;
    /**
     * Second captured value, cast per method just like data.
     */
    public final Object source;

    /**
     * Fixes kind at 13 and stores the pending-requests object in source and the key in data, which
     * is the layout evictEntry reads.
     */
    public BridgeTask(PendingRequests input, String key) {
        this.kind = 13;
        this.source = input;
        this.data = key;
    }

    @Override
    public Object onSurfaceRequested(Completer result) {
        // The request is read only to build the returned label; the completer itself is published
        // through the captured AtomicReference so other code can resolve it later.
        VideoSurfaceRequest request = (VideoSurfaceRequest) this.data;
        ((AtomicReference) this.source).set(result);
        // Returns a descriptive tag that includes the request's hash code.
        return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
    }

    @Override
    public Object applyToDatabase(Object rawDb) {
        // Loads up to loadBatchSize events for the target's own priority first, then tops the
        // batch up from every other priority, then attaches each event's metadata rows before
        // returning the batch.
        EventStore store = (EventStore) this.data;
        TransportTarget uploadRequest = (TransportTarget) this.source;
        SQLiteDatabase db = (SQLiteDatabase) rawDb;
        StoreConfig config = store.config;
        ArrayList<PersistedEvent> batch = store.loadEvents(db, uploadRequest, config.loadBatchSize);
        EventPriority[] priorities = EventPriority.values();
        // Fill the remaining batch space with events of the other priorities.
        for (EventPriority priority : priorities) {
            if (priority != uploadRequest.priority) {
                // With a batch size of 100 and 60 events already loaded, the next priority may add
                // up to 40; once the batch is full, available drops to 0 and the loop stops.
                int available = config.loadBatchSize - batch.size();
                if (available <= 0) {
                    break;
                }
                // Each extra request copies the backend name and extras of the original target and
                // changes only the priority.
                ContextBuilder builder = TransportTarget.builder();
                builder.setBackendName(uploadRequest.backendName);
                if (priority == null) {
                    Failures.nullValue("Null priority");
                    return null;
                }
                builder.priority = priority;
                builder.extras = uploadRequest.extras;
                TransportTarget nextRequest = builder.build();
                ArrayList<PersistedEvent> extra = store.loadEvents(db, nextRequest, available);
                batch.addAll(extra);
            }
        }
        HashMap<Long, Set<MetadataEntry>> metadataMap = new HashMap<Long, Set<MetadataEntry>>();
        // Builds a selection such as event_id IN (4,7,9) from the batch ids, with no comma after
        // the last id.
        StringBuilder idsQuery = new StringBuilder("event_id IN (");
        for (int i = 0; i < batch.size(); i++) {
            PersistedEvent event = batch.get(i);
            idsQuery.append(event.id);
            if (i < batch.size() - 1) {
                idsQuery.append(',');
            }
        }
        idsQuery.append(')');
        String selection = idsQuery.toString();
        Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, selection, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups metadata rows by event id, creating the set the first time an id appears.
                Set<MetadataEntry> entries = metadataMap.get(eventId);
                if (entries == null) {
                    entries = new HashSet<MetadataEntry>();
                    metadataMap.put(eventId, entries);
                }
                entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        // A ListIterator is used so matching events can be replaced in place, which keeps the
        // batch order unchanged.
        ListIterator<PersistedEvent> iterator = batch.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = iterator.next();
            long eventId = event.id;
            if (metadataMap.containsKey(eventId)) {
                EventBuilder builder = event.record.toBuilder();
                Set<MetadataEntry> entries = metadataMap.get(eventId);
                Iterator<MetadataEntry> entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    MetadataEntry entry = entryIterator.next();
                    builder.addMetadata(entry.name, entry.value);
                }
                // Events that have metadata get a new PersistedEvent with the same id and target
                // and a rebuilt record; events with no metadata rows stay as loaded.
                iterator.set(new PersistedEvent(eventId, event.target, builder.build()));
            }
        }
        return batch;
    }

    @Override
    public void dispatch(Update listener) {
        // Kind 1 forwards the captured VersionUpdate, and every other kind forwards the captured
        // PendingUpdate, both to the observer held in source.
        switch (this.kind) {
            case 1: {
                VersionUpdate versionUpdate = (VersionUpdate) this.data;
                UpdateObserver target = (UpdateObserver) this.source;
                target.dispatch(versionUpdate);
                break;
            }
            default: {
                PendingUpdate pendingUpdate = (PendingUpdate) this.data;
                UpdateObserver target = (UpdateObserver) this.source;
                target.dispatch(pendingUpdate);
                break;
            }
        }
    }

    @Override
    public Object runTask() {
        // Every kind other than 2 records losses: each map entry's Integer value is the count and
        // its String key is passed along to recordLoss.
        if (this.kind != 2) {
            Uploader uploader = (Uploader) this.data;
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.source).entrySet()) {
                uploader.metricsStore.recordLoss(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
            }
        } else {
            Uploader uploader = (Uploader) this.data;
            Iterable inputs = (Iterable) this.source;
            EventStore store = uploader.eventStore;
            // getClass here acts as a null check that throws NullPointerException before the store
            // is used.
            store.getClass();
            Iterator iter = inputs.iterator();
            // An empty id list returns without building or running any DELETE statement.
            if (!iter.hasNext()) {
                return null;
            }
            // toIdList supplies the parenthesised id list that follows the IN keyword.
            String query = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(inputs));
            store.getDatabase().compileStatement(query).execute();
        }
        return null;
    }

    @Override
    public void configureSurface(VideoSurfaceRequest request) {
        PreviewController controller = (PreviewController) this.data;
        Executor executor = (Executor) this.source;
        request.getClass();
        Size requestedSize = request.resolution;
        // If neither listener is set, the request gets no surface at all.
        if (controller.activeListener == null && controller.pendingListener == null) {
            return;
        }
        TextureRegistry.SurfaceTextureEntry entry = controller.textureEntry;
        SurfaceTexture surfaceTexture = entry.surfaceTexture();
        surfaceTexture.getClass();
        // Sizing the texture's default buffer to the requested resolution makes the surface
        // wrapped next produce frames at that size.
        surfaceTexture.setDefaultBufferSize(requestedSize.getWidth(), requestedSize.getHeight());
        request.provideSurface(new Surface(surfaceTexture), executor, new ResultCallback(4));
    }

    public void completeAuth(g_2 result) {
        io.flutter.plugins.localauth.d_2 auth = (io.flutter.plugins.localauth.d_2) this.data;
        io.flutter.plugins.localauth.j_2 caller = (io.flutter.plugins.localauth.j_2) this.source;
        // The result reaches the caller only when compareAndSet succeeds in moving the flag from
        // true to false.
        if (auth.S.compareAndSet(true, false)) {
            caller.b(result);
        }
    }

    @Override
    public Object createPlatformInfo(ComponentLookup container) {
        switch (this.kind) {
            // Kind 0 wraps the delegated creator in a Trace section named by data; the finally
            // block ends the section even when creation throws, so begin and end stay paired.
            case 0: {
                String sectionName = (String) this.data;
                ComponentSpec spec = (ComponentSpec) this.source;
                try {
                    Trace.beginSection(sectionName);
                    return spec.creator.createPlatformInfo(container);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                String appId = (String) this.data;
                Functions config = (Functions) this.source;
                Context context = (Context) container.get(Context.class);
                String platform;
                // Picks the value by the config's kind: 15 gives the target SDK as text, for
                // example "34"; 16 gives the minimum SDK; 17 gives a device type; anything else
                // gives a value derived from the installer package name.
                switch (config.kind) {
                    case 15: {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            platform = String.valueOf(appInfo.targetSdkVersion);
                        } else {
                            platform = "";
                        }
                        break;
                    }
                    case 16: {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            platform = String.valueOf(appInfo.minSdkVersion);
                        } else {
                            platform = "";
                        }
                        break;
                    }
                    case 17:
                        // Features are tested in order, so a device reporting both television and
                        // watch yields "tv"; when no feature matches, the result is an empty
                        // string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            platform = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            platform = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            platform = "auto";
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            platform = "embedded";
                        } else {
                            platform = "";
                        }
                        break;
                    default: {
                        PackageManager packageManager = context.getPackageManager();
                        String packageName = context.getPackageName();
                        String installer = packageManager.getInstallerPackageName(packageName);
                        // A null installer, for example when the package manager reports none,
                        // falls back to an empty string.
                        if (installer != null) {
                            platform = FirebaseCommonRegistrar.a(installer);
                        } else {
                            platform = "";
                        }
                        break;
                    }
                }
                // The entry pairs the captured app id with the chosen value.
                return new VersionEntry(appId, platform);
            }
        }
    }

    @Override
    public void handleMessage(TaskResult input) {
        FirebaseMessagingService service = (FirebaseMessagingService) this.data;
        Intent intent = (Intent) this.source;
        // The incoming task result is not read; only the captured intent is passed to the service.
        service.a(intent);
    }

    public void applyOutputFormat(SurfaceAttributes attributes) {
        RendererHolder renderer = (RendererHolder) this.data;
        VideoSurfaceRequest request = (VideoSurfaceRequest) this.source;
        // YUV input is chosen only when the request's range is high bit depth and the attributes
        // support YUV; in every other case the format stays DEFAULT.
        InputFormat format = InputFormat.DEFAULT;
        if (request.range.isHighBitDepth() && attributes.supportsYuv) {
            format = InputFormat.YUV;
        }
        SurfaceRenderer surfaceRenderer = renderer.surfaceRenderer;
        // Both checks run before any renderer state is touched, so the renderer must be
        // initialized and this call must be on its GL thread.
        GlChecks.checkInitialized(surfaceRenderer.initialized, true);
        GlChecks.checkGlThread(surfaceRenderer.glThread);
        // The format is applied to the output surface only when it actually changes, so repeated
        // calls with the same format do nothing.
        if (surfaceRenderer.inputFormat != format) {
            surfaceRenderer.inputFormat = format;
            surfaceRenderer.applyFormat(surfaceRenderer.outputSurface);
        }
    }

    @Override
    public Object evictEntry(TaskResult previous) {
        PendingRequests pendingRequests = (PendingRequests) this.source;
        String key = (String) this.data;
        // Removal happens while holding the pending-requests object's monitor, so it cannot
        // interleave with other code that locks the same object.
        synchronized (pendingRequests) {
            pendingRequests.requests.remove(key);
        }
        // The previous result is returned unchanged, so this continuation only removes the key and
        // passes the result through.
        return previous;
    }

    /**
     * General constructor; the caller must pair kind with data and source values of the types the
     * target callback casts to.
     */
    public BridgeTask(int kind, Object data, Object source) {
        this.kind = kind;
        this.data = data;
        this.source = source;
    }

    @Override
    public FutureResult apply(Object input) {
        switch (this.kind) {
            case 9: {
                // Kind 9 stops the session and closes its surface, then returns the session's
                // release future so the chain continues from release.
                CaptureSession session = (CaptureSession) this.data;
                ManagedSurface surface = (ImmediateSurface) this.source;
                Void unused = (Void) input;
                session.stop();
                surface.close();
                return session.release();
            }
            default: {
                CaptureSessionBase baseSession = (CaptureSessionBase) this.data;
                ArrayList<ManagedSurface> surfaces = (ArrayList<ManagedSurface>) this.source;
                List results = (List) input;
                DebugLog.debug("SyncCaptureSessionBase", "[" + baseSession + "] getSurface done with results: " + results);
                CompletedFuture next;
                // An empty list fails with IllegalArgumentException. A null entry fails with
                // SurfaceClosedError naming the surface at the first null's index, which relies on
                // surfaces being in the same order as results.
                if (results.isEmpty()) {
                    IllegalArgumentException error = new IllegalArgumentException("Unable to open capture session without surfaces");
                    next = new CompletedFuture(1, error);
                } else if (results.contains(null)) {
                    SurfaceClosedError error = new SurfaceClosedError("Surface closed", surfaces.get(results.indexOf(null)));
                    next = new CompletedFuture(1, error);
                } else {
                    // When every entry is present, the results themselves become the completed
                    // value.
                    next = FutureUtils.completed(results);
                }
                return next;
            }
        }
    }
}
