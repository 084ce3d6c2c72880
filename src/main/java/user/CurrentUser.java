package user;

import app.dictcache.AppConstants;

/**
 * The logged-in user as the operation record page receives it, read from the session store.
 */
public final class CurrentUser {
    private CurrentUser() {
    }

    public static String getUserId() {
        return AppConstants.getDoctorHisId();
    }

    public static String getUserName() {
        return AppConstants.getDoctorName();
    }

    public static String getGroupCode() {
        return AppConstants.getAppId();
    }

    public static String getGroupName() {
        return AppConstants.getAppName();
    }

    public static String getLoginName() {
        return AppConstants.getUserName();
    }
}
