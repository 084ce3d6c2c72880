/*
 * Loads a photo from a path at reduced resolution and saves a bitmap as JPEG at quality 80.
 * Loading first reads only the image bounds. It then decodes with the sample size that BitmapUtils
 * computes from those bounds, SIDE_LENGTH and MAX_PIXELS.
 */
package app.clinic2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.follow.BitmapStore;
import app.util2.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The pickers' photo compressor: loads a photo scaled down to at most about two megapixels and
 * writes it back as JPEG.
 */
public class BitmapSaverImpl implements BitmapStore {
    private static final int SIDE_LENGTH = 720;
    private static final int MAX_PIXELS = 1440 * 1440;
    private static final int QUALITY = 80;

    @Override
    public Bitmap loadBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Must be reset here, or the second decode would again read only the bounds and return no
        // bitmap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, SIDE_LENGTH, MAX_PIXELS);
        return BitmapFactory.decodeFile(filePath, options);
    }

    @Override
    public boolean saveBitmap(Bitmap bitmap, File output) {
        // A failed load yields null; saving null reports false instead of throwing.
        if (bitmap == null) {
            return false;
        }
        // Try-with-resources closes the stream on every path. A failure to open the file, such as
        // a missing directory, also returns false.
        try (FileOutputStream out = new FileOutputStream(output)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            return false;
        }
    }
}
