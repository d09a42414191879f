/*
 * Tests MainActivity's two method channels, one for links and documents and one for notifications.
 * Calls go through the s0_2 read from activity.engine.c.V. start launches the activity with an
 * optional VIEW link. Answers come back as results whose toString or code the assertions read, and
 * calls the activity makes toward Dart are recorded in toDart.
 */
package com.example.simpel_mrp_mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import r.s0_2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String OPEN_URL = "simpel_mrp/open_url";
    static final String NOTIFICATIONS = "simpel_mrp/notifications";

    MainActivity activity;

    s0_2 start(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The tests call channels through this object and read the toDart list from it.
        return (s0_2) activity.engine.c.V;
    }

    /**
     * Builds an argument map from alternating name and value arguments, so they must come in
     * pairs.
     */
    static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void startRegistersChannelsAndHandsOutTheLinkOnce() {
        s0_2 messenger = start("https://example.org/a");
        // Plugins are registered exactly once during setup.
        assertEquals(1, activity.engine.pluginRegistrations);
        // The launch link is handed out by the first getInitialLink and then cleared, so the
        // second call answers null.
        assertEquals("success(https://example.org/a)", messenger.call(OPEN_URL, "getInitialLink", null).toString());
        assertEquals("success(null)", messenger.call(OPEN_URL, "getInitialLink", null).toString());
        // Unknown method names on either channel answer notImplemented rather than failing.
        assertEquals("notImplemented", messenger.call(OPEN_URL, "nope", null).toString());
        assertEquals("notImplemented", messenger.call(NOTIFICATIONS, "nope", null).toString());
    }

    @Test
    public void newIntentSendsOnLinkAndIntentWithoutDataClearsTheLink() {
        s0_2 messenger = start(null);
        // A new intent with data is sent to Dart as an onLink call; each recorded entry holds
        // channel, method and argument.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/b")));
        assertEquals("onLink", messenger.toDart.get(0)[1]);
        assertEquals("https://example.org/b", messenger.toDart.get(0)[2]);
        // An intent without data clears the stored link and sends nothing, so toDart still has one
        // entry.
        activity.onNewIntent(new Intent());
        assertNull(MainActivity.initialLink);
        assertEquals(1, messenger.toDart.size());
    }

    @Test
    public void openUrlStartsViewIntentOrReportsErrors() {
        s0_2 messenger = start(null);
        assertEquals("success(true)", messenger.call(OPEN_URL, "openUrl", args("url", "https://example.org")).toString());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org", started.getDataString());
        // Both a missing argument map and a blank url give INVALID_URL.
        assertEquals("INVALID_URL", messenger.call(OPEN_URL, "openUrl", null).code);
        assertEquals("INVALID_URL", messenger.call(OPEN_URL, "openUrl", args("url", "  ")).code);
        // With checkActivities on, the shadow fails startActivity when nothing handles the intent,
        // which the activity reports as OPEN_URL_FAILED.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals("OPEN_URL_FAILED", messenger.call(OPEN_URL, "openUrl", args("url", "nohandler:x")).code);
    }

    @Test
    public void openDocumentStartsPreviewWithUrl() {
        s0_2 messenger = start(null);
        assertEquals("success(true)", messenger.call(OPEN_URL, "openDocument", args("url", "https://example.org/d.pdf")).toString());
        Intent started = shadowOf(activity).getNextStartedActivity();
        // openDocument starts DocumentPreviewActivity with the url as an extra instead of a VIEW
        // intent.
        assertEquals(DocumentPreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/d.pdf", started.getStringExtra("url"));
        assertEquals("INVALID_URL", messenger.call(OPEN_URL, "openDocument", args("url", "")).code);
        assertEquals("INVALID_URL", messenger.call(OPEN_URL, "openDocument", null).code);
    }

    @Test
    public void initializeMakesChannelAndAsksPermission() {
        s0_2 messenger = start(null);
        // initialize creates one notification channel and asks for the POST_NOTIFICATIONS
        // permission.
        assertEquals("success(true)", messenger.call(NOTIFICATIONS, "initialize", null).toString());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, manager.getNotificationChannels().size());
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void showPostsNotificationThatReopensTheApp() {
        s0_2 messenger = start(null);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("success(true)", messenger.call(NOTIFICATIONS, "show", args("id", 7, "title", "T", "body", "B")).toString());
        // The id argument becomes the notification id, so 7 finds the posted notification.
        Notification shown = shadowOf(manager).getNotification(7);
        assertEquals("T", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("B", shown.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
        // The pending intent's saved intent targets MainActivity, so a tap opens the app again.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // Without arguments, show falls back to id 1 and the fixed default title and text.
        messenger.call(NOTIFICATIONS, "show", null);
        Notification fallback = shadowOf(manager).getNotification(1);
        assertEquals("SIMPEL-MRP", fallback.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ada notifikasi baru.", fallback.extras.getString(Notification.EXTRA_TEXT));

        // An id given as a string fails with NOTIFICATION_FAILED and posts nothing, so only the
        // two earlier notifications remain.
        assertEquals("NOTIFICATION_FAILED", messenger.call(NOTIFICATIONS, "show", args("id", "7")).code);
        assertTrue(shadowOf(manager).size() == 2);
    }
}
