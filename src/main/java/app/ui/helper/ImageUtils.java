package app.ui.helper;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picture helpers of the photo jobs (face recognition, patient head, ward-round pictures): scale and
 * compress a photo for upload, Base64 it, and map a gallery URI back to its file path.
 */
public class ImageUtils {

    /**
     * Scales the bitmap down to fit maxWidth x maxHeight (keeping its proportions) and compresses it
     * as JPEG, lowering the quality until it is at most maxSizeKb (or the quality reaches 10).
     */
    public static Bitmap scaleAndCompress(Bitmap bitmap, int maxSizeKb, float maxWidth, float maxHeight) {
        if (bitmap == null) return null;
        float ratio = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        Bitmap scaled = ratio < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true)
                : bitmap;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            out.reset();
            quality -= 10;
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return result != null ? result : scaled;
    }

    /** JPEG Base64 (no line breaks) of the bitmap; "" for none. */
    public static String encodeBitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The picture file as a data URI ("data:image/jpeg;base64,..."); "" when it can't be read. */
    public static String encodeFileToDataUri(String path) {
        if (path == null || !new File(path).isFile()) return "";
        String lower = path.toLowerCase();
        String mime = lower.endsWith(".png") ? "image/png" : lower.endsWith(".gif") ? "image/gif" : "image/jpeg";
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return "data:" + mime + ";base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }

    /** The file path (the _data column) of a content URI, with an optional selection; "" if none. */
    public static String getFilePathFromUri(Context context, Uri uri, String selection) {
        String path = "";
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String value = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (value != null) path = value;
            }
            cursor.close();
        }
        return path;
    }
}
