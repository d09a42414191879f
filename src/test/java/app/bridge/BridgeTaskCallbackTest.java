/*
 * Exercises BridgeTask, whose integer first constructor argument picks the callback role an
 * instance plays. The roles tested here are forwarding updates to an observer, parking a surface
 * completer, choosing a renderer's input format, delivering an authentication result and evicting
 * a pending request. Each test pairs a kind number with the collaborators that role reads, then
 * calls the matching interface method and checks the effect on those collaborators.
 */
package app.bridge;

import static org.junit.Assert.*;

import core.PendingUpdate;
import core.Update;
import core.UpdateObserver;
import futures.Completer;
import futures.CompleterResolver;
import gl.InputFormat;
import io.flutter.plugins.localauth.d_2;
import io.flutter.plugins.localauth.g_2;
import io.flutter.plugins.localauth.j_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import messaging.PendingRequests;
import org.junit.Test;
import render.RendererHolder;
import render.SurfaceRenderer;
import tasks.TaskContinuation;
import tasks.TaskResult;
import version.VersionUpdate;
import video.DynamicRange;
import video.SurfaceAttributes;
import video.VideoSurfaceRequest;

public class BridgeTaskCallbackTest {

    @Test
    public void dispatchesVersionAndPendingUpdatesToTarget() {
        List<Update> seen = new ArrayList<>();
        UpdateObserver target = seen::add;
        VersionUpdate version = new VersionUpdate();
        PendingUpdate pending = new PendingUpdate();
        // Kinds 1 and 3 both pass their stored update to the target; dispatch gets null, and only
        // what reached the target is checked.
        new BridgeTask(1, version, target).dispatch(null);
        new BridgeTask(3, pending, target).dispatch(null);
        // The list must hold the version update first and the pending one second, the same order
        // as the two dispatch calls.
        assertEquals(Arrays.asList(version, pending), seen);
    }

    @Test
    public void parksSurfaceCompleter() {
        AtomicReference<Completer> parked = new AtomicReference<>();
        VideoSurfaceRequest request = new VideoSurfaceRequest(null, null);
        Completer completer = new Completer();
        CompleterResolver resolver = new BridgeTask(6, request, parked);
        // The returned tag embeds the request's hashCode, so it differs between request objects;
        // the completer itself is stored in the AtomicReference.
        assertEquals("SurfaceRequest-surface-recreation(" + request.hashCode() + ")", resolver.onSurfaceRequested(completer));
        assertSame(completer, parked.get());
    }

    @Test
    public void usesYuvOnlyForHighBitDepthWithYuvSupport() {
        SurfaceRenderer renderer = new SurfaceRenderer(null);
        RendererHolder holder = new RendererHolder(renderer);
        // A dynamic range of 10 is the high-bit-depth case, so the chosen format depends only on
        // the surface attributes passed next.
        BridgeTask task = new BridgeTask(8, holder, new VideoSurfaceRequest(null, new DynamicRange(10)));
        // Trace: bit depth 10 with SurfaceAttributes(true) gives YUV; the same task with false
        // then overwrites it with DEFAULT.
        task.applyOutputFormat(new SurfaceAttributes(true));
        assertEquals(InputFormat.YUV, renderer.programFormat);
        task.applyOutputFormat(new SurfaceAttributes(false));
        assertEquals(InputFormat.DEFAULT, renderer.programFormat);
    }

    @Test
    public void deliversAuthResultOnce() {
        d_2 auth = new d_2();
        auth.S.set(true);
        List<g_2> delivered = new ArrayList<>();
        j_2 caller = delivered::add;
        BridgeTask task = new BridgeTask(11, auth, caller);
        g_2 result = new g_2();
        task.completeAuth(result);
        // The second call with the same result must not reach the caller again, so delivered ends
        // with exactly one element.
        task.completeAuth(result);
        assertEquals(Arrays.asList(result), delivered);
    }

    @Test
    public void evictsPendingRequestAndReturnsItsTask() {
        PendingRequests pending = new PendingRequests();
        TaskResult task = new TaskResult();
        pending.requests.put("token", task);
        // This constructor takes the pending map and a token instead of a kind number.
        TaskContinuation evict = new BridgeTask(pending, "token");
        // evictEntry returns the task it is given and removes the token's entry as it does so; the
        // removal is checked on the next line.
        assertSame(task, evict.evictEntry(task));
        assertFalse(pending.requests.containsKey("token"));
    }
}
