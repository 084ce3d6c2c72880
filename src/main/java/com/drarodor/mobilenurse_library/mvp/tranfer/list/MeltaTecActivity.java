/*
 * Shows a list of patient transport records that can be narrowed by date, transport status and
 * patient id, and opens a detail screen for a tapped record. A single injected MeltaTecQuery holds
 * the current filters: the date picker, status popup, query button, barcode scan, pull-to-refresh
 * and a matching EventBus event each change it or reuse it, then call the presenter's
 * requestTransferList. The presenter reports back through showPatientTransfers, showLoading,
 * hideLoading and showError. The list, adapter, query and status dictionary are set by
 * setupActivityComponent and must be in place before initBusinessData, because initView reads all
 * of them.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltaTec.MeltaTecView;
import app.di.activity.MeltaTecComponentImpl;
import app.popup.MeltaTecStatusPopup;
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
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecAdapter;
import com.drarodor.mobilenurse_library.mvp.tranfer.detail.MeltaTecDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.datepicker.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import scan2.ScanResultMsg;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * @description: (患者转运)
 */
@Route("mobilenurse://MeltaTecActivity")
public class MeltaTecActivity extends BasicBusinessActivity<MeltaTecPresenter> implements MeltaTecView {

    /**
     * Rows shown by the list; item clicks index into it by adapter position. showPatientTransfers
     * refills it in place rather than replacing it, so notifyDataSetChanged redraws the new rows
     * only if the adapter reads this same list.
     */
    List<MeltaTecInfoBean> transferInfos;
    MeltaTecAdapter adapter;
    /**
     * Filter state shared by every request; each handler changes one field and sends the whole
     * object again, so earlier filters such as patient id stay in effect.
     */
    MeltaTecQuery query;
    /**
     * Status choices; the checked flag marks the active one and is shared with the status popup
     * built in initView.
     */
    List<MeltaTecDict> statusDicts;

    @BindView(R2.id.ll_Condition)
    LinearLayout mLlCondition;
    @BindView(R2.id.ll_meltaTec_time)
    LinearLayout mLlTime;
    @BindView(R2.id.tv_meltaTec_time)
    TextView mTvTime;
    @BindView(R2.id.iv_meltaTec_time)
    ImageView mIvTime;

    @BindView(R2.id.ll_meltaTec_status)
    LinearLayout mLlStatus;
    @BindView(R2.id.tv_meltaTec_status)
    TextView mTvStatus;
    @BindView(R2.id.iv_meltaTec_status)
    ImageView mIvStatus;

    @BindView(R2.id.edt_meltaTec_patientId)
    EditText mEdtPatientId;
    @BindView(R2.id.tv_meltaTec_query)
    TextView mTvQuery;

