package web;

/**
 * Rewrites parts of a URL.
 */
public class UrlHelper {

    /** The URL with the text of a parameter value replaced (the first occurrence), e.g. by its encoded form. */
    public static String replaceParam(String url, String value, String replacement) {
        if (url == null || value == null || value.isEmpty() || replacement == null) {
            return url;
        }
        int at = url.indexOf(value);
        return at < 0 ? url : url.substring(0, at) + replacement + url.substring(at + value.length());
    }
}
