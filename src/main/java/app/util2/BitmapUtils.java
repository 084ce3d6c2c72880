package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Bitmap sizing, rotation and encoding for photos and QR codes.
 */
public class BitmapUtils {

    /**
     * The sample size for decoding: large enough that the image has at most maxPixels pixels, and
     * no larger than keeps both sides at least sideLength (the pixel limit wins when they clash);
     * a power of two up to 8, a multiple of 8 beyond.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int sideLength, int maxPixels) {
        double width = options.outWidth;
        double height = options.outHeight;
        int lower = (int) Math.ceil(Math.sqrt(width * height / maxPixels));
        int upper = (int) Math.min(Math.floor(width / sideLength), Math.floor(height / sideLength));
        int initial = Math.max(upper, lower);
        if (initial <= 8) {
            int sampleSize = 1;
            while (sampleSize < initial) {
                sampleSize <<= 1;
            }
            return sampleSize;
        }
        return (initial + 7) / 8 * 8;
    }

    /** JPEG bytes of the bitmap as Base64 text without line breaks. */
    public static String encodeToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Degrees the photo's EXIF orientation asks to turn it by. */
    public static int getExifRotation(String photoPath) {
        try {
            int orientation = new ExifInterface(photoPath).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(int degrees, Bitmap bitmap) {
        if (degrees == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The bitmap scaled to size x size; null stays null. */
    public static Bitmap scaleDrawable(Bitmap bitmap, int size) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    }
}
