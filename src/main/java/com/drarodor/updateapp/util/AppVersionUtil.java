/*
 * Reads the installed package's versionCode from the PackageManager, and returns 0 if the package
 * name cannot be found.
 */
package com.drarodor.updateapp.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersionUtil {

    public static Integer getVersionCode(Context context){
        Integer versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName().toString(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return versionCode;
    }

}
