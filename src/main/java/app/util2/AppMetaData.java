/*
 * Reads one string entry from the app manifest's meta-data through the package manager, using the
 * context held by the base application class.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.drarodor.framework.common.base.BaseApplication;

public class AppMetaData {


    public static String readMetaData(String mateStr){
        String prop = "";
        try {
            Context context = BaseApplication.getAppContext();
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // Bundle.getString gives null for an absent key, so the result can be null as well as
            // the empty default kept when the package lookup fails.
            prop = ai.metaData.getString(mateStr);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return prop;
    }
}
