/*
 * Builds the User-Agent: an app token with the installed version name, then Android/ with the OS
 * release, then a fixed browser-style identification string.
 */
package app.util2;

import com.drarodor.framework.common.base.BaseApplication;

public class UserAgent {

    public static String getUserAgent() {
        String baseHybrid = "Mozilla/5.0 (Linux; Android 9; K9-55 Build/PPR1.180610.011; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/66.0.3359.158 Mobile Safari/537.36";

      return  String.format("Hi-Nurse/%s Android/%s %s",
                VersionInfo.getVersionName(BaseApplication.getAppContext()),
                VersionInfo.getOsVersion(),
                baseHybrid);
    }
}
