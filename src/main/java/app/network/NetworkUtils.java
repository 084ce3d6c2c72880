/*
 * Static helpers that read connectivity state from ConnectivityManager. Both isNetworkConnected
 * overloads check the active network and also store the answer in the shared connected field. One
 * uses the context from BaseApplication and the other uses the caller's context. getNetworkType
 * reports "WIFI", "GPRS" or "Unknown".
 */
package app.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.drarodor.framework.common.base.BaseApplication;

/**
 * 网络连接检查工具
 */
public class NetworkUtils {

    /**
     * Holds the last result written by either isNetworkConnected overload. It stays false until
     * one of them runs and is not refreshed otherwise.
     */
    public static boolean connected = false;

    /**
     * 检查当前网路是否可用
     */
    public static boolean isNetworkConnected() {

        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and that case counts
        // as disconnected.
        if (networkInfo != null && networkInfo.isAvailable()) {
            connected = true;
        } else {
            connected = false;
        }
        return connected;
    }


    /**
     * 检查当前网路是否可用
     */
    public static boolean isNetworkConnected(Context context) {

        // Same check as the overload above, but using the caller's context instead of
        // BaseApplication.getAppContext().
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            connected = true;
        } else {
            connected = false;
        }
        return connected;
    }

    public static String getNetworkType(Context context) {
        PackageManager pm = context.getPackageManager();
        // Checks the ACCESS_NETWORK_STATE permission first. Without it the method returns
        // "Unknown" instead of calling ConnectivityManager methods that need that permission.
        boolean permission = PackageManager.PERMISSION_GRANTED ==
                pm.checkPermission(
                        "android.permission.ACCESS_NETWORK_STATE",
                        context.getPackageName());
        if (!permission) {
            return "Unknown";

        }
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return "Unknown";

        }
        // Wi-Fi is checked first, so a device connected on both Wi-Fi and mobile reports "WIFI".
        // Any connected mobile network is reported as "GPRS", whatever its generation.
        NetworkInfo wnet = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wnet != null && wnet.getState() == NetworkInfo.State.CONNECTED) {
            return "WIFI";
        } else {
            NetworkInfo mnet = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mnet != null && mnet.getState() == NetworkInfo.State.CONNECTED) {
                return "GPRS";
            } else {
                return "Unknown";
            }
        }
    }

}
