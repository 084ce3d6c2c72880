/*
 * Shows the in-department transfer records for a chosen time range and opens a record's assessment
 * form on tap. The injected time ranges fill a picker. The chosen range writes start and stop
 * times into the shared queryParam, and the presenter queries with it. Pull-to-refresh reuses the
 * same queryParam without a dialog. showSolriFenRecords refills docIndexList in place, notifies
 * the adapter and toggles the empty view. Tapping a record first loads the ward's sick beds so the
 * record's patient can be found and passed to the form.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.DaggerSolriFenRecordComponent;
import app.listener.ResultCallback;
import app.util2.DateUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.SolriFenRecordParam;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.SolriFenRecordBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.VelteZaIndex;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.SolriFenRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.velteza.nursing_assessment.assess.WebNurAssessActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.List;

import scan2.ScanResultMsg;

import soldevik.manager.SoldevikManager;
import solrifen.SolriFenRecordView;

/**
 * The in-department transfer records (转区管理记录) of a chosen time range, opened from
 * InDeptManageActivity and the home menu. The ranges, query, list and adapter come from its component.
 */
@Route("mobilenurse://SolriFenRecordActivity")
public class SolriFenRecordActivity extends BasicBusinessActivity<SolriFenRecordPresenter> implements SolriFenRecordView {
    TextView mTvTimeRange;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    TextView mTvEmpty;

    /**
     * The time range choices shown in the picker. It must not be empty, because initBusinessData
     * applies its first entry.
     */
    List<CommonNameCode> nameCodeList;
    /**
     * Shared by the initial query, the picker and pull-to-refresh. applyTimeRange overwrites its
     * dates, so a refresh always reuses the last chosen range.
     */
    SolriFenRecordParam queryParam;
    /**
     * Cleared and refilled in place in showSolriFenRecords rather than replaced, so the injected
     * reference stays the same.
     */
    List<VelteZaIndex> docIndexList;
    /**
     * Injected before initBusinessData runs. Its item click opens the tapped record's form.
     */
    SolriFenRecordAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_solri_fen_record;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(v -> finish());
        setTitleCenterText("转区管理记录");
        mTvTimeRange = findViewById(R.id.tv_solriFenRecord_timeRange);
        mRefreshLayout = findViewById(R.id.srl_solriFenRecord);
        mRecyclerView = findViewById(R.id.rv_solriFenRecord);
        mTvEmpty = findViewById(R.id.tv_solriFenRecord_empty);
        // The adapter must be injected by this point, since it is attached here along with its
        // click listener.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this::openRecordForm);
        // Refresh passes first as false, so the presenter skips the loading dialog and the refresh
        // header shows progress instead.
        mRefreshLayout.setOnRefreshListener(layout -> mPresenter.querySolriFenRecords(queryParam, false));
        mTvTimeRange.setOnClickListener(v -> chooseTimeRange());
        // The first range is applied before the first query, so queryParam carries dates when the
        // request goes out.
        applyTimeRange(nameCodeList.get(0));
        mPresenter.querySolriFenRecords(queryParam, true);
    }

    private void chooseTimeRange() {
        // Builds the picker labels in list order, so the tapped index which maps straight back
        // into nameCodeList.
        String[] names = new String[nameCodeList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = nameCodeList.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            applyTimeRange(nameCodeList.get(which));
            // A new range starts a dialog-backed query at once. The range label is updated in
            // applyTimeRange before the request goes out.
            mPresenter.querySolriFenRecords(queryParam, true);
        }).show();
    }

    /** The range ends today and starts the number of days its code names before. */
    private void applyTimeRange(CommonNameCode range) {
        // Each code maps to a day offset. For example, InPastWeek gives 6, so the start is the
        // beginning of the day six days before today and the stop is the end of today: seven
        // calendar days including today. A code not matched here gives 0, which means today only.
        int days = "InPastThreeDays".equals(range.getCode()) ? 2
                : "InPastWeek".equals(range.getCode()) ? 6
                : "InPastMonth".equals(range.getCode()) ? 29 : 0;
        Date today = DateUtils.getToday();
        // getTime() turns both bounds into epoch milliseconds for the param.
        queryParam.setStartDateTime(DateUtils.getDayStart(DateUtils.addDays(today, -days)).getTime());
        queryParam.setStopDateTime(DateUtils.getDayEnd(today).getTime());
        mTvTimeRange.setText(range.getName());
    }

    /** 编辑 opens the record's assessment form (as a listed document opens) for its patient among the ward's beds. */
    private void openRecordForm(VelteZaIndex docIndex) {
        // The sick beds are loaded first so that findSoldevik below can resolve the record's
        // patient from the ward data. The intent is built only after that load succeeds.
        SoldevikManager.getInstance().loadSickbeds(new ResultCallback<List<Soldevik>>() {
            @Override
            public void onSuccess(List<Soldevik> data) {
                Intent intent = new Intent(SolriFenRecordActivity.this, WebNurAssessActivity.class);
                intent.putExtra("docType", docIndex.getDocType());
                intent.putExtra("docTypeName", docIndex.getDocTitle());
                intent.putExtra("docId", docIndex.getDocId());
                // The operation type value is passed to WebNurAssessActivity as it stands.
                intent.putExtra("operationType", 1012);
                intent.putExtra("moduleName", docIndex.getDocTitle());
                // The patient is looked up by the record's patient id and visit id among the
                // loaded beds.
                intent.putExtra("soldevik", SoldevikManager.getInstance().findSoldevik(docIndex.getPatientId(), docIndex.getVisitId()));
                launchActivity(intent);
            }

            @Override
            public void onError(String error) {
                // If the bed list fails to load, the form is not opened and the error shows as a
                // toast.
                showErrorToast(error);
            }
        });
    }

    @Override
    public void showSolriFenRecords(Result<SolriFenRecordBean> data, boolean first) {
        // The refresh header is stopped before the success check, so it stops even when the query
        // failed.
        mRefreshLayout.finishRefresh();
        // On failure the current list stays on screen unchanged and only the message is shown.
        if (!data.isSuccessful()) {
            showError(data.getMessage());
            return;
        }
        docIndexList.clear();
        // Any null level (data, index, or its list) leaves docIndexList empty, so the empty view
        // is shown.
        if (data.getData() != null && data.getData().getVelteZaIndexTO() != null
                && data.getData().getVelteZaIndexTO().getVelteZaIndexPOJOList() != null) {
            docIndexList.addAll(data.getData().getVelteZaIndexTO().getVelteZaIndexPOJOList());
        }
        // The whole list is redrawn, since rows may have been removed as well as added.
        adapter.notifyDataSetChanged();
        mTvEmpty.setVisibility(docIndexList.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity's component with this activity as the module argument, then injects
        // the fields that initBusinessData relies on.
        DaggerSolriFenRecordComponent.builder().appComponent(appComponent).solriFenRecordModule(this).build().inject(this);
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
    }

    @Override
    public void showLoading() {
        // Called by the presenter for the first load and for each range change; refreshes do not
        // call it.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        // The presenter calls this after every query, including refreshes that never showed the
        // dialog.
        dismissLoadingDialog();
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }
}
