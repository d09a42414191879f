// Stand-in for Firebase Cloud Messaging's service (only finishing an intent's work).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The intent's work is finished: the service stops itself. */
    public final void a(Intent intent) {
        // Stops at once; Firebase's service waits until no intent's work remains.
        stopSelf();
    }
}
