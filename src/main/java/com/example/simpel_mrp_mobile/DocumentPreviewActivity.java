/*
 * Shows status text for a document whose URL is resolved lazily by UrlExtra. onCreate reads that
 * URL, shows a centred message and starts a background thread running a DocumentLoader for this
 * activity. downloadDocument sends a GET request with timeouts, rejects responses outside 2xx and
 * streams the body into a temp file in the cache directory, naming it .pdf when the content type
 * mentions pdf. Each showMessage call replaces the whole content view, so only the latest message
 * is visible.
 */
package com.example.simpel_mrp_mobile;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bridge2.DocumentLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;

import text.TextChecks;

public final class DocumentPreviewActivity extends Activity {

   /**
    * The URL is computed on the first getValue call and cached for every later read.
    */
   public final Lazy urlProvider = LazyKt.lazy(new UrlExtra(1, this));


    @Override
    public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);


      String url = (String) urlProvider.getValue();

      // A blank URL ends setup after the message is shown, so no loader thread is started.
      if (TextChecks.isBlank(url)) {
         showMessage("URL dokumen tidak tersedia.");
         return;
      }

      showMessage("Membuka dokumen...");

      // The loader runs on its own thread so that network work stays off the main thread.
      Thread thread = new Thread
              (new DocumentLoader(this, 0));

      thread.start();


    }

    public final void showMessage(String message) {
      TextView textView = new TextView(this);
      textView.setText(message);
      textView.setTextSize(16f);
      textView.setGravity(Gravity.CENTER);
      // setPadding takes pixels, so this padding does not scale with screen density.
      int padding = 28;
      textView.setPadding(padding, padding, padding, padding);

      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      setContentView(textView, layoutParams);
   }


    public final File downloadDocument(String urlString) throws IOException {
      URL url = new URL(urlString);

      HttpURLConnection connection = (HttpURLConnection) url.openConnection();

      // Both values are in milliseconds: 15 s to connect and 30 s for each read.
      connection.setConnectTimeout(15_000);
      connection.setReadTimeout(30_000);
      connection.setInstanceFollowRedirects(true);
      connection.setRequestMethod("GET");

      try {
         int responseCode = connection.getResponseCode();

        // Only codes 200 to 299 pass; for example, 404 or 500 throws IllegalStateException, and
        // the finally block still disconnects.
        if (200 > responseCode || responseCode >= 300) {
          throw new IllegalStateException("Dokumen belum bisa diakses dari server.");
        }

         InputStream inputStream = connection.getInputStream();


         File tempFile;

         try {

             String contentType = connection.getContentType();

             // A content type containing pdf, such as application/pdf, gives .pdf; a missing or
             // different type gives .tmp.
             String extension =
                     contentType != null
                             && TextChecks.indexOf(contentType, "pdf", 0, true)
                             >= 0
                     ? ".pdf" : ".tmp";

             // createTempFile inserts a unique part between the prefix and the extension, so
             // repeated downloads do not overwrite one another.
             tempFile =
             File.createTempFile("simpel_mrp_document_",
                             extension, getCacheDir());


             FileOutputStream outputStream = new FileOutputStream(tempFile);

             try {

               byte[] buffer = new byte[8192];

               // read returns -1 at the end of the stream, which ends the loop; only the bytes
               // actually read are written, because a chunk can be partial.
               for (int read = inputStream.read(buffer);
                    0 <= read;
                    read = inputStream.read(buffer)) {
                  outputStream.write(buffer, 0, read);
               }


             } catch (Throwable throwable) {
               // On failure the stream is closed through closeFinally, which keeps the original
               // error as the one rethrown.
               try {
                  throw throwable;
               } catch (Throwable e) {
                 CloseableKt.closeFinally(outputStream, throwable);
                  throw e;
               }
             }

             // Only the failure path closes the stream in the catch, so the success path closes it
             // here.
             outputStream.close();

         } catch (Throwable throwable) {
            try {
               throw throwable;
            } catch (Throwable e) {
               CloseableKt.closeFinally(inputStream, throwable);
               throw e;
            }
         }

         inputStream.close();

         return tempFile;

        } finally {
         // Disconnect runs on every exit, including the non-2xx throw and stream errors.
         connection.disconnect();
        }



   }





   public static final int DEFAULT_MODE = 0;

}
