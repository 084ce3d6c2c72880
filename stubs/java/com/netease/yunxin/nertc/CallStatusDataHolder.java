// Stand-in for the NetEase audio/video call kit (com.netease.yunxin.nertc, not served): a plain replacement with no media; members the app calls only.
package com.netease.yunxin.nertc;

/** Whether a call screen is open. */
public class CallStatusDataHolder {
    private static final CallStatusDataHolder INSTANCE = new CallStatusDataHolder();
    private volatile boolean call;

    public static CallStatusDataHolder getInstance() {
        return INSTANCE;
    }

    public boolean isCall() {
        return call;
    }

    public void setCall(boolean call) {
        this.call = call;
    }
}
