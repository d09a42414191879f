/*
 * Records the incoming link and passes it to the engine. onCreate and onNewIntent store the
 * intent's data string in the static initialLink, and onNewIntent also sends it as onLink over the
 * open_url channel once l has created that channel. l registers PlatformCallHandler instances of
 * kinds 0 and 1 on the simpel_mrp/open_url and simpel_mrp/notifications channels. showNotification
 * posts through NotificationManager, using the channel builder from Android O onward.
 */
package com.example.simpel_mrp_mobile;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.bridge2.PlatformCallHandler;

import e4.o1_2;

import f7.h;

import i.j_2;

import r.s0_2;

import u6.m_2;
import u6.n_2;

import v6.c_2;

public final class MainActivity extends n_2 {

   public h openUrlChannel;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
      Intent intent = getIntent();

      // The link is stored before super.onCreate runs, so anything triggered during the
      // superclass's creation can already read it.
      initialLink = intent != null ? intent.getDataString() : null;

      super.onCreate(savedInstanceState);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
      super.onNewIntent(intent);
      // setIntent makes later getIntent calls return this newest intent instead of the launch
      // intent.
      setIntent(intent);

      String link = intent.getDataString();
      initialLink = link;

      if (link != null) {
          h channel = openUrlChannel;

         // The channel stays null until l has run; until then the link is kept only in
         // initialLink.
         if (channel != null) {
            channel.a("onLink", link, null);
         }
      }
   }


   @Override
   public final void l(c_2 flutterEngine) {

      j_2 executor = flutterEngine.c;

          m_2 fragment =
      m0 != null  ? m0 :
      (m_2) o().D("flutter_fragment");


         // o1_2.a is called unless a fragment is found whose N0.g is true.
         if (fragment != null) {

            if (!fragment.N0.g) {
               o1_2.a(flutterEngine);
            }

         } else {

            o1_2.a(flutterEngine);
         }



      // The field is replaced each time l runs, so onNewIntent always uses the latest channel.
      openUrlChannel = new h((s0_2) executor.V, "simpel_mrp/open_url");

      openUrlChannel.b(new PlatformCallHandler(this, 0));

         new h((s0_2) executor.V,
              "simpel_mrp/notifications")

      .b(new PlatformCallHandler(this, 1));
   }




   public final void showNotification(int id, String title, String body) {



      Intent intent = new Intent(this,
              MainActivity.class);


      // SINGLE_TOP together with CLEAR_TOP brings an existing MainActivity forward and delivers
      // the tap through onNewIntent instead of creating a new instance.
      intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent
         .FLAG_IMMUTABLE;

         // Using id as the request code gives one PendingIntent per notification id;
         // UPDATE_CURRENT refreshes it for a reused id.
         PendingIntent pendingIntent = PendingIntent.getActivity(
                 this,
                 id,
                 intent ,flags);





      Notification.Builder builder;

       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         builder = NotificationChannels.builder(this);

      }


      else {
         builder =  new Notification.Builder(this);
      }


         Notification notification = builder.setSmallIcon(getApplicationInfo().icon)
              .setContentTitle(title)
              .setContentText(body)
              .setStyle(new Notification.BigTextStyle().bigText(body))
              .setContentIntent(pendingIntent)
              .setAutoCancel(true)
              .build();

      NotificationManager manager =  (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

         // Posting with an id that is already shown replaces that notification instead of adding
         // another one.
         manager.notify(id, notification);

      }


    public final void createNotificationChannel() {
      // Notification channels do not exist below Android O.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
         return;
      }

      NotificationManager manager =
              (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
      NotificationChannels.prepare();
      NotificationChannel channel = NotificationChannels.channel();
            NotificationChannels.describe(channel);

      // Creating a channel that already exists does not duplicate it, so this call can safely run
      // on every start.
      manager.createNotificationChannel(channel);







   }


   public static String initialLink = null;






}
