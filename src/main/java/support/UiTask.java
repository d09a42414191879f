/*
 * A Runnable that changes a DocumentPreviewActivity's screen. In mode 5 it renders every page of
 * the PDF file in data as a full-width image inside a vertical scroll view. Otherwise it shows a
 * failure message built from the exception in data. Any failure while rendering becomes a mode 6
 * task run in place, so the activity shows a message instead of the exception reaching the caller.
 * Because it builds views and sets content, it must run on the activity's UI thread.
 */
package support;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.example.simpel_mrp_mobile.DocumentPreviewActivity;

import java.io.File;

/** Mode 5 shows the pages of the PDF file in data; mode 6 shows the failure in data. */
public final class UiTask implements Runnable {
    public final int mode;
    public final DocumentPreviewActivity activity;
    public final Object data;

    public UiTask(int mode, DocumentPreviewActivity activity, Object data) {
        this.mode = mode;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void run() {
        // Any mode other than 5 is treated as a failure, so data must then hold an Exception.
        if (mode != 5) {
            activity.showMessage("Gagal membuka dokumen: " + ((Exception) data).getMessage());
            return;
        }
        // try-with-resources closes the renderer and then the descriptor, even when a page fails.
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open((File) data, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            LinearLayout pages = new LinearLayout(activity);
            pages.setOrientation(LinearLayout.VERTICAL);
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next one opens.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio at screen width. A 612 by 792 page
                    // on a 1080-pixel screen gives 1080 * 792 / 612 = 1397 after integer division.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // The bitmap is filled white first so that areas the page leaves unpainted are
                    // not transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(activity);
                    image.setImageBitmap(bitmap);
                    image.setAdjustViewBounds(true);
                    pages.addView(image);
                }
            }
            ScrollView scroll = new ScrollView(activity);
            scroll.addView(pages);
            activity.setContentView(scroll);
        } catch (Exception e) {
            // Any exception, including a failure to open the file, becomes a mode 6 task run on
            // the same thread.
            new UiTask(6, activity, e).run();
        }
    }
}