    @BindView(R2.id.srl_meltaTec)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rv_meltaTec)
    RecyclerView mRecyclerView;
    @BindView(R2.id.cl_adapter_empty)
    ConstraintLayout mClEmpty;
    @BindView(R2.id.iv_adapter_empty)
    ImageView mIvEmpty;

    private MeltaTecStatusPopup statusPopup;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the injected fields of this activity; initView later dereferences statusDicts,
        // query and adapter without null checks.
        MeltaTecComponentImpl.builder()
                .component(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patient_transfer;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initTitle();
        initView();
        // Runs after initView so the query already holds the status code chosen from the intent or
        // the default; false means the loading dialog is shown.
        mPresenter.requestTransferList(query, false);
    }

    private void initTitle() {
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_patient_transfer));
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    private void initView() {
        // Only the label gets today's date; the query's date stays as injected, and showTimePicker
        // opens on that query date.
        mTvTime.setText(DateUtils.formatDate(DateUtils.getCurrentDate()));
        mLlTime.setOnClickListener(this::onTimeClick);

        Intent intent = getIntent();
        String transportStatusCode = intent.getStringExtra("transportStatusCode");
        // With no status extra, the first entry already checked becomes the filter; if none is
        // checked, the query and label keep their injected values.
        if (TextUtils.isEmpty(transportStatusCode)) {
            for (MeltaTecDict dict : statusDicts) {
                if (dict.getChecked()) {
                    query.setTransportStatusCode(dict.getCode());
                    mTvStatus.setText(dict.getLabel());
                    break;
                }
            }
        } else {
            // Unchecks everything first so only the requested code ends up checked. The loop has
            // no break, so every entry with that code is checked and the last one's label shows;
            // if no code matches, nothing is checked and the query keeps its old status.
            clearStatusChecked();
            for (MeltaTecDict dict : statusDicts) {
                if (transportStatusCode.equals(dict.getCode())) {
                    dict.setChecked(true);
                    query.setTransportStatusCode(dict.getCode());
                    mTvStatus.setText(dict.getLabel());
                }
            }
        }

        // The popup receives the same statusDicts list, so the checked flags set above are the
        // ones it starts with.
        statusPopup = new MeltaTecStatusPopup(context, statusDicts);
        statusPopup.setOnStatusSelectListener(this::onStatusSelected);
        statusPopup.setOnDismissListener(this::onStatusDismissed);
        mLlStatus.setOnClickListener(this::showStatusPopup);

        mTvQuery.setOnClickListener(this::onQueryClick);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳转详情
                if (transferInfos == null || position >= transferInfos.size()) {
                    // Guards against a click on a position the list no longer holds, for example
                    // right after an empty result cleared it.
                    return;
                }
                MeltaTecInfoBean bean = transferInfos.get(position);
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(context, MeltaTecDetailActivity.class);
                // The detail screen receives the record's id under the key "id".
                intent.putExtra("id", bean.getId());
                launchActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(this::onRefresh);

        mIvEmpty.setImageResource(R.mipmap.img_search_empty_data);
    }

    @Override
    public void showPatientTransfers(List<MeltaTecInfoBean> transfers) {
        // Stops the pull-to-refresh indicator early; onRefresh has already scheduled a fallback
        // stop.
        mRefreshLayout.finishRefresh();
        // A null result leaves the list empty, which then shows the empty-data view below.
        transferInfos.clear();
        if (transfers != null) {
            transferInfos.addAll(transfers);
        }
        adapter.notifyDataSetChanged();

        // Shows either the list or the empty view, never both; for example zero rows hides the
        // RecyclerView and shows mClEmpty.
        if (transferInfos.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mClEmpty.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mClEmpty.setVisibility(View.VISIBLE);
        }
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
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Subscribe
    public void onEventBusReceive(Event event) {
        if ("patient_transfer_data_refresh".equals(event.getId())) {
            // Any post of this event id reloads with the current filters and the loading dialog.
            mPresenter.requestTransferList(query, false);
        }
    }

    /*
    ###################### 各种点击事件 ######################
     */
    private void onBackClick(View view) {
        finish();
    }

    private void onScanClick(View view) {
        openScanner();
    }

    private void onTimeClick(View view) {
        showTimePicker();
    }

    private void showStatusPopup(View view) {
        // The isShowing check stops a second tap from reopening the popup; the arrow's selected
        // state is cleared again in onStatusDismissed.
        if (statusPopup != null && !statusPopup.isShowing()) {
            statusPopup.showAsDropDown(mLlCondition);
            mIvStatus.setSelected(true);
        }
    }

    private void onQueryClick(View view) {
        // The text is used as typed; an empty box sends an empty patient id and drops any id set
        // earlier by a scan.
        String patientId = mEdtPatientId.getText().toString();
        query.setPatientId(patientId);
        mPresenter.requestTransferList(query, false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Schedules the indicator to end as failed after 10000 ms. The presenter does not stop it
        // on error, so this timeout ends a failed refresh, while a successful load ends it sooner
        // in showPatientTransfers.
        mRefreshLayout.finishRefresh(10000, false);
        // true suppresses the loading dialog, since the refresh header already shows progress.
        mPresenter.requestTransferList(query, true);
    }

    private void onTimeSelected(Date date, View v) {
        mIvTime.setSelected(false);
        String time = DateUtils.formatDate(date);
        mTvTime.setText(time);
        // Stored as epoch milliseconds; showTimePicker turns it back into a Date to open the
        // picker on the same day.
        query.setReceptMessageDate(date.getTime());
        mPresenter.requestTransferList(query, false);
    }

    private void onTimeCancelled(View view) {
        mIvTime.setSelected(false);
    }

    private void onStatusSelected(int position) {
        // Ignores positions past the end of the list, so a stale popup index cannot throw.
        if (statusDicts != null && position < statusDicts.size()) {
            clearStatusChecked();
            MeltaTecDict dict = statusDicts.get(position);
            dict.setChecked(true);
            mTvStatus.setText(dict.getName());
            query.setTransportStatusCode(dict.getCode());
            mPresenter.requestTransferList(query, false);
        }
    }

    private void onStatusDismissed() {
        mIvStatus.setSelected(false);
    }

    /*
    ###################### 各种轻量方法 ######################
     */

    private void clearStatusChecked() {
        // Resets every flag so that exactly one entry is checked after the caller sets its choice.
        if (statusDicts != null && !statusDicts.isEmpty()) {
            for (MeltaTecDict dict : statusDicts) {
                dict.setChecked(false);
            }
        }
    }

    private void showTimePicker() {
        Calendar calendar = DateUtils.getCalendar();
        calendar.setTime(new Date(query.getReceptMessageDate()));
        new TimePickerBuilder(context, this::onTimeSelected)
                .setOnClickListener(this::onTimeCancelled)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setGravity(Gravity.CENTER) //设置居中
                .setDate(calendar)
                .setDecorView(mFl_parent)
                .build()
                .show();
        // Marks the time arrow as active; both onTimeSelected and onTimeCancelled clear it.
        mIvTime.setSelected(true);
    }

    /*
    ###################### 实现父类方法 ######################
     */

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // Only a patient code is accepted; it fills the input box as well as the query, so a later
        // query-button press keeps the scanned id.
        if (msg.isPatientCode()) {
            String patientId = msg.getPatientId();
            mEdtPatientId.setText(patientId);
            query.setPatientId(patientId);
            mPresenter.requestTransferList(query, false);
        } else {
            showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseScanPatientCode));
        }
    }

}
