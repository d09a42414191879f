/*
 * Nothing here asserts: each step's answer goes to standard output, so a failure shows only as an
 * exception or as unexpected printed text. All calls share one activity and one messenger, so
 * order matters. openUrl and openDocument each leave a started activity, show posts notification
 * 3, and onNewIntent adds an onLink entry to toDart before the printing loops read them.
 */
package com.example.simpel_mrp_mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import r.s0_2;

/**
 * The start: launches MainActivity with a link, plays the Dart side once per method of both
 * channels, delivers a new intent with a link and prints what came back. Run by the README's start
 * command; left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/start"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The channels are reached the same way as in MainActivityTest.
        s0_2 messenger = (s0_2) activity.engine.c.V;
        play(messenger, "simpel_mrp/open_url", "getInitialLink", null);
        play(messenger, "simpel_mrp/open_url", "openUrl", Map.of("url", "https://example.org"));
        play(messenger, "simpel_mrp/open_url", "openDocument", Map.of("url", "https://example.org/doc.pdf"));
        play(messenger, "simpel_mrp/notifications", "initialize", null);
        play(messenger, "simpel_mrp/notifications", "show", Map.of("id", 3, "title", "Halo", "body", "Pesan"));
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/later")));
        // Each recorded entry is channel, method and argument, printed in that order.
        for (Object[] call : messenger.toDart) {
            System.out.println("to Dart on " + call[0] + ": " + call[1] + "(" + call[2] + ")");
        }
        // getNextStartedActivity removes each intent as it returns it, so the loop ends at null
        // once both started activities are printed.
        for (Intent started = shadowOf(activity).getNextStartedActivity(); started != null;
                started = shadowOf(activity).getNextStartedActivity()) {
            System.out.println("started: " + started);
        }
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 3 is the one passed to show above; if that notification were missing, reading its
        // extras would throw.
        Notification shown = shadowOf(manager).getNotification(3);
        System.out.println("notification 3: " + shown.extras.getString(Notification.EXTRA_TITLE)
                + " / " + shown.extras.getString(Notification.EXTRA_TEXT) + " on channel " + shown.getChannelId());
    }

    static void play(s0_2 messenger, String channel, String method, Map<String, Object> arguments) {
        // The answer's toString is printed, for example success(true), the same text
        // MainActivityTest compares.
        System.out.println(channel + " " + method + " -> " + messenger.call(channel, method, arguments));
    }
}
