/*
 * Exposes ward, user, patient and hospital lookups plus page-navigation calls to JavaScript in a
 * WebView, each method forwarding its arguments unchanged to a BridgeHost. BridgeHost supplies
 * every method as a default that calls the matching static method in WebBridgeDefaults with the
 * host itself. An implementer therefore overrides only the values it can supply, and the rest fall
 * back to those static results. The bridge keeps no state beyond the host reference.
 */
package app.webbridge;

import android.webkit.JavascriptInterface;

public class ApplicationJsBridge {

    /**
     * Set once in the constructor and dereferenced by every bridged call, so a null host makes
     * each call throw.
     */
    private BridgeHost host;

    public ApplicationJsBridge(BridgeHost host) {
        this.host = host;
    }

    /**
     * 注入部位
     */
    @JavascriptInterface
    public String getInjectionSiteParams() {
        // The page gets whatever the host returns, including null or an empty string; no
        // conversion happens here.
        return host.getInjectionSiteParams();
    }

    @JavascriptInterface
    public void settingInjectionSite(String jsonData) {
        // The JSON text is passed on unparsed; the default host method ignores it.
        host.settingInjectionSite(jsonData);
    }

    /**
     * 获取病区名称
     */
    @JavascriptInterface
    public String getWardName() {
        return host.getWardName();
    }

    /**
     * 获取登录用户名
     */
    @JavascriptInterface
    public String getLoginName() {
        return host.getLoginName();
    }

    /**
     * 获取当前病人id
     */
    @JavascriptInterface
    public String getCurrentPatientId() {
        return host.getCurrentPatientId();
    }

    /**
     * 获取分组编码
     */
    @JavascriptInterface
    public String getGroupCode() {
        return host.getGroupCode();
    }

    /**
     * 获取用户id
     */
    @JavascriptInterface
    public String getUserId() {
        return host.getUserId();
    }

    /**
     * 获取用户名称
     */
    @JavascriptInterface
    public String getStaffName() {
        return host.getStaffName();
    }

    /**
     * 获取用户登录hisId
     */
    @JavascriptInterface
    public String getHosId() {
        return host.getHosId();
    }

    /**
     * 获取当前病人
     */
    @JavascriptInterface
    public String getCurrentPatient(){
        return host.getCurrentPatient();
    }

    /**
     * 获取病人住院号
     */
    @JavascriptInterface
    public String getCurrentPatientVisitNo(){
        return host.getCurrentPatientVisitNo();
    }



    @JavascriptInterface
    public void startAndroidPageForResult(int classCode, int requestCode, String params) {
        // All three arguments pass through unchanged; the host decides what the class code and
        // request code select, and the default does nothing.
        host.startAndroidPageForResult(classCode, requestCode, params);
    }

    @JavascriptInterface
    public void closeCurrentPage() {
        host.closeCurrentPage();
    }

    @JavascriptInterface
    public String getBranchHosId() {

        return host.getBranchHosId();
    }

    @JavascriptInterface
    public String getCookie() {
        return host.getCookie();
    }

    /**
     * 获取群组名称
     */
    @JavascriptInterface
    public String getGroupName() {

        return host.getGroupName();
    }

    /**
     * 获取病区code
     */
    @JavascriptInterface
    public String getWardCode() {

        return host.getWardCode();
    }

    /**
     * 获取当前病人就诊id
     */
    @JavascriptInterface
    public String getCurrentPatientVisitId() {
        return host.getCurrentPatientVisitId();
    }



    /**
     * WebBridgeDefaults gives static fallbacks for each method.
     */
    public interface BridgeHost {
        /**
         * Each default passes this host to WebBridgeDefaults, whose fallbacks read AppConstants or
         * ConfigPreferences, return an empty string, or do nothing.
         */
        default String getInjectionSiteParams() { return WebBridgeDefaults.getInjectionSiteParams(this); }

        default void settingInjectionSite(String jsonData) { WebBridgeDefaults.settingInjectionSite(this, jsonData); }

        default String getWardName() { return WebBridgeDefaults.getWardName(this); }

        default String getLoginName() { return WebBridgeDefaults.getLoginName(this); }

        default String getCurrentPatientId() { return WebBridgeDefaults.getCurrentPatientId(this); }

        default String getGroupCode() { return WebBridgeDefaults.getGroupCode(this); }

        default String getUserId() { return WebBridgeDefaults.getUserId(this); }

        default String getStaffName() { return WebBridgeDefaults.getStaffName(this); }

        default String getHosId() { return WebBridgeDefaults.getHosId(this); }

        default String getCurrentPatient() { return WebBridgeDefaults.getCurrentPatient(this); }

        default String getCurrentPatientVisitNo() { return WebBridgeDefaults.getCurrentPatientVisitNo(this); }

        /**
         * Without an override, opening and closing pages are silent no-ops, so a host that should
         * change screens has to override both.
         */
        default void startAndroidPageForResult(int classCode, int requestCode, String params) { WebBridgeDefaults.startAndroidPageForResult(this, classCode, requestCode, params); }

        default void closeCurrentPage() { WebBridgeDefaults.closeCurrentPage(this); }

        /**
         * These five fallbacks return an empty string.
         */
        default String getBranchHosId() { return WebBridgeDefaults.getBranchHosId(this); }

        default String getCookie() { return WebBridgeDefaults.getCookie(this); }

        default String getGroupName() { return WebBridgeDefaults.getGroupName(this); }

        default String getWardCode() { return WebBridgeDefaults.getWardCode(this); }

        default String getCurrentPatientVisitId() { return WebBridgeDefaults.getCurrentPatientVisitId(this); }
    }
}
