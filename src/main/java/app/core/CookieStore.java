/*
 * Joins cookie strings into one semicolon-separated value and keeps it in preferences under
 * "responseCookies", where getCookies reads it back and clearCookies blanks it.
 */
package app.core;

import app.storage.PrefsHelper;
import app.util2.Logger;

import java.util.List;

public class CookieStore {


    //拼接多个cookie为字符串
    public static String joinCookies(List<String> cookies) {
        String cookiesStr = "";
        // Null or empty input returns "" and leaves the stored value unchanged.
        if (cookies == null || cookies.size() == 0) {
            return cookiesStr;
        }
        StringBuilder sb = new StringBuilder();
        for (String cookie : cookies) {
            sb.append(cookie + ";");
        }
        // Every cookie gets a trailing ";" and the last one is cut off, so ["a=1","b=2"] becomes
        // "a=1;b=2".
        cookiesStr = sb.substring(0, sb.length() - 1);
        Logger.print("cookiesStr length==" + cookiesStr.length());
        PrefsHelper.putString("responseCookies", cookiesStr);
        return cookiesStr;
    }

    public static void clearCookies(){
        PrefsHelper.putString("responseCookies", "");
    }


    public static String getCookies(){
        return PrefsHelper.getString("responseCookies", "");
    }
}
