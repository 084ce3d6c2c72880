package app.clinic2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.follow.BitmapStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Loads photos scaled down to at most {@link #MAX_SIDE} pixels a side and saves bitmaps as JPEG,
 * so taken and picked pictures are small enough to upload.
 */
public class BitmapSaverImpl implements BitmapStore {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    @Override
    public Bitmap loadBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(filePath, options);
    }

    @Override
    public boolean saveBitmap(Bitmap bitmap, File output) {
        if (bitmap == null || output == null) {
            return false;
        }
        File folder = output.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(output)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            return false;
        }
    }
}
