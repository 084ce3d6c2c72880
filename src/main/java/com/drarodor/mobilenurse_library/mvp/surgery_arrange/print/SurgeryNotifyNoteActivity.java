/*
 * Hosts the surgery notice screen: initView supplies the layout resource, and every IView method
 * is forwarded unchanged to MvpViewHelper with this activity. initData and onScanResult have empty
 * bodies, so the screen loads no data and does nothing with scan results.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.print;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import scan2.ScanResultMsg;

import com.drarodor.arms.mvp.IView;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonActivity;

/**
 * Activity-手术通知单 初始类
 */
public class SurgeryNotifyNoteActivity extends BasicCommonActivity<SurgeryNotifyNotePresenter> implements IView {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_surgery_notify_note;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        MvpViewHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpViewHelper.hideLoading(this);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    /**
     * There are two showError overloads, one with a title and one with only a message; each goes
     * to the matching MvpViewHelper overload.
     */
    @Override
    public void showError(String title, String msg) {
        MvpViewHelper.showError(this, title, msg);
    }

    @Override
    public void showError(String msg) {
        MvpViewHelper.showError(this, msg);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    /**
     * Scans delivered while this screen is open are received here but have no effect.
     */
    @Override
    public void onScanResult(ScanResultMsg msg) {

    }

}
