package app.util2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file path behind a picked media Uri.
 */
public class MediaUriUtils {

    /** A file Uri's path, or a content Uri's MediaStore data column; null when neither is known. */
    public static String getRealPath(Uri uri, ContentResolver resolver) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return column < 0 ? null : cursor.getString(column);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A picked image as the MediaStore content Uri its data can be read from: a media-documents Uri
     * ("image:42") becomes the image's MediaStore Uri; any other Uri is returned as it is.
     */
    public static Uri toMediaContentUri(Uri uri) {
        if (uri != null && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            String[] docId = DocumentsContract.getDocumentId(uri).split(":");
            if (docId.length == 2 && "image".equals(docId[0])) {
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(docId[1]));
            }
        }
        return uri;
    }
}
