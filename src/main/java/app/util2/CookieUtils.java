package app.util2;

import android.webkit.CookieManager;

import java.util.List;

/**
 * Web view cookies: puts each "name=value" cookie on the url before the page loads.
 */
public class CookieUtils {

    public static void setCookies(String url, List<String> cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }
        cookieManager.flush();
    }
}
