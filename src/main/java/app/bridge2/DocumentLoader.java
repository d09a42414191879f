/*
 * Runnable that either downloads a document off the UI thread and checks its first four bytes to
 * decide how to show it, or replaces the activity's content with a WebView pointed at the same
 * URL. Mode 0 downloads and checks; any other mode builds the WebView. A PDF is handed to a UiTask
 * along with the downloaded file. A non-PDF re-posts this class with mode 1, and any exception
 * goes to a UiTask carrying the error. Mode 0 therefore belongs on a worker thread and mode 1 on
 * the UI thread.
 */
package app.bridge2;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.simpel_mrp_mobile.DocumentPreviewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import support.UiTask;

public final class DocumentLoader implements Runnable
{
    public final int mode;
    public final DocumentPreviewActivity activity;

    public DocumentLoader(DocumentPreviewActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
                try {
                    String urlStr = (String) activity.urlProvider.getValue();
                    File file = activity.downloadDocument(urlStr);
                    boolean isPdf = false;
                    try (FileInputStream fis = new FileInputStream(file)) {
                        // A PDF file starts with "%PDF"
                        byte[] header = new byte[4];
                        // A read that returns fewer than four bytes, for example -1 on an empty
                        // file, leaves isPdf false, so short files take the WebView path.
                        int bytesRead = fis.read(header);
                        if (bytesRead == 4) {
                            byte[] pdfMagic = new byte[]{0x25, 0x50, 0x44, 0x46};
                            if (Arrays.equals(header, pdfMagic)) {
                                isPdf = true;
                            }
                        }
                    }

                    if (isPdf) {
                        activity.runOnUiThread(new UiTask(5, activity, file));
                    } else {
                        // The WebView path touches views, so it is posted to the UI thread rather
                        // than run here on the download thread.
                        activity.runOnUiThread(new DocumentLoader(activity, 1));
                    }

                } catch (Exception e) {
                    activity.runOnUiThread(new UiTask(6, activity, e));
                }
                break;
            default:
                String url = (String) activity.urlProvider.getValue();
                WebView webView = new WebView(activity);
                webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                webView.setWebViewClient(new android.webkit.WebViewClient());
                webView.setWebChromeClient(new android.webkit.WebChromeClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);

                // The URL is read again from urlProvider rather than carried over from mode 0; the
                // view becomes the content before loading starts.
                activity.setContentView(webView);
                webView.loadUrl(url);
                break;
        }
    }
}
