/*
 * Builds the URLs the app opens or connects to. Most pages come in two forms: when the app runs
 * embedded, the page path is appended to a base URL derived from the configured server host;
 * otherwise a fixed H5 host is chosen, with test and preview environments sharing the test host.
 * getBaseHost reduces the configured host to scheme plus authority, getBaseUrl adds the service
 * path, and getWebSocketUrl converts that base to a ws or wss address, with credentials read from
 * the stored server configuration.
 */
package net.norvilor;

import android.text.TextUtils;

import app.home.AppStateUtil;
import app.prefs.ConfigPreferences;
import app.util2.BuildEnvUtil;

import com.drarodor.framework.common.constant.CommonUrlConstants;

import java.util.List;

import app.dictcache.AppConstants;

public class NurseUrls {

    /**
     * 拼接获取后台服务的基本url
     */
    public static String getBaseUrl() {
        String baseHost = getBaseHost();
        // An empty or null host makes the whole base empty rather than a bare service path.
        if (TextUtils.isEmpty(baseHost)) {
            return "";
        }
        return baseHost + "/service-mobile-nurse/vendor.example/";
    }

    public static String getDeliveryRecordUrl() {
        String url;
        // In embedded mode an empty base leaves only the relative page path; the same holds for
        // every embedded branch below.
        if (AppStateUtil.isEmbedded()) {
            url = getBaseUrl() + "velteZaContainer/velteZaContainer.html#/delivery/record?params=";
        } else {
            if (BuildEnvUtil.isTestEnv() || BuildEnvUtil.isPreviewEnv()) {
                url = "https://h5-test.example/static/hiNurse/#/delivery/record?params=";
            } else {
                url = "https://h5.example/static/hiNurse/#/delivery/record?params=";
            }
        }
        return url;
    }

    public static String getDoctorDataUrl(String docId) {
        // The id is appended unencoded; a null id becomes the text null.
        return getBaseUrl() + "mobileNurse/healthConsultationHandler/getDocDataHtml?id=" + docId;
    }

    public static String getInjectionSelectUrl() {
        String url;
        if (AppStateUtil.isEmbedded()) {
            url = getBaseUrl() + "velteZaContainer/velteZaContainer.html?v=20201125#/injectionSelect";
        } else {
            if (BuildEnvUtil.isTestEnv() || BuildEnvUtil.isPreviewEnv()) {
                url = "https://h5-test.example/static/hiNurse/#/injectionSelect";
            } else {
                url = "https://h5.example/static/hiNurse/#/injectionSelect";
            }
        }
        return url;
    }

    public static String getNurseFormUrl() {
        String url;
        if (AppStateUtil.isEmbedded()) {
            url = getBaseUrl() + "velteZaContainer/velteZaContainer.html?v=20201125#/nurseForm?params=";
        } else {
            if (BuildEnvUtil.isTestEnv() || BuildEnvUtil.isPreviewEnv()) {
                url = "https://h5-test.example/static/hiNurse/#/nurseForm?params=";
            } else {
                url = "https://h5.example/static/hiNurse/#/nurseForm?params=";
            }
        }
        return url;
    }

    public static String getSurgicalCountUrl() {
        String url;
        if (AppStateUtil.isEmbedded()) {
            url = getBaseUrl() + "velteZaContainer/velteZaContainer.html#/surgicalCount/record?params=";
        } else {
            if (BuildEnvUtil.isTestEnv() || BuildEnvUtil.isPreviewEnv()) {
                url = "https://h5-test.example/static/hiNurse/#/surgicalCount/record?params=";
            } else {
                url = "https://h5.example/static/hiNurse/#/surgicalCount/record?params=";
            }
        }
        return url;
    }

    /**
     * Produces the same strings as getNurseFormUrl in every branch.
     */
    public static String getNurseFormAltUrl() {
        String url;
        if (AppStateUtil.isEmbedded()) {
            url = getBaseUrl() + "velteZaContainer/velteZaContainer.html?v=20201125#/nurseForm?params=";
        } else {
            if (BuildEnvUtil.isTestEnv() || BuildEnvUtil.isPreviewEnv()) {
                url = "https://h5-test.example/static/hiNurse/#/nurseForm?params=";
            } else {
                url = "https://h5.example/static/hiNurse/#/nurseForm?params=";
            }
        }
        return url;
    }

    /**
     * 服务器地址 去除后续路径 后可得
     */
    public static String getBaseHost() {
        String host = CommonUrlConstants.getInstance().getHost();
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        String urlHost = "";
        String protocol = "";
        // Only http and https hosts are accepted; any other form returns an empty string.
        if (host.startsWith("http://")) {
            host = host.substring("http://".length());
            protocol = "http://";
        } else if (host.startsWith("https://")) {
            host = host.substring("https://".length());
            protocol = "https://";
        } else {
            return urlHost;
        }
        // Reset to null so that a remainder made only of slashes, which split turns into an empty
        // array, returns null; getBaseUrl treats that like empty.
        urlHost = null;
        // Keeps the first slash-separated segment after the scheme, e.g. h:8080/a/b splits into
        // h:8080, a and b, giving the scheme plus h:8080.
        String[] subUrl = host.split("/");
        if (subUrl != null && subUrl.length > 0) {
            urlHost = protocol + subUrl[0];
        }
        return urlHost;
    }


    /**
     * operation/check 页面
     *
     * @return URL
     */
    public static String getOperationCheckUrl() {
        String url;
        if (AppStateUtil.isEmbedded()) {
            url = getBaseUrl() + "operationSite/index.html#/operation/check";
        } else {
            if (BuildEnvUtil.isTestEnv() || BuildEnvUtil.isPreviewEnv()) {
                url = "https://h5-test.example/static/app/shift2/#/operation/check";
            } else {
                url = "https://h5.example/static/app/shift2/#/operation/check";
            }
        }
        return url;
    }

    public static String getWebSocketUrl() {
        String appId = AppConstants.getAppId();
        List<String> list = ConfigPreferences.getInstance().getServerConfigList();
        String token = "", user = "";
        // Each entry is split on semicolons and trimmed; a later token= or user= pair overrides an
        // earlier one, and a missing key stays empty.
        if (list != null && !list.isEmpty()) {
            for (String s : list) {
                String[] vals = s.split(";");
                if (vals == null || vals.length == 0) {
                    continue;
                }
                for (String val : vals) {
                    val = val.trim();
                    if (val.startsWith("token=")) {
                        token = val.replace("token=", "");
                    }
                    if (val.startsWith("user=")) {
                        user = val.replace("user=", "");
                    }
                }
            }
        }
        String baseUrl = getBaseUrl();
        if (TextUtils.isEmpty(baseUrl)) {
            // Unlike getBaseUrl, a missing base makes this return null.
            return null;
        }
        // The https check comes second and only fires for https bases, since a converted http base
        // now starts with ws; an https base becomes wss with the same remainder.
        if (baseUrl.startsWith("http://")) {
            baseUrl = baseUrl.replace("http", "ws");
        }
        if (baseUrl.startsWith("https://")) {
            baseUrl = "wss://" + baseUrl.substring("https://".length());
        }
        // An empty token or user leaves an empty path segment, giving two adjacent slashes.
        return baseUrl + "common/webSocketHandler/" + token + "/" + user + "/" + appId;
    }
}
