/*
 * Feedback form screen. processDatas builds a FeedbackPresenter around this activity and hands it
 * the photo RecyclerView, and image results arriving in onActivityResult go to that presenter. The
 * activity also gives the presenter access to the advice field's keyboard state through isActive
 * and finishView.
 */
package com.drarodor.hod.me.ui.app;

import app.view.PermissionActivityView;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.KeyboardUtils;
import app.util2.KeyboardUtil;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hod.me.R;

import app.permission.PermissionHelper;

import doctor.profile.FeedbackPresenter;

@Route(value = "me://FeedbackActivity")
public class FeedbackActivity extends BaseActivity implements PermissionActivityView {
    private EditText adviceEditText;
    private RecyclerView photoRecyclerView;

    private FeedbackPresenter feedbackPresenter;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_feedback);
        setRightText(R.string.me_submit);
        setShownTitle(R.string.me_feedback);
        setCommonImmersive(true);
        setBackTvText("");
    }

    @Override
    protected void addOnListener() {
    }

    @Override
    protected void findId() {
        photoRecyclerView = findViewById(R.id.photo_recyclerview);
        adviceEditText = findViewById(R.id.advice_edittext);
    }

    @Override
    protected void processDatas() {
        // findId must already have set photoRecyclerView before it is bound to the presenter.
        feedbackPresenter = new FeedbackPresenter(this, this);
        feedbackPresenter.bindRecyclerView(photoRecyclerView);
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        requestRunPermission(permissions, callback);
    }

    @Override
    public boolean isActive() {
        return KeyboardUtil.isKeyboardVisible(this, adviceEditText);
    }

    @Override
    public void finishView() {
        KeyboardUtils.hideKeyboard(this, adviceEditText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes straight to the presenter, which must already exist, so processDatas
        // has to run before any result arrives.
        feedbackPresenter.onImageResult(requestCode, resultCode, data);
    }
}
