package app.util2;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Query parameters of the URLs a web page navigates to.
 */
public class UrlParamUtils {

    /** The URL-decoded value of the parameter, null when the URL has none. */
    public static String getDecodedUrlParam(String url, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (Exception e) {
            return null;
        }
    }
}
