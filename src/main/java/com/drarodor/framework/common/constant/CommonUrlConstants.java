package com.drarodor.framework.common.constant;

import android.text.TextUtils;

import app.storage.PrefsHelper;

/**
 * The server addresses the app talks to. The host is the selected hospital's server, set through
 * api.ApiClientManager.setBaseUrl; no address is built in. The locally configured internet address
 * is the "localConfigHost" setting.
 */
public class CommonUrlConstants {

    public static final String KEY_LOCAL_CONFIG_HOST = "localConfigHost";

    private static final CommonUrlConstants INSTANCE = new CommonUrlConstants();

    private String host = "";
    private String profilePrefixUrl = "";
    private String outSideUrl = "";
    private String evaluationUrl = "";

    public static CommonUrlConstants getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host == null ? "" : host;
    }

    public String getLocalConfigHost() {
        return PrefsHelper.getString(KEY_LOCAL_CONFIG_HOST, "");
    }

    /** The HOMA interface on the host: host + NetworkConstant.URL_SCHEME. */
    public String getHOMAHost() {
        return join(host, NetworkConstant.URL_SCHEME);
    }

    /** The mobile-nurse interface on the host: host + NetworkConstant.HNAA_SCHEME. */
    public String getHnaaHost() {
        return join(host, NetworkConstant.HNAA_SCHEME);
    }

    private static String join(String base, String path) {
        if (TextUtils.isEmpty(base)) {
            return path;
        }
        return base.endsWith("/") ? base.substring(0, base.length() - 1) + path : base + path;
    }

    public String getProfilePrefixUrl() {
        return profilePrefixUrl;
    }

    public void setProfilePrefixUrl(String profilePrefixUrl) {
        this.profilePrefixUrl = profilePrefixUrl;
    }

    public void setOutSideUrl(String outSideUrl) {
        this.outSideUrl = outSideUrl;
    }

    public void setEvaluationUrl(String evaluationUrl) {
        this.evaluationUrl = evaluationUrl;
    }
}
