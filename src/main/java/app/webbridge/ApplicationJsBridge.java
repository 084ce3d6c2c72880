package app.webbridge;

import android.webkit.JavascriptInterface;

public class ApplicationJsBridge {

    private BridgeHost host;

    /**
     * The host must be non-null, because no method checks it before use.
     */
    public ApplicationJsBridge(BridgeHost host) {
        this.host = host;
    }

    /**
     * 注入部位
     */
    @JavascriptInterface
    public String getInjectionSiteParams() {
        return host.getInjectionSiteParams2();
    }

    @JavascriptInterface
    public void settingInjectionSite(String jsonData) {
        host.settingInjectionSite2(jsonData);
    }

    /**
     * 获取病区名称
     */
    @JavascriptInterface
    public String getWardName() {
        return host.getWardName2();
    }

    /**
     * 获取登录用户名
     */
    @JavascriptInterface
    public String getLoginName() {
        return host.getLoginName2();
    }

    /**
     * 获取当前病人id
     */
    @JavascriptInterface
    public String getCurrentPatientId() {
        return host.getCurrentPatientId2();
    }

    /**
     * 获取分组编码
     */
    @JavascriptInterface
    public String getGroupCode() {
        return host.getGroupCode2();
    }

    /**
     * 获取用户id
     */
    @JavascriptInterface
    public String getUserId() {
        return host.getUserId2();
    }

    /**
     * 获取用户名称
     */
    @JavascriptInterface
    public String getStaffName() {
        return host.getStaffName2();
    }

    /**
     * 获取用户登录hisId
     */
    @JavascriptInterface
    public String getHosId() {
        return host.getHosId2();
    }

    /**
     * 获取当前病人
     */
    @JavascriptInterface
    public String getCurrentPatient(){
        return host.getCurrentPatient2();
    }

    /**
     * 获取病人住院号
     */
    @JavascriptInterface
    public String getCurrentPatientVisitNo(){
        return host.getCurrentPatientVisitNo2();
    }



    /**
     * The numbers and text come straight from the page and are passed on unchecked. The host must
     * validate classCode and requestCode itself.
     */
    @JavascriptInterface
    public void startAndroidPageForResult(int classCode, int requestCode, String params) {
        host.startAndroidPageForResult2(classCode, requestCode, params);
    }

    @JavascriptInterface
    public void closeCurrentPage() {
        host.closeCurrentPage2();
    }

    @JavascriptInterface
    public String getBranchHosId() {

        return host.getBranchHosId2();
    }

    @JavascriptInterface
    public String getCookie() {
        return host.getCookie2();
    }

    /**
     * 获取群组名称
     */
    @JavascriptInterface
    public String getGroupName() {

        return host.getGroupName2();
    }

    /**
     * 获取病区code
     */
    @JavascriptInterface
    public String getWardCode() {

        return host.getWardCode2();
    }

    /**
     * 获取当前病人就诊id
     */
    @JavascriptInterface
    public String getCurrentPatientVisitId() {
        return host.getCurrentPatientVisitId2();
    }



    /**
     * Methods end in "2" so a host can implement them next to similarly named methods without
     * clashing. WebBridgeDefaults gives static fallbacks for each one.
     */
    public interface BridgeHost {
        default String getInjectionSiteParams2() { return WebBridgeDefaults.getInjectionSiteParams(this); }

        default void settingInjectionSite2(String jsonData) { WebBridgeDefaults.settingInjectionSite(this, jsonData); }

        default String getWardName2() { return WebBridgeDefaults.getWardName(this); }

        default String getLoginName2() { return WebBridgeDefaults.getLoginName(this); }

        default String getCurrentPatientId2() { return WebBridgeDefaults.getCurrentPatientId(this); }

        default String getGroupCode2() { return WebBridgeDefaults.getGroupCode(this); }

        default String getUserId2() { return WebBridgeDefaults.getUserId(this); }

        default String getStaffName2() { return WebBridgeDefaults.getStaffName(this); }

        default String getHosId2() { return WebBridgeDefaults.getHosId(this); }

        default String getCurrentPatient2() { return WebBridgeDefaults.getCurrentPatient(this); }

        default String getCurrentPatientVisitNo2() { return WebBridgeDefaults.getCurrentPatientVisitNo(this); }

        default void startAndroidPageForResult2(int classCode, int requestCode, String params) { WebBridgeDefaults.startAndroidPageForResult(this, classCode, requestCode, params); }

        default void closeCurrentPage2() { WebBridgeDefaults.closeCurrentPage(this); }

        default String getBranchHosId2() { return WebBridgeDefaults.getBranchHosId(this); }

        default String getCookie2() { return WebBridgeDefaults.getCookie(this); }

        default String getGroupName2() { return WebBridgeDefaults.getGroupName(this); }

        default String getWardCode2() { return WebBridgeDefaults.getWardCode(this); }

        default String getCurrentPatientVisitId2() { return WebBridgeDefaults.getCurrentPatientVisitId(this); }
    }
}
