/*
 * Groups the notification calls that need API 26 or later, all on one channel id.
 */
package com.example.simpel_mrp_mobile;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Notification calls of API 26 and later, on the app's one channel. */
public final class NotificationChannels {
    /**
     * Shared by builder and channel, so notifications built here land on the channel made here.
     */
    public static final String CHANNEL_ID = "app_notifications";

    public static Notification.Builder builder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }

    public static NotificationChannel channel() {
        // Building the channel does not register it; the platform uses it only after
        // NotificationManager.createNotificationChannel receives it.
        return new NotificationChannel(CHANNEL_ID, "Notifikasi", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void describe(NotificationChannel channel) {
        channel.setDescription("Notifikasi aplikasi");
    }

    /** Nothing to prepare: the channel is built by channel(). */
    public static void prepare() {
    }
}
