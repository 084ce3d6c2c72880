/*
 * Confirmation screen for a CA push signature. processDatas reads operateType and inData from the
 * intent, builds a ShanghaiCaCheckPI and calls startPushSign. The presenter then drives the screen
 * through the CaCheckView callbacks: icon, message, button text, enabled state and visibility, and
 * closing the page. The bottom button's action depends on its current text: "知道了" finishes, "去签名"
 * opens or offers to install the external signing app and schedules a retry in 3 s, and "重试"
 * retries at once. Back presses go to the presenter, and the title-bar back icon is hidden.
 */
package com.drarodor.ysz.ca.ui.app;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.ca.R;
import com.drarodor.ysz.ca.presenterI.ShanghaiCaCheckPI;

import install.AppInstallDialogUtil;

import presenters.CaCheckContract;

import views.CaCheckView;

@Route("ca://ShanghaiCaCheckActivity")
public class ShanghaiCaCheckActivity extends BaseActivity implements CaCheckView {
    private ImageView permissionImage;
    private TextView permissionText;
    private TextView actionButton;

    private CaCheckContract presenter;
    private String inputData;
    private String operateType;
    /**
     * Holds at most one scheduled retry; it is removed before rescheduling and in onDestroy.
     */
    private Runnable pendingRetry;


    @Override
    protected void findId() {
        permissionImage = (ImageView) findViewById(R.id.permission_image);
        permissionText = (TextView) findViewById(R.id.permission_text);
        actionButton = (TextView) findViewById(R.id.ca_button);
    }


    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.shanghai_ca_check_activity);
        setCommonImmersive(false);
        setTitleBarIsShow(true);
        setShownTitle("CA签名确认");
        // With the icon hidden, leaving the page by back goes through onBackPressed and the
        // presenter.
        rl_back_icon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish the activity by itself.
        if (presenter != null) {
            presenter.onExitRequested();
        }
    }

    @Override
    protected void onDestroy() {
        if (actionButton != null) {
            // Stops a scheduled retry from running after the activity is destroyed.
            actionButton.removeCallbacks(pendingRetry);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void processDatas() {
        Intent intent = getIntent();
        if (intent != null) {
            operateType = intent.getStringExtra("operateType");
            inputData = intent.getStringExtra("inData");
        }
        presenter = new ShanghaiCaCheckPI(this, this, this);
        // Also stored in the base class's presenter field.
        super.presenter = presenter;
        presenter.startPushSign(operateType, inputData);
    }

    @Override
    protected void addOnListener() {
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatch depends on the text the presenter set through setButtonText; any other
                // text makes the tap do nothing.
                String buttonText = actionButton.getText().toString();
                if ("知道了".equals(buttonText)) {
                    finish();
                    return;
                }
                if ("去签名".equals(buttonText)) {
                    AppInstallDialogUtil.openAppOrPromptInstall("com.custle.ksyunyiqian", null,
                            ShanghaiCaCheckActivity.this,
                            "您尚未安装云医签应用",
                            null,
                            "");
                    // Clears an earlier retry so repeated taps leave only one pending.
                    actionButton.removeCallbacks(pendingRetry);
                    pendingRetry = new Runnable() {
                        @Override
                        public void run() {
                            presenter.startPushSign(operateType, inputData);
                        }
                    };
                    // Example: a tap at time t runs startPushSign at t + 3 s, unless the page is
                    // destroyed or the button is tapped again first.
                    actionButton.postDelayed(pendingRetry, 3000);
                    return;
                }
                if ("重试".equals(buttonText)) {
                    // Unlike the delayed retry, this path checks presenter for null.
                    if (presenter != null) {
                        presenter.startPushSign(operateType, inputData);
                    }
                }
            }
        });
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showNoContent(String msg) {
        // The null check covers calls made before findId has run; the same guard appears in the
        // other view setters.
        if (permissionText != null) {
            permissionText.setText(msg);
        }

    }

    @Override
    public void showDenyIcon() {
        if (permissionImage != null) {
            permissionImage.setImageResource(R.mipmap.ca_permission_deny_icon);
        }
    }

    @Override
    public void showPermissionIcon() {
        if (permissionImage != null) {
            permissionImage.setImageResource(R.mipmap.ca_permission_icon);
        }
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void setButtonText(String text) {
        if (actionButton != null) {
            actionButton.setText(text);
        }
    }

    @Override
    public void cancelMyLoadingDialog() {
        this.cancelLoadingDialog();
    }

    @Override
    public void setBottomButtonEnabled(boolean enabled) {
        if (actionButton != null) {
            actionButton.setEnabled(enabled);
        }
    }

    @Override
    public void setButtonVisible(boolean flag) {
        if (actionButton != null) {
            // GONE, unlike INVISIBLE, also frees the button's layout space.
            actionButton.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

}
