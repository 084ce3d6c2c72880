/*
 * Collects a free-text reason for an access-permission request and hands it to a presenter.
 * Tapping any of the five preset reason labels copies that label's text into the edit field.
 * Tapping the confirm label sends action code 1 with the field's trimmed text to permPresenter.
 * The presenter is built in processDatas and reports back through the PermRequestView callbacks,
 * and only the loading-dialog pair of those callbacks does anything here. The confirm handler
 * reads permPresenter at tap time, so processDatas must have run before that tap.
 */
package com.drarodor.ysz.home.ui.app;

import app.home.presenter.AccessApprovalPresenter;
import app.home.presenter.AccessApprovalView;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import access.PermRequestView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.QueryAccessBean;

@Route("home://MobilePermRequestActivity")
public class MobilePermRequestActivity extends BaseActivity implements PermRequestView {

    private TextView confirmText;
    private TextView reasonText1;
    private TextView reasonText2;
    private TextView reasonText3;
    private TextView reasonText4;
    private TextView reasonText5;
    private EditText reasonEdit;

    /**
     * Holds the AccessApprovalPresenter created in processDatas, typed by the AccessApprovalView
     * interface.
     */
    private AccessApprovalView permPresenter;

    @Override
    protected void addOnListener() {
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming strips leading and trailing whitespace, so a reason made only of spaces
                // is sent as an empty string. No length or emptiness check happens before sending.
                permPresenter.submitAccessAction(1, reasonEdit.getText().toString().trim());
            }
        });
        reasonText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the current field text rather than appending to it, and the user can
                // still edit the copied reason before confirming. The other four labels work the
                // same way.
                reasonEdit.setText(reasonText1.getText());
            }
        });
        reasonText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonEdit.setText(reasonText2.getText());
            }
        });
        reasonText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonEdit.setText(reasonText3.getText());
            }
        });
        reasonText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonEdit.setText(reasonText4.getText());
            }
        });
        reasonText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonEdit.setText(reasonText5.getText());
            }
        });
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelCommonLaodingDialog();
    }

    @Override
    protected void findId() {
        confirmText = findViewById(R.id.confirm_text);
        reasonText1 = findViewById(R.id.reason_text1);
        reasonText2 = findViewById(R.id.reason_text2);
        reasonText3 = findViewById(R.id.reason_text3);
        reasonText4 = findViewById(R.id.reason_text4);
        reasonText5 = findViewById(R.id.reason_text5);
        reasonEdit = findViewById(R.id.reason_edit);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.mobile_access_request_activity);
        setCommonImmersive(false);
        setTitleBarIsShow(true);
        setShownTitle("访问权限申请");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void processDatas() {
        // The activity is passed as both constructor arguments, because it is both the
        // BaseActivity and the PermRequestView the presenter talks to. The same presenter object
        // is also stored in the inherited presenter field.
        permPresenter = new AccessApprovalPresenter(this, this);
        presenter = permPresenter;

    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showNoContent(String str) {

    }

    @Override
    public void showAccessInfo(QueryAccessBean bean) {

    }

}
