/*
 * Lists ways a module can be opened, as a native screen, a third-party app or a web page with
 * varying native chrome, each pairing a string code with a display label.
 */
package com.drarodor.framework.common.enums;

public enum ModuleOpenWayEnum {

    APP_OWN("1", "打开本地功能"),
    WEB_PAGE("2", "打开网页功能"),
    THIRDPARTY_APP("3", "打开第三方App"),
    WEB_PAGE_FULL_SCREEN_NO_STATUSBAR("4", "铺满屏幕的网页"),
    WEB_PAGE_FULL_SCREEN_WITH_STATUSBAR("5", "全屏网页，原生提供状态栏高度"),
    WEB_PAGE_WITH_TITLEBAR("6", "原生提供标题栏"),
    WEB_PAGE_SWITCH_PATIENT("7", "网页，原生提供切换患者的载体");

    private String wayCode;
    private String wayName;

    ModuleOpenWayEnum(String wayCode, String wayName) {
        this.wayCode = wayCode;
        this.wayName = wayName;
    }

    public String getWayCode() {
        return wayCode;
    }

    public String getWayName() {
        return wayName;
    }

    /**
     * Enum constants are single shared instances, so these setters change the code or name seen by
     * every user of that constant for the rest of the process.
     */
    public void setWayCode(String wayCode) {
        this.wayCode = wayCode;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }
}
