/*
 * Acts as the view for a MedNurListPresenter. The base activity's hooks set the layout and title,
 * find the views, attach listeners, and create the presenter in processDatas. Each click and the
 * pull-to-refresh only forward to the presenter. The presenter answers through showContent,
 * showNoContent, showSchemaName, stopRefresh and the loading-dialog methods. The presenter is
 * released in onDestroy when it exists.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HospitalFeatureFlags;
import app.nurse.patient.NurseRecordPresenter;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.nurse.R;

import presenter.MedNurListPresenter;

import ui.refresh.RefreshListener;

import views.MedNurListView;

/**
 * 护理记录：当前患者按日期分组的护理记录，可选日期范围；医院开启护理单类型切换时，先选护理单类型。
 */
@Route("nursebedcard://MedNurListActivity")
public class MedNurListActivity extends BaseActivity implements MedNurListView, RefreshListener {

    /**
     * Declared as the interface but built as a NurseRecordPresenter. It stays null until
     * processDatas runs, which is why onDestroy checks it.
     */
    private MedNurListPresenter listPresenter;
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private View noContentLayout;
    private TextView noticeText;
    private TextView schemaText;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.med_nur_list_activity);
        setShownTitle("护理记录");
        setRightText("选择日期");
    }

    @Override
    protected void findId() {
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        schemaText = (TextView) findViewById(R.id.tv_switch);
    }

    /**
     * Each handler reads listPresenter only when clicked and relies on processDatas having set it
     * by then.
     */
    @Override
    protected void addOnListener() {
        swipeLayout.setOnRefreshListener(this);
        tv_right.setOnClickListener(v -> listPresenter.showDateSelect());
        schemaText.setOnClickListener(v -> listPresenter.showSwitchDialog());
        // Tapping the empty or error notice asks the presenter to load the records again.
        noContentLayout.setOnClickListener(v -> listPresenter.reloadRecords());
    }

    @Override
    protected void processDatas() {
        // 护理单类型只在医院开启切换时显示
        schemaText.setVisibility(HospitalFeatureFlags.isMedNurseRecordSwitchOn() ? View.VISIBLE : View.GONE);
        // The recycler is set up before the first load starts. loadRecords is called on the
        // concrete NurseRecordPresenter.
        NurseRecordPresenter recordPresenter = new NurseRecordPresenter(this, this);
        listPresenter = recordPresenter;
        listPresenter.setupRecycler(recyclerView);
        recordPresenter.loadRecords();
    }

    @Override
    public void onRefresh() {
        // The presenter is expected to end the spinner through stopRefresh once the data or an
        // error arrives.
        listPresenter.refreshRecords();
    }

    @Override
    public void showSchemaName(String schemaName) {
        schemaText.setText(schemaName);
    }

    @Override
    public FragmentManager getDialogFragmentManager() {
        // Dialogs the presenter shows, such as the date or schema choice, use this activity's
        // support fragment manager.
        return getSupportFragmentManager();
    }

    @Override
    public void showContent() {
        noContentLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoContent(String message) {
        noContentLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noticeText.setText(message);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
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
    protected void onDestroy() {
        if (listPresenter != null) {
            listPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
