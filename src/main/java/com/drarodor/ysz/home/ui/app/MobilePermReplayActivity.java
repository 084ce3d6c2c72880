/*
 * Lets a user approve or refuse a doctor's access request. processDatas creates
 * AccessApprovalPresenter, which delivers the request through showAccessInfo to fill the doctor,
 * reason and time labels. The radio group records the decision in selectedResult and shows the
 * reason box only for refusal. The confirm button sends the decision and the typed reason to the
 * presenter, but blocks submission until an option is picked. The loading-dialog callbacks map
 * onto the base activity, and watermarks are turned off after onCreate.
 */
package com.drarodor.ysz.home.ui.app;

import app.home.presenter.AccessApprovalPresenter;
import app.home.presenter.AccessApprovalView;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.util2.ToastUtils;

import access.PermRequestView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.QueryAccessBean;

/**
 * @Description: 对医生的访问权限进行审批
 **/

@Route("home://MobilePermReplayActivity")
public class MobilePermReplayActivity extends BaseActivity implements PermRequestView {
    private TextView docText;
    private TextView reasonText;
    private TextView timeText;
    private TextView confirmText;
    private ImageView closeImage;
    private EditText reasonEdit;
    private RadioGroup radioGroup;
    // -1未选择，2允许访问，3禁止访问
    private int selectedResult = -1;
    private AccessApprovalView replyPresenter;

    @Override
    protected void findId() {
        docText = (TextView) findViewById(R.id.request_doc_text);
        reasonText = (TextView) findViewById(R.id.request_reason_text);
        confirmText = (TextView) findViewById(R.id.confirm_text);
        closeImage = (ImageView) findViewById(R.id.close_image);
        reasonEdit = (EditText) findViewById(R.id.reason_edit);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        timeText = (TextView) findViewById(R.id.request_time_text);
    }

    @Override
    public void showAccessInfo(QueryAccessBean accessBean) {
        // Skipped when the bean is null or the views are not yet bound; docText is checked for all
        // three labels.
        if (accessBean != null && docText != null) {
            // For example, docName "X" and docId "12" give "X（12）".
            docText.setText(accessBean.getDocName() + "（" + accessBean.getDocId() + "）");
            reasonText.setText(accessBean.getApplicationReason());
            timeText.setText(accessBean.getApplicationDateFormat());
        }
    }

    @Override
    protected void addOnListener() {
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.agree_radio) {
                    // Agreeing hides the reason box, but any text typed earlier is still sent on
                    // confirm.
                    selectedResult = 2;
                    reasonEdit.setVisibility(View.GONE);
                } else if (checkedId == R.id.refuse_radio) {
                    selectedResult = 3;
                    reasonEdit.setVisibility(View.VISIBLE);
                }
            }
        });

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedResult == -1) {
                    ToastUtils.showShortToast("请勾选审批意见");
                    return;
                }
                // The reason text is passed for both outcomes, as an empty string when nothing was
                // typed.
                replyPresenter.submitAccessAction(selectedResult, reasonEdit.getText().toString());
            }
        });
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.mobile_access_reply_activity);
        setCommonImmersive(false);
        setTitleBarIsShow(true);
        setShownTitle("访问授权");
    }

    @Override
    protected void processDatas() {
        presenter = replyPresenter = new AccessApprovalPresenter(this, this);
    }

    @Override
    public void setOrientationPortrait() {
        //判断8.0系统
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        // Closes through cancelCommonLaodingDialog, not the cancelLoadingDialog used by
        // showMyLoadingDialog's counterpart in MobileAccessCheckActivity.
        cancelCommonLaodingDialog();
    }

    @Override
    public void showNoContent(String text) {

    }

    @Override
    public void showContent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Watermarks are turned off only after the base onCreate has run.
        setWaterMarks(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
