/*
 * Drives DocumentPreviewActivity against a local HTTP server. Each test starts the activity with a
 * url extra and then finds the task its download thread posts to the main looper. Because the
 * server holds every reply until the activity is set up, that posted message is still queued and
 * can be pulled out by reflection. Results are read from that task, or from the content view after
 * the looper has run.
 */
package com.example.simpel_mrp_mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.bridge2.DocumentLoader;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.UiTask;

@RunWith(RobolectricTestRunner.class)
public class DocumentPreviewActivityTest {
    HttpServer server;
    /** The server answers once the activity is set up, so what the download posts waits in the queue. */
    final CountDownLatch setUp = new CountDownLatch(1);
    DocumentPreviewActivity activity;

    @Before
    public void serve() throws Exception {
        // Binding to port 0 lets the system pick a free port, which open reads back from the
        // server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                // Blocks the server thread until open counts the latch down.
                setUp.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            String path = exchange.getRequestURI().getPath();
            // Paths ending in .pdf get a short PDF header as the body; all other paths get HTML.
            byte[] body = (path.endsWith(".pdf") ? "%PDF-1.4 page" : "<html>doc</html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".pdf") ? "application/PDF" : "text/html");
            // Any path starting with /missing answers 404 but still sends a body.
            exchange.sendResponseHeaders(path.startsWith("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Opens the preview of path and returns the task its download thread posts to the UI thread. */
    Runnable open(String path) throws Exception {
        // A null path leaves the url extra null.
        Intent intent = new Intent().putExtra("url", path == null ? null : "http://127.0.0.1:" + server.getAddress().getPort() + path);
        activity = Robolectric.buildActivity(DocumentPreviewActivity.class, intent).setup().get();
        // Released only after setup, so the response cannot arrive while the activity is being
        // created.
        setUp.countDown();
        // Walks the queue's private message chain: mMessages is the head, and each Message links
        // to the next through its next field.
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        // Polls up to 200 times at 50 ms, about ten seconds, because the download runs on another
        // thread.
        for (int i = 0; i < 200; i++) {
            for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
                // Only tasks of these two types count; every other queued message is skipped.
                if (m.getCallback() instanceof UiTask || m.getCallback() instanceof DocumentLoader) {
                    return m.getCallback();
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing posted");
    }

    View content() {
        // The first child of the content frame is the view the activity set.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void withoutUrlShowsMessage() throws Exception {
        activity = Robolectric.buildActivity(DocumentPreviewActivity.class, new Intent()).setup().get();
        assertEquals("URL dokumen tidak tersedia.", ((TextView) content()).getText().toString());
    }

    @Test
    public void otherContentLoadsTheUrlInWebView() throws Exception {
        open("/page");
        // Idling the looper runs the posted task, which puts a WebView in place.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = (WebView) content();
        assertEquals(activity.getIntent().getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pdfIsHandedToPageRendering() throws Exception {
        UiTask task = (UiTask) open("/doc.pdf");
        // A PDF response yields a UiTask in mode 5 whose data is the downloaded file.
        assertEquals(5, task.mode);
        File file = (File) task.data;
        assertTrue(file.getName().endsWith(".pdf"));
        // The file on disk holds exactly the body the server sent.
        assertEquals("%PDF-1.4 page", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void failedDownloadShowsTheFailure() throws Exception {
        open("/missing");
        // A 404 leads to a text view carrying the failure message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Gagal membuka dokumen: Dokumen belum bisa diakses dari server.", ((TextView) content()).getText().toString());
    }
}
