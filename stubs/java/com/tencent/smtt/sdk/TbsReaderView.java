package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

/**
 * Stand-in for the Tencent X5 (tbs) SDK, not served: the X5 document reader. Without the X5 core it shows the kinds the platform can read: plain
 * text, and PDF pages drawn by {@link PdfRenderer}; {@link #preOpen} says no to every other kind.
 */
public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    /**
     * This callback is stored but never called here, while the SDK's reader reports its events
     * through it.
     */
    private final ReaderCallback callback;
    private String fileType;
    private PdfRenderer renderer;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    public boolean preOpen(String fileType, boolean unused) {
        this.fileType = fileType == null ? "" : fileType.toLowerCase(Locale.ROOT);
        return "txt".equals(this.fileType) || "pdf".equals(this.fileType);
    }

    public void openFile(Bundle bundle) {
        // Only the filePath entry of the bundle is read; a missing entry gives a file with an
        // empty path, which then fails below.
        File file = new File(bundle.getString("filePath", ""));
        ScrollView scroll = new ScrollView(getContext());
        LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        removeAllViews();
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        try {
            if ("pdf".equals(fileType)) {
                renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                int width = Math.max(getResources().getDisplayMetrics().widthPixels, 1);
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        int height = Math.max(width * page.getHeight() / Math.max(page.getWidth(), 1), 1);
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(getContext());
                        image.setAdjustViewBounds(true);
                        image.setImageBitmap(bitmap);
                        pages.addView(image);
                    }
                }
            } else {
                TextView text = new TextView(getContext());
                // The text is always decoded as UTF-8, whatever encoding the file uses.
                text.setText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                pages.addView(text);
            }
        } catch (IOException | RuntimeException e) {
            TextView text = new TextView(getContext());
            text.setText(e.toString());
            pages.addView(text);
        }
    }

    public void onStop() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        removeAllViews();
    }
}
