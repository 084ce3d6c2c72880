/*
 * Lists the patients of a clinic plan under two filter headers, patient type and charge type.
 * Tapping a header asks the presenter to open that header's popup, then rotates its arrow from 0
 * to 180 degrees over 300 ms. The presenter turns each arrow back by calling hideContent for the
 * charge arrow and clearContent for the patient arrow, and writes the chosen filter labels through
 * showFooter and showBanner. Pull-to-refresh calls refreshPatientList, and stopRefresh ends the
 * spinner.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;

import ui.refresh.RefreshListener;

import app.evrovo.ui.ClinicPlanDetailsPresenter;
import app.evrovo.ui.DoctorAdviceListContract;

import pagecontract.view.TitleView;

/**
 * 门诊出诊详情列表页，展示患者列表，并提供患者类型和费别两个筛选入口及箭头旋转动画。
 *
 */
@Route(value = "calendar//ClinicPlanDetailsActivity")
public class ClinicPlanDetailsActivity extends BaseActivity implements TitleView, RefreshListener {

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_clinic_plan_details);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
    }

    @Override
    protected void findId() {
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
        recyclerView = findViewById(R.id.swipe_target);
        swipeLayout = findViewById(R.id.swipeToLoadLayout);
        deptTypeText = findViewById(R.id.dept_type_text);
        chargeTypeText = findViewById(R.id.charge_type_text);
        patientTypeImage = findViewById(R.id.patient_type_image);
        chargeTypeImage = findViewById(R.id.charge_type_image);
        chargeTypeLayout = findViewById(R.id.charge_type_layout);
        patientTypeLayout = findViewById(R.id.paitent_type_layout);
    }

    @Override
    protected void addOnListener() {
        swipeLayout.setOnRefreshListener(this);
        patientTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is opened first, then the arrow is turned to its open position.
                planPresenter.showDeptPopup();
                expandPatientArrow();
            }
        });

        chargeTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planPresenter.showChargeTypePopup();
                expandChargeArrow();
            }
        });
    }

    @Override
    protected void processDatas() {
        planPresenter = new ClinicPlanDetailsPresenter(this, this);
        // Registering the presenter with the base class comes first. refreshData then runs before
        // the list is bound and the patient list is loaded.
        presenter = planPresenter;
        planPresenter.refreshData();
        planPresenter.setupRecyclerView(recyclerView);
        planPresenter.loadPatientList();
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
    public void showNoContent(String content) {
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(content);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void stopRefresh() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // The null guard covers a pull before processDatas has run.
        if (planPresenter != null) {
            planPresenter.refreshPatientList();
        }
    }

    @Override
    public void showFooter(String content) {
        // The patient-type header label; null keeps the current text.
        if (content != null) {
            deptTypeText.setText(content);
        }
    }

    @Override
    public void hideContent() {
        // Turns the charge arrow back from 180 to 0 degrees. The animation always starts at 180,
        // so if the arrow was never opened it jumps to 180 first.
        ObjectAnimator.ofFloat(chargeTypeImage, "rotation", 180f, 0f).setDuration(300).start();
    }

    @Override
    public void clearContent() {
        // Same reverse rotation for the patient-type arrow.
        ObjectAnimator.ofFloat(patientTypeImage, "rotation", 180f, 0f).setDuration(300).start();
    }

    @Override
    public void showBanner(String content) {
        // The charge-type header label; null keeps the current text.
        if (content != null) {
            chargeTypeText.setText(content);
        }
    }

    private void expandPatientArrow() {
        // Each open animation always starts at 0 degrees and matches the 300 ms of the close
        // animations.
        ObjectAnimator.ofFloat(patientTypeImage, "rotation", 0f, 180f).setDuration(300).start();
    }

    private void expandChargeArrow() {
        ObjectAnimator.ofFloat(chargeTypeImage, "rotation", 0f, 180f).setDuration(300).start();
    }

    private SwipeToLoadLayout swipeLayout;
    private TextView noticeText;
    private View noContentLayout;
    private RecyclerView recyclerView;
    /**
     * Typed as DoctorAdviceListContract although it holds a ClinicPlanDetailsPresenter.
     */
    private DoctorAdviceListContract planPresenter;
    private TextView deptTypeText, chargeTypeText;
    private ImageView patientTypeImage, chargeTypeImage;
    private View chargeTypeLayout, patientTypeLayout;
}
