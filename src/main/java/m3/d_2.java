package m3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Notification calls of API 26 and later, on the app's one channel. */
public final class d_2 {
    public static final String CHANNEL_ID = "app_notifications";

    public static Notification.Builder b(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }

    public static NotificationChannel c() {
        return new NotificationChannel(CHANNEL_ID, "Notifikasi", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void s(NotificationChannel channel) {
        channel.setDescription("Notifikasi aplikasi");
    }

    /** Nothing to prepare: the channel is built by c(). */
    public static void r() {
    }
}
