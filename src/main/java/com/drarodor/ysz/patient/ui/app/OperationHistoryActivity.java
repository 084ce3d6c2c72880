/*
 * Shows the operation list through the presenter's FragmentManagerView callbacks. processDatas
 * builds the presenter, gives it the RecyclerView and asks it to load. The presenter then switches
 * between the list and the notice, drives the loading dialog and can close the page, and it gets
 * this activity's support fragment manager through getHostFragmentManager.
 */
package com.drarodor.ysz.patient.ui.app;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.patient.R;

import app.evrovo.ui.CaseRecordView;
import app.evrovo.ui.OperationListPresenter;

import pagecontract.view.FragmentManagerView;

/**
 * The patient home page's 手术史: the cached patient's operations, listed by OperationListPresenter;
 * tapping one shows its medical-record documents.
 */
@Route("hospitalizedpatient://OperationHistoryActivity")
public class OperationHistoryActivity extends BaseActivity implements FragmentManagerView {
    private RecyclerView recyclerView;
    private View noContentLayout;
    private TextView noticeText;

    /**
     * Typed as CaseRecordView, built as OperationListPresenter, and also set as the base class's
     * presenter.
     */
    private CaseRecordView operationPresenter;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_operation_history);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setShownTitle("手术史");
    }

    @Override
    protected void findId() {
        recyclerView = findViewById(R.id.swipe_target);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
    }

    @Override
    protected void addOnListener() {
    }

    @Override
    protected void processDatas() {
        // No visit is set: the history covers all of the patient's visits.
        operationPresenter = new OperationListPresenter(this, this);
        presenter = operationPresenter;
        // The list is set up before loadRecords, so results have a RecyclerView to fill.
        operationPresenter.setupRecyclerView(recyclerView);
        operationPresenter.loadRecords();
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // Returns the support manager, which androidx fragments, dialog fragments among them,
        // need.
        return getSupportFragmentManager();
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoContent(String errorMsg) {
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        // Shows errorMsg in the notice line exactly as given.
        noticeText.setText(errorMsg);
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
    public void finishActivityWithAnim() {
        // Closes plainly with finish(); no transition is set here.
        finish();
    }

    /**
     * Nothing to stop, because no refresh gesture is wired here.
     */
    @Override
    public void stopRefresh() {
    }
}
