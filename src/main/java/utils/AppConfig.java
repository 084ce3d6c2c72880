package utils;

import android.content.Context;

import com.drarodor.framework.common.base.BaseApplication;

/**
 * The app's build-time settings by name (such as "APP_NAME"): the app's string resource of the
 * same name in lower case; "" when it has none.
 */
public class AppConfig {

    public static String get(String key) {
        Context context = BaseApplication.getAppContext();
        int id = context.getResources().getIdentifier(key.toLowerCase(java.util.Locale.ROOT), "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
