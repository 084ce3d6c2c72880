/*
 * Lets the user assemble and send a lab order. The list of chosen items is owned by a
 * LabOrderPresenter created in processDatas, which the activity drives and which calls back
 * through the ProgressView methods. The title bar's right-hand "send" text asks the presenter to
 * send the order, and the continue-adding button opens the lab search screen to pick another item.
 * Some view callbacks are mapped onto fixed fields: warnings fill the diagnosis text, toasts fill
 * the allergy text and alerts become the page title. onNewIntent stores the incoming intent so
 * that later getIntent calls return it instead of the one that first started the activity.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import app.router.RouterNavigator;

import ui.contract.LabDetailsView;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.LabOrderPresenter;

import ui.view.ProgressView;

/**
 * 检查模块
 */
@Route("nethos://LabOrderDetailsActivity")
public class LabOrderDetailsActivity extends BaseActivity implements ProgressView {

    private RecyclerView recyclerView;

    private View noContentLayout;
    private TextView noticeText;
    private LabDetailsView orderPresenter;

    private TextView diagnoseText;

    private TextView allergyText;
    private Button goOnAddButton;

    private View addLayout;


    @Override
    protected void addOnListener() {
        // tv_right is the inherited right-hand title text, made visible with the label "send" in
        // loadActivityLayout; the click uses the orderPresenter assigned in processDatas.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderPresenter.sendLabOrder();
            }
        });

        goOnAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开始添加
                RouterNavigator.navigateSlideRight("nethos://LabSearchActivity", LabOrderDetailsActivity.this);

            }
        });
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // GONE removes the add block from the layout entirely, so the list below it moves up
        // instead of leaving a blank gap.
        addLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void stopRefresh() {

    }


    @Override
    protected void findId() {
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
        recyclerView = findViewById(R.id.swipe_target);
        diagnoseText = findViewById(R.id.diagnose_text);
        allergyText = findViewById(R.id.allergy_text);
        goOnAddButton = findViewById(R.id.go_on_add_button);
        addLayout = findViewById(R.id.add_layout);

        // With nested scrolling off, the list's scrolling is handled by the enclosing scroll
        // container rather than by the list itself.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void showWarning(String warningText) {
        // Warnings are not popped up; they replace the text of the diagnosis field.
        diagnoseText.setText(warningText);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_order_details);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setRightTextVisibility(true);
        setRightText("发送");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the intent that originally started the
        // activity.
        setIntent(intent);
    }

    @Override
    protected void processDatas() {
        orderPresenter = new LabOrderPresenter(this, this);
        this.presenter = orderPresenter;
        orderPresenter.initList(recyclerView);


    }

    @Override
    public void showToast(String toast) {
        // Toast text is not shown as a toast here; it is written into the allergy field.
        allergyText.setText(toast);
    }


    @Override
    public void showAlert(String alert) {
        // Alerts are shown by replacing the page title.
        setShownTitle(alert);
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);

    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String notice) {
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(notice);
    }
}
