/*
 * Blank, title-less activity that only hands a notification click to NotificationHandlerPI and
 * then finishes, with empty bodies for the IntentView callbacks.
 */
package com.drarodor.ysz.neteast.view.app;

import app.util2.LogUtil2;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.neteast.pi.NotificationHandlerPI;

import app.intent2.IntentView;

import presenter.NotificationPresenter;

public class NimPushActivity extends BaseActivity implements IntentView {
    /**
     * Public constant, set to 0 in the static block below.
     */
    public static final int DEFAULT_FLAG;
    private NotificationPresenter notificationHandler;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    protected void loadActivityLayout() {
        LogUtil2.debug("NimPushActivity=====loadActivityLayout");
        setContentView(R.layout.common_empty_activity);
        setCommonImmersive(false);
        setTitleBarIsShow(Boolean.FALSE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil2.debug("NimPushActivity==onDestroy");
    }

    /**
     * The handler gets this activity for three parameters. finish() runs right after
     * onNotificationClick returns, so the screen never stays open.
     */
    @Override
    protected void processDatas() {
        (notificationHandler = new NotificationHandlerPI(this, this, this, false)).onNotificationClick();
        finish();
    }

    @Override
    protected void addOnListener() {}

    @Override
    public void cancelMyLoadingDialog() {}

    @Override
    protected void findId() {}

    @Override
    public void showContent() {}

    @Override
    public void showMyLoadingDialog() {}

    @Override
    public void showNoContent(String s) {}

    @Override
    public void stopRefresh() {}
}
