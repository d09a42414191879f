/*
 * Answers platform channel calls for the main activity in two modes: mode 0 serves link and URL
 * requests, and any other mode serves notification requests. The method name comes from call.R and
 * arguments come through call.p. Each known method replies with success or a named error code, and
 * unknown names get notImplemented.
 */
package app.bridge2;

import android.content.Intent;
import android.net.Uri;

import channel.CallHandler;

import com.it_nomads.fluttersecurestorage.ciphers.c_2;

import results.CallResult;

import text.TextChecks;

public final class PlatformCallHandler implements CallHandler
{
    public final int mode;
    public final com.example.simpel_mrp_mobile.MainActivity activity;

    public PlatformCallHandler(com.example.simpel_mrp_mobile.MainActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void handle(c_2 call, CallResult result)
    {
        switch (mode)
        {
            case 0:
                String method = (String) call.R;
                if (method.equals("getInitialLink")) {
                    // The stored link is handed out once and then cleared, so a second
                    // getInitialLink call replies with null.
                    result.success(com.example.simpel_mrp_mobile.MainActivity.initialLink);
                    com.example.simpel_mrp_mobile.MainActivity.initialLink = null;
                } else if (method.equals("openUrl")) {
                    String url = (String) call.p("url");
                    // Null and blank URLs are both rejected with INVALID_URL before any Intent is
                    // built.
                    if (url == null || TextChecks.isBlank(url)) {
                        result.error("INVALID_URL", "URL kosong.", null);
                    } else {
                        try {
                            // A generic VIEW intent lets the system choose the handling app; if
                            // startActivity throws, for instance when no app matches, the message
                            // is returned as OPEN_URL_FAILED.
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            result.success(Boolean.TRUE);
                        } catch (Exception e) {
                            result.error("OPEN_URL_FAILED", e.getMessage(), null);
                        }
                    }
                } else if (method.equals("openDocument")) {
                    String url = (String) call.p("url");
                    if (url == null || TextChecks.isBlank(url)) {
                        result.error("INVALID_URL", "URL dokumen kosong.", null);
                    } else {
                        try {
                            // Unlike openUrl, documents stay inside the app:
                            // DocumentPreviewActivity receives the URL as the "url" extra.
                            Intent intent = new Intent(activity, com.example.simpel_mrp_mobile.DocumentPreviewActivity.class);
                            intent.putExtra("url", url);
                            activity.startActivity(intent);
                            result.success(Boolean.TRUE);
                        } catch (Exception e) {
                            result.error("OPEN_DOCUMENT_FAILED", e.getMessage(), null);
                        }
                    }
                } else {
                    result.notImplemented();
                }
                break;
            default:
                String notificationMethod = (String) call.R;
                if (notificationMethod.equals("initialize")) {
                    // show calls this as well, so a notification can be posted even if initialize
                    // never ran.
                    activity.createNotificationChannel();
                    // The runtime notification permission exists only from API 33 (TIRAMISU), so
                    // older devices skip the request; success is returned without waiting for the
                    // user's answer.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        activity.requestPermissions(new String[] { "android.permission.POST_NOTIFICATIONS" }, 9102);
                    }
                    result.success(Boolean.TRUE);
                } else if (notificationMethod.equals("show")) {
                    activity.createNotificationChannel();
                    try {
                        Integer id = (Integer) call.p("id");
                        // Missing arguments fall back to defaults (id 1, a fixed title, a fixed
                        // body); a non-Integer id makes the cast throw, which is reported as
                        // NOTIFICATION_FAILED.
                        int notificationId = id == null ? 1 : id.intValue();
                        String title = (String) call.p("title");
                        String titleText = title == null ? "SIMPEL-MRP" : title;
                        String body = (String) call.p("body");
                        activity.showNotification(notificationId, titleText, body == null ? "Ada notifikasi baru." : body);
                        result.success(Boolean.TRUE);
                    } catch (Exception e) {
                        result.error("NOTIFICATION_FAILED", e.getMessage(), null);
                    }
                } else {
                    result.notImplemented();
                }
                break;
        }
    }
}
