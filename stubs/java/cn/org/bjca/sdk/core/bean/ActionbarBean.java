package cn.org.bjca.sdk.core.bean;

/** Stand-in for the BJCA mobile CA signing SDK (cn.org.bjca, not served): the colours and back icon of the SDK's own screens. */
public class ActionbarBean {

    private String statusBarColor;
    private String actionBarColor;
    private String titleColor;
    private int backIcon;

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setActionBarColor(String actionBarColor) {
        this.actionBarColor = actionBarColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setBackIcon(int backIcon) {
        this.backIcon = backIcon;
    }
}
