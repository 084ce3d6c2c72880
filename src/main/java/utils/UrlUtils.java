package utils;

import android.net.Uri;

/**
 * Reads parameters of a URL.
 */
public class UrlUtils {

    /** The query parameter's (decoded) value, null when the URL has none or can't be read. */
    public static String getUrlParam(String url, String name) {
        if (url == null || name == null) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (Exception e) {
            return null;
        }
    }
}
