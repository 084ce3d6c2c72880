/*
 * Supplies the fallback behaviour behind each ApplicationJsBridge.BridgeHost default. Getters
 * return values read at call time from AppConstants or ConfigPreferences, or a fixed empty string,
 * and the void actions do nothing. The host argument is accepted everywhere but never read, so
 * results do not depend on which host calls.
 */
package app.webbridge;

import app.dictcache.AppConstants;
import app.prefs.ConfigPreferences;

public final class WebBridgeDefaults {

    public static String getInjectionSiteParams(ApplicationJsBridge.BridgeHost host) {
        // Returns the branch hospital id from AppConstants as is.
        return AppConstants.getBranchHospitalId();
    }

    public static void settingInjectionSite(ApplicationJsBridge.BridgeHost host, String jsonData) {
    }

    public static String getWardName(ApplicationJsBridge.BridgeHost host) {
        // Returns the stored server configuration string from the ConfigPreferences singleton.
        return ConfigPreferences.getInstance().getServerConfig();
    }

    public static String getLoginName(ApplicationJsBridge.BridgeHost host) {
        return AppConstants.getAppId();
    }

    public static String getCurrentPatientId(ApplicationJsBridge.BridgeHost host) {
        return AppConstants.getAppName();
    }

    public static String getGroupCode(ApplicationJsBridge.BridgeHost host) {
        return AppConstants.getHospitalId();
    }

    public static String getUserId(ApplicationJsBridge.BridgeHost host) {
        return AppConstants.getUserName();
    }

    public static String getStaffName(ApplicationJsBridge.BridgeHost host) {
        return AppConstants.getDoctorName();
    }

    public static String getHosId(ApplicationJsBridge.BridgeHost host) {
        return AppConstants.getDoctorHisId();
    }

    public static String getCurrentPatient(ApplicationJsBridge.BridgeHost host) {
        return AppConstants.getDeptCode();
    }

    public static String getCurrentPatientVisitNo(ApplicationJsBridge.BridgeHost host) {
        return AppConstants.getDeptName();
    }

    /**
     * Navigation, page closing and injection-site saving all fall back to doing nothing.
     */
    public static void startAndroidPageForResult(ApplicationJsBridge.BridgeHost host, int classCode, int requestCode, String params) {
    }

    public static void closeCurrentPage(ApplicationJsBridge.BridgeHost host) {
    }

    /**
     * From here on each fallback returns an empty string, never null.
     */
    public static String getBranchHosId(ApplicationJsBridge.BridgeHost host) {
        return "";
    }

    public static String getCookie(ApplicationJsBridge.BridgeHost host) {
        return "";
    }

    public static String getGroupName(ApplicationJsBridge.BridgeHost host) {
        return "";
    }

    public static String getWardCode(ApplicationJsBridge.BridgeHost host) {
        return "";
    }

    public static String getCurrentPatientVisitId(ApplicationJsBridge.BridgeHost host) {
        return "";
    }
}
