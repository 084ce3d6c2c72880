package app.home;

import android.text.TextUtils;

import app.dictcache.DictCache;
import app.storage.PrefsHelper;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;

import com.drarodor.framework.common.enums.NetTypeEnum;

/**
 * The app's running state kept in the settings: the network type (intranet = the hospital's own
 * server, internet = the public one) chosen per hospital, and how the app is deployed.
 */
public class AppStateUtil {
    private static final String KEY_NET_TYPE = "hospitalNetType";
    private static final String KEY_EMBEDDED = "embeddedDeploy";

    /** The net type chosen for this hospital, null when none was chosen. */
    public static NetTypeEnum getNetTypeByHosId(String hosId) {
        return NetTypeEnum.codeOf(PrefsHelper.getString(KEY_NET_TYPE + hosId));
    }

    public static void saveHospitalNetType(String hosId, NetTypeEnum netType) {
        PrefsHelper.putString(KEY_NET_TYPE + hosId, netType == null ? "" : netType.getCode());
    }

    /** The current hospital's net type code; internet when none was chosen. */
    public static String getCurrentNetTypeCode() {
        NetTypeEnum netType = getNetTypeByHosId(PrefsHelper.getString("hospitalId"));
        return (netType == null ? NetTypeEnum.INTERNET : netType).getCode();
    }

    /** The net type code the requests report. */
    public static String getNetType() {
        return getCurrentNetTypeCode();
    }

    public static boolean isIntranet() {
        return NetTypeEnum.INTRANET.getCode().equals(getCurrentNetTypeCode());
    }

    public static boolean isInternetSelected() {
        return !isIntranet();
    }

    /** On the hospital's own network, functions open their hospital address (hosUrl). */
    public static boolean isHospitalMode() {
        return isIntranet();
    }

    /**
     * The nurse modules' codes (digits, a sub-module "_n") open native screens by their route; the
     * others ("FUNCTION_..") are handled by type.
     */
    public static boolean isRouterFunction(String functionCode) {
        return !TextUtils.isEmpty(functionCode) && functionCode.matches("\\d+(_\\d+)?");
    }

    /** The patient home page's nurse functions (PDA section), opened by their route. */
    public static boolean isGeneralFunction(String functionCode) {
        return isRouterFunction(functionCode);
    }

    /** Deployed with the hospital's server: its pages load from the configured server. */
    public static boolean isEmbedded() {
        return PrefsHelper.getBoolean(KEY_EMBEDDED, true);
    }

    /** The address this device had when it last reached the server on the internet. */
    public static String getInternetIp() {
        return PrefsHelper.getString("internetIp");
    }

    public static void setInternetIp(String ip) {
        PrefsHelper.putString("internetIp", ip);
    }

    /** The address this device had when it last reached the server on the hospital's intranet. */
    public static String getIntranetIp() {
        return PrefsHelper.getString("intranetIp");
    }

    public static void setIntranetIp(String ip) {
        PrefsHelper.putString("intranetIp", ip);
    }

    /** No screen of the app is started. */
    public static boolean isBackground() {
        BaseApplication app = BaseApplication.getInstance();
        return app == null || app.startedActivityCount <= 0;
    }

    /** Set by the login, cleared by the logout ("loginSucess", as LogoutHelper and WorkRecordSaver read it). */
    public static boolean isLoggedIn() {
        return PrefsHelper.getBoolean("loginSucess", false);
    }

    /** The "me" page offers the lock screen when the hospital keeps the screen on (HomeActivity then locks on screen off). */
    public static boolean isLockScreenEnabled() {
        return DictCache.getInstance().isForceKeepScreenOn();
    }

    /** Switching hospitals from the home page turned off for the whole app ("if_disable_switch_hospital")? */
    public static boolean isHospitalSwitchDisabled() {
        return "1".equals(SystemConfigHolder.getInstance().getConfig("if_disable_switch_hospital"));
    }

    /** Apps such as the monitor viewer download from the hospital's server, which only an embedded deploy has. */
    public static boolean isAppDownloadEnabled() {
        return isEmbedded();
    }
}
