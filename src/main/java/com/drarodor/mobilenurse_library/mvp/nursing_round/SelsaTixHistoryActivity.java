/*
 * Shows the current patient's round history and lets the user narrow it to a time interval picked
 * from a dictionary list. The lists, the two adapters and the query are injected by the Dagger
 * component in setupActivityComponent. The screen writes the chosen date range into the query and
 * asks the presenter to reload. The presenter then refills the list and notifies the history
 * adapter. The round type read from the intent decides which kind of round records the model
 * fetches.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.SelsaTixHistoryAdapter;

import app.adapter3.SelectableNameCodeAdapter;
import app.di.screen.DaggerSelsaTixHistoryComponent;
import app.util2.DateUtils;
import scan2.ScanResultMsg;
import zenrerix.SelsaTixView;

import java.util.List;

/**
 * 巡视历史：当前患者的巡视记录，按时间区间筛选（intent 的 "nursingRoundType" 选巡视类型）。
 */
public class SelsaTixHistoryActivity extends BasicBusinessActivity<SelsaTixHistoryPresenter> implements SelsaTixView {
    SelsaTixHistoryAdapter adapter;
    List<SelsaTixItem> roundItems;
    CommonPatientItemQuery query;
    List<CommonNameCode> dictList;
    SelectableNameCodeAdapter<CommonNameCode> dictAdapter;

    private int roundType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelsaTixHistoryComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_selsatix_history;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleCenterText(getString(R.string.title_operation_infusions_round_history));
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(v -> finish());
        // A missing extra falls back to SelsaTixHistoryModel.TYPE_INFUSION_ROUND (200), so an
        // intent without a type opens the infusion round history.
        roundType = getIntent().getIntExtra("nursingRoundType", SelsaTixHistoryModel.TYPE_INFUSION_ROUND);

        RecyclerView list = findViewById(R.id.rv_selsaTixHistory_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The presenter notifies its own injected adapter after refilling, so rows appear here
        // only when both hold the same adapter instance.
        list.setAdapter(adapter);

        ListView intervals = findViewById(R.id.lv_selsaTixHistory_interval);
        intervals.setAdapter(dictAdapter);
        intervals.setOnItemClickListener((parent, view, position, id) -> {
            // The clicked position indexes dictList directly, so dictList must list the same
            // entries in the same order as dictAdapter shows.
            String range = dictList.get(position).getCode();
            query.setStartDateTimeLong(DateUtils.getRangeStart(range));
            query.setStopDateTimeLong(DateUtils.getRangeEnd(range));
            // The highlight is redrawn before the reload, so it moves at once however long the
            // request takes.
            dictAdapter.setSelectedPosition(position);
            dictAdapter.notifyDataSetChanged();
            // loadHistory sends the presenter's query, so this range reaches the request only if
            // the injected query is the same instance the presenter holds.
            mPresenter.loadHistory(roundType);
        });

        // The first load uses the query as injected, before any interval has been chosen.
        mPresenter.loadHistory(roundType);
    }

    /**
     * A round saved elsewhere makes the shown history stale: it is read again.
     */
    @Override
    public void showSaveResult() {
        mPresenter.loadHistory(roundType);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
    }
}
