/*
 * Shows whether this device has access and offers a way to request it, while AccessStatusPresenter
 * does the work through the AccessStatusDisplay callbacks below. processDatas creates the
 * presenter, and each onResume queries the access status with true. The callbacks tint the icon
 * and text, set the message, and show or hide the request link, which slides to
 * MobilePermRequestActivity. Back presses go to the presenter's registerActivity, and closePage is
 * the callback that finishes the page.
 */
package com.drarodor.ysz.home.ui.app;

import app.home.presenter.AccessStatusPresenter;
import app.home.presenter.AccessStatusView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.home.view.AccessStatusDisplay;

import app.router.RouterNavigator;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.home.R;

/**
 * @Description: 检测访问权限
 **/

@Route("home://MobileAccessCheckActivity")
public class MobileAccessCheckActivity extends BaseActivity implements AccessStatusDisplay {
    private ImageView permissionImage;
    private TextView permissionText;
    private TextView gotoRequestText;
    private AccessStatusView accessPresenter;

    @Override
    protected void findId() {
        permissionImage = (ImageView) findViewById(R.id.permission_image);
        permissionText = (TextView) findViewById(R.id.permission_text);
        gotoRequestText = (TextView) findViewById(R.id.goto_request_text);
    }

    @Override
    protected void addOnListener() {
        gotoRequestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterNavigator.navigateSlideRight("home://MobilePermRequestActivity", MobileAccessCheckActivity.this);
            }
        });
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.mobile_access_check_activity);
        setCommonImmersive(false);
        setTitleBarIsShow(false);
    }

    @Override
    protected void processDatas() {
        // Stored as the base presenter and kept as AccessStatusView for the calls below.
        presenter = accessPresenter = new AccessStatusPresenter(this, this);
    }

    @Override
    public void setPermissionImageColor(int imageResId) {
        if (permissionImage != null) {
            // The int is applied directly as a color filter value.
            permissionImage.setColorFilter(imageResId);
        }
    }

    @Override
    public void setPermissionTextColor(int textResId) {
        if (permissionText != null) {
            // The int is applied directly as a text color value.
            permissionText.setTextColor(textResId);
        }
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void setRequestEntryVisible(boolean canAccess) {
        if (gotoRequestText != null) {
            // The link is visible when canAccess is true and gone otherwise.
            gotoRequestText.setVisibility(canAccess ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showNoContent(String text) {
        if (permissionText != null) {
            permissionText.setText(text);
        }
    }

    @Override
    public void showContent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (accessPresenter != null) {
            // super.onBackPressed is not called, so back does not finish the page here.
            accessPresenter.registerActivity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (accessPresenter != null) {
            // Re-queried on each resume, including the return from the request page.
            accessPresenter.queryAccessStatus(true);
        }
    }
}
