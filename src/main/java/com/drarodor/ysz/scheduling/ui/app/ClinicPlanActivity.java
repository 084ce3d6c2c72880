/*
 * Shows clinic schedule days in a grid and the plans for a day in a pull-to-refresh list.
 * processDatas creates a ClinicPlanPresenter, registers it as the base presenter and binds it to
 * the day grid and the plan list. It then requests the scheduled days and the plans for an empty
 * day string. The presenter reports back through showContent, showNoContent, showMessageText and
 * stopRefresh; a pull calls reload.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;

import ui.refresh.RefreshListener;

import app.evrovo.ui.ClinicPlanPresenter;
import app.evrovo.ui.ClinicPlanView;

import pagecontract.view.MessageView;

/**
 * 门诊出诊计划页，展示日期列表和对应的计划列表。
 *
 * 标题取自跳转参数，缺省为“门诊患者”。
 *
 */
@Route(value = "calendar//ClinicPlanActivity")
public class ClinicPlanActivity extends BaseActivity implements MessageView, RefreshListener {
    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_clinic_plan);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        // A missing or empty "title" extra falls back to "门诊患者"; otherwise the extra is read a
        // second time and used.
        setShownTitle(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "门诊患者" : getIntent().getStringExtra("title"));
    }

    @Override
    protected void findId() {
        recyclerView = findViewById(R.id.recycler_view);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
        listRecycler = findViewById(R.id.swipe_target);
        swipeLayout = findViewById(R.id.swipeToLoadLayout);
        dateText = findViewById(R.id.date_text);
        lookPatientText = findViewById(R.id.look_clinic_patient_text);
    }

    @Override
    protected void addOnListener() {
        swipeLayout.setOnRefreshListener(this);
        lookPatientText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view-patients text hands off to the presenter's openNewPlan.
                planPresenter.openNewPlan();
            }
        });
    }

    @Override
    protected void processDatas() {
        planPresenter = new ClinicPlanPresenter(this, this);
        presenter = planPresenter;
        planPresenter.setupDayGrid(recyclerView);
        planPresenter.setupPlanRecycler(listRecycler);
        // The days request is issued before the plans request.
        planPresenter.loadScheduledDays();
        planPresenter.loadPlansByDay("");
    }

    @Override
    public void showContent() {
        listRecycler.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String content) {
        listRecycler.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(content);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void stopRefresh() {
        // Ends the pull-to-refresh spinner once the presenter finishes.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // The null guard covers a pull that arrives before processDatas has created the presenter.
        if (planPresenter != null) {
            planPresenter.reload();
        }
    }

    @Override
    public void showMessageText(String content) {
        // A null or empty date string hides the date line instead of showing blank text.
        if (!TextUtils.isEmpty(content)) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(content);
        } else {
            dateText.setVisibility(View.GONE);
        }
    }

    private RecyclerView recyclerView, listRecycler;
    private View noContentLayout;
    private TextView noticeText, dateText, lookPatientText;
    private SwipeToLoadLayout swipeLayout;
    /**
     * Typed as ClinicPlanView although it holds a ClinicPlanPresenter.
     */
    private ClinicPlanView planPresenter;
}
