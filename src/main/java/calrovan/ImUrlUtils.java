/*
 * Rewrites a URL containing an IP-like run of digits and dots so its host becomes NIM_HOST, using
 * getHost to cut out the host and isIpAddress for the test.
 */
package calrovan;

import app.util2.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImUrlUtils {
    public static String NIM_HOST = "nim-nosdn.netease.im";
    public static String IP_PATTERN = "(\\d*\\.){3}\\d*";

    public static String replaceHost(String src) {
        if (!StringUtils.isEmpty(src) && isIpAddress(src)) {
            return src.replace(getHost(src), NIM_HOST);
        }
        return src;
    }

    public static String getHost(String url) {
        String host = "";
        if (!StringUtils.isEmpty(url)) {
            int begin = url.indexOf("://");
            int end = url.indexOf("/", begin + 3);
            host = url.substring(begin + 3, end < 0 ? url.length() : end);
        }

        return host;
    }

    public static boolean isIpAddress(String src) {
        if (StringUtils.isEmpty(src)) {
            return false;
        } else {
            Pattern pattern = Pattern.compile(IP_PATTERN);
            Matcher matcher = pattern.matcher(src);
            // find() accepts a match anywhere in the string, not only in the host.
            return matcher.find();
        }
    }
}
