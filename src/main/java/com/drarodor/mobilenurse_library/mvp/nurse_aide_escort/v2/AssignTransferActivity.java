/*
 * Shows the escort transfer tasks for one day, filtered by task status and optionally by patient
 * id, and opens a task's detail screen on tap. Startup writes today's range into the shared query
 * and then asks the presenter for status options. When the options arrive, the default status is
 * written into the same query and the first list load starts. Every later filter change (date
 * picker, status popup, search, scan, event bus refresh, pull-to-refresh) changes that one query
 * and reloads. showAssignTransferInfo then moves the results into the list or shows the empty
 * view.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2;

import ui.datepicker.TimePickerBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.AssignTransferAdapter;
import com.drarodor.mobilenurse_library.custom.widget.input.SearchWithScanLayout;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info.AssignTransferInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di.activity.DaggerAssignTransferComponent;

import app.popup.MeltaTecStatusPopup;

import callback.Callback;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import escort.EscortTransferView;

import scan2.ScanResultMsg;

import app.dictcache.AppConstants;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

@Route("mobilenurse://AssignTransferActivity")
public class AssignTransferActivity extends BasicBusinessActivity<AssignTransferPresenter>
        implements EscortTransferView {
    @BindView(R2.id.ll_assignTransfer_searchTitle)
    LinearLayout mLlSearchTitleLayout;
    @BindView(R2.id.img_assignTransfer_titleBack)
    ImageView mImgTitleBack;
    @BindView(R2.id.tv_assignTransfer_titleName)
    TextView mTvTitleName;
    @BindView(R2.id.swsl_assignTransfer_searchLayout)
    SearchWithScanLayout mSearchLayout;
    @BindView(R2.id.ll_Condition)
    LinearLayout mLlCondition;
    @BindView(R2.id.ll_assignTransfer_time)
    LinearLayout mLlTime;
    @BindView(R2.id.tv_assignTransfer_time)
    TextView mTvTime;
    @BindView(R2.id.iv_assignTransfer_time)
    ImageView mIvTime;
    @BindView(R2.id.ll_assignTransfer_status)
    LinearLayout mLlStatus;
    @BindView(R2.id.tv_assignTransfer_status)
    TextView mTvStatus;
    @BindView(R2.id.iv_assignTransfer_status)
    ImageView mIvStatus;
    @BindView(R2.id.srl_meltaTec)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.cl_adapter_empty)
    ConstraintLayout mClEmpty;
    @BindView(R2.id.iv_adapter_empty)
    ImageView mIvEmpty;
    @BindView(R2.id.rv_meltaTec)
    RecyclerView mRecyclerView;
    /**
     * Injected list adapter; item clicks are handled in initView by indexing transferList with the
     * clicked position.
     */
    @Inject
    AssignTransferAdapter adapter;
    /**
     * Cleared and refilled in place on every result, then adapter.notifyDataSetChanged is called;
     * item clicks read from it by position.
     */
    @Inject
    List<AssignTransferInfoBean> transferList;
    /**
     * Single filter object sent with every list load. The day range, patient id and status code
     * set by different controls build up in it, and nothing here clears a patient id once it is
     * set.
     */
    @Inject
    AssignTransferQuery query;
    /**
     * Status options from the server; selectStatus leaves only the chosen entry checked, and an
     * empty list hides the status filter.
     */
    @Inject
    List<MeltaTecDict> statusList;
    /**
     * Built by setupStatusPopup only when statusList is non-empty; it is null until then, which
     * showStatusPopup checks.
     */
    private MeltaTecStatusPopup statusPopup;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module argument and fills the
        // @Inject fields, so it must finish before any field is used.
        DaggerAssignTransferComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_assign_transfer;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // initView must run first so the default day range is already in the query when
        // showMeltaTecDicts triggers the first list load.
        initView();
        mPresenter.loadStatusDicts();
    }

    @Override
    public void showAssignTransferInfo(Result<List<AssignTransferInfoBean>> result) {
        // Ends any pull-to-refresh, then replaces the list content. On failure the list is still
        // cleared, so the error toast is followed by the empty view; a successful result with null
        // data also ends up empty.
        mRefreshLayout.finishRefresh();
        transferList.clear();
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
        } else {
            if (result.getData() != null) {
                transferList.addAll(result.getData());
            }
        }
        adapter.notifyDataSetChanged();
        if (transferList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mClEmpty.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mClEmpty.setVisibility(View.VISIBLE);
        }
    }

    //TitleBar
    @Override
    protected void applyTitleBar() {
        // With title bar type NONE, the in-layout header with a back button and search/scan box is
        // shown. Otherwise that header is hidden and the base title bar gets back and scan icons,
        // so typed search is only wired in the NONE mode.
        super.applyTitleBar();
        if (getTitleBarType() == TitleBarTypeEnum.NONE) {
            mLlSearchTitleLayout.setVisibility(View.VISIBLE);
            mImgTitleBack.setOnClickListener(this::onTitleBackClicked);
            mTvTitleName.setText(R.string.title_assignTransfer);
            mSearchLayout.setHint(ArmsUtils.getString(mContext, R.string.message_pleaseInput_patientId));
            mSearchLayout.setOnScanClickListener(this::onTitleScanClicked);
            mSearchLayout.setOnSearchClickListener(new Callback() {
                @Override
                public void invoke(Object... args) {
                    // The search callback must deliver exactly one argument, the typed text; empty
                    // text only shows a hint toast and leaves the query unchanged.
                    if (args != null && args.length == 1) {
                        String content = (String) args[0];
                        if (TextUtils.isEmpty(content)) {
                            showErrorToast(ArmsUtils.getString(mContext, R.string.message_pleaseInput_patientId));
                        } else {
                            query.setPatientId(content);
                            mPresenter.loadTransferList(query, false);
                        }
                    }
                }
            });
        } else {
            mLlSearchTitleLayout.setVisibility(View.GONE);
            setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_assignTransfer));
            setTitleLeftIcon(R.mipmap.ic_title_back_black);
            setTitleLeftClickListener(this::onBackClicked);
            setTitleRight1Icon(R.mipmap.ic_title_scan_black);
            setTitleRight1ClickListener(this::onScanClicked);
        }
    }

    @Override
    public void showMeltaTecDicts(Result<List<MeltaTecDict>> result) {
        // Runs after loadStatusDicts returns a response. The list load at the end happens even
        // when the dictionary result failed; this call then sets no status code and the status
        // filter is hidden. If the request itself errors, this method is not reached and no list
        // load starts.
        statusList.clear();
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
        } else {
            if (result.getData() != null) {
                statusList.addAll(result.getData());
                //查找默认选中项
                if (!statusList.isEmpty()) {
                    // Falls back to the first entry when none is marked checked; e.g. flags
                    // [false, true, true] give position 1, the first checked one.
                    int selectPosition = 0;
                    for (int i = 0; i < statusList.size(); i++) {
                        if (statusList.get(i).getChecked()) {
                            selectPosition = i;
                            break;
                        }
                    }
                    selectStatus(selectPosition);
                }
            }
        }
        setupStatusPopup();
        mPresenter.loadTransferList(query, false);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        // Nursing assistant group users get the base title bar (IMG_TV_NULL); everyone else gets
        // NONE, which makes applyTitleBar show the in-layout search header.
        return AppConstants.isNursingAssistantGroup() ? TitleBarTypeEnum.IMG_TV_NULL : TitleBarTypeEnum.NONE;
    }

    @Subscribe
    public void onEventBusReceive(Event msg) {
        // Reloads with the current filters when an event with this id is posted; other event ids
        // are ignored.
        if ("patient_transfer_data_refresh".equals(msg.getId())) {
            mPresenter.loadTransferList(query, false);
        }
    }

    @Override
    public void onScanResult(ScanResultMsg result) {
        // Only patient codes are accepted; the id is also written into the search box so the shown
        // text matches the query.
        if (result.isPatientCode()) {
            String patientId = result.getPatientId();
            mSearchLayout.setSearchContentText(patientId);
            query.setPatientId(patientId);
            mPresenter.loadTransferList(query, false);
        } else {
            showErrorToast(ArmsUtils.getString(mContext, R.string.message_pleaseScanPatientCode));
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    //监听
    private void onTitleBackClicked(View view) {
        finish();
    }

    private void onTitleScanClicked(View view) {
        openScanner();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onScanClicked(View view) {
        openScanner();
    }

    private void onTimeClicked(View view) {
        showTimePicker();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // finishRefresh(10000, false) schedules the indicator to close as failed after 10000 ms in
        // case no result comes. showAssignTransferInfo closes it sooner, but an errored request
        // never reaches that method. Passing true skips the loading dialog, because the refresh
        // indicator already shows progress.
        mRefreshLayout.finishRefresh(10000, false);
        mPresenter.loadTransferList(query, true);
    }

    private void initView() {
        //默认day选中状态
        updateTimeRange(DateUtils.getCurrentTime());
        mLlTime.setOnClickListener(this::onTimeClicked);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clicks past the end of transferList or on a null entry do nothing; otherwise the
                // detail screen gets the task id under the extra key "id".
                if (transferList != null && position < transferList.size()) {
                    AssignTransferInfoBean infoBean = transferList.get(position);
                    if (infoBean == null) {
                        return;
                    }
                    Intent intent = new Intent(mContext, AssignTransferInfoActivity.class);
                    intent.putExtra("id", infoBean.getTaskId());
                    launchActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mIvEmpty.setImageResource(R.mipmap.img_search_empty_data);
    }

    private void selectStatus(int position) {
        // Ignores positions at or past the end of statusList. Clears every checked flag before
        // setting one, so at most one entry stays checked. Copies the entry's code into the query
        // for the next load but does not reload by itself.
        if (statusList == null || position >= statusList.size()) {
            return;
        }
        for (MeltaTecDict beanItem : statusList) {
            beanItem.setChecked(false);
        }
        MeltaTecDict selectItem = statusList.get(position);
        selectItem.setChecked(true);
        mTvStatus.setText(selectItem.getName());
        query.setTaskStatusCode(selectItem.getCode());
    }

    private void updateTimeRange(Date selectDate) {
        // Turns any moment into the whole day that contains it. The label shows the formatted
        // date, and the query gets getDayStart and getDayEnd of that date, so picking 9 AM or 3 PM
        // on the same day gives the same range. Null falls back to now.
        if (selectDate == null) {
            selectDate = DateUtils.getCurrentTime();
        }
        mTvTime.setText(DateUtils.formatDate(selectDate));
        query.setStartDateTime(DateUtils.getDayStart(selectDate));
        query.setStopDateTime(DateUtils.getDayEnd(selectDate));
    }

    private void showTimePicker() {
        // Opens the picker on the day already in the query, or today if no start is set; the type
        // array enables only the first three picker columns.
        Calendar calendar = DateUtils.getShanghaiCalendar();
        Long startSelectedTime = query.getStartDateTime();
        if (startSelectedTime == null) {
            calendar.setTime(DateUtils.getCurrentTime());
        } else {
            calendar.setTime(new Date(startSelectedTime));
        }
        TimePickerBuilder builder = new TimePickerBuilder(mContext, this::onDateSelected)
                .setOnClickListener(view -> resetTimeArrow(view))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setGravity(Gravity.CENTER)
                .setDate(calendar)
                .setDecorView(mFl_parent);
        builder.build().show();
        // Marks the arrow selected; the picker's click listener clears it through resetTimeArrow.
        mIvTime.setSelected(true);
    }

    private void onDateSelected(Date date, View v) {
        // Picker callback: narrows the query to the chosen day and reloads with the loading
        // dialog.
        updateTimeRange(date);
        mPresenter.loadTransferList(query, false);
    }

    private void resetTimeArrow(View v) {
        mIvTime.setSelected(false);
    }

    private void setupStatusPopup() {
        // Called after every dictionary result. An empty list hides the status control and returns
        // before any popup or click listener is set; otherwise a new popup is built over the
        // current statusList.
        if (statusList.isEmpty()) {
            mLlStatus.setVisibility(View.GONE);
            return;
        }
        mLlStatus.setVisibility(View.VISIBLE);
        statusPopup = new MeltaTecStatusPopup(mContext, statusList);
        statusPopup.setOnStatusSelectListener(this::onStatusItemSelected);
        statusPopup.setOnDismissListener(this::resetStatusArrow);
        mLlStatus.setOnClickListener(this::showStatusPopup);
    }

    private void onStatusItemSelected(int position) {
        // A popup selection updates the checked flag, the label and the query code, then reloads.
        selectStatus(position);
        mPresenter.loadTransferList(query, false);
    }

    private void showStatusPopup(View view) {
        // Ignores taps while the popup is missing or already open; it drops down below the
        // condition row, and the dismiss listener clears the arrow state.
        if (statusPopup != null && !statusPopup.isShowing()) {
            statusPopup.showAsDropDown(mLlCondition);
            mIvStatus.setSelected(true);
        }
    }

    private void resetStatusArrow() {
        mIvStatus.setSelected(false);
    }
}
