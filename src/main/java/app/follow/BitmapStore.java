/*
 * Contract for loading a bitmap from a path and saving a bitmap to a file.
 */
package app.follow;

import android.graphics.Bitmap;

import java.io.File;

public interface BitmapStore
{
    Bitmap loadBitmap(String filePath);
    boolean saveBitmap(Bitmap bitmap, File output);
}
