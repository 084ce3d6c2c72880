/*
 * Opens the app without a title bar and hands the decision of the next screen to StartupPresenter,
 * which gets this activity as both context and IntentView. processDatas records the screen size
 * and checks the network type. The presenter then calls onIntentReady, which closes this screen.
 * The loading-dialog callbacks map to the base class's dialog, and the other view callbacks do
 * nothing.
 */
package com.drarodor.hrd.zljy.ui.app;

import app.mvp.view.IntentView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hrd.zljy.R;

import login.StartupPresenter;

/**
 * The launcher: StartupPresenter logs in with the saved account or opens the login page, and the
 * screen closes once it has opened the next one.
 */
@Route("login://YszLauncherActivity")
public class YszLauncherActivity extends BaseActivity implements IntentView {
    private StartupPresenter startupPresenter;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.ysz_launcher_activity);
        setTitleBarIsShow(false);
    }

    @Override
    protected void findId() {
    }

    @Override
    protected void addOnListener() {
    }

    @Override
    protected void processDatas() {
        startupPresenter = new StartupPresenter(this, this);
        // Also stored in the base class's presenter field, alongside the typed reference kept
        // here.
        presenter = startupPresenter;
        startupPresenter.saveScreenSize();
        startupPresenter.checkNetType();
    }

    @Override
    public void onIntentReady() {
        // Called after the presenter has opened the next screen; finishing keeps the launcher off
        // the back stack.
        finish();
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showNoContent(String errorMsg) {
    }

    @Override
    public void showMyLoadingDialog() {
        showCommonLoadingDialg();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelCommonLaodingDialog();
    }

    @Override
    public void stopRefresh() {
    }
}
