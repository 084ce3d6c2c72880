/*
 * Lists milk records either for the whole ward or for one baby patient, filtered by a date range
 * and a status, and opens a record's detail screen on a list tap or a scan. The injected query is
 * the filter state: setTimeInterval, selectStatus and queryMilkRecords write into it, while the
 * presenter's loadMilkRecords sends its own query field, so these edits reach the request only
 * when both hold the same object. Start-up loads the status list first, and showStatusDicts then
 * picks a default status and runs the first record query. The wardMode flag decides which header
 * and list are visible, which patient id is sent and which list a response fills.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.query;

import app.adapter.NameCodeAdapter;
import app.nornerel.component.NorneRelQueryComponentImpl;
import app.ui.helper.EventCenter;
import app.util2.DateUtils;
import alnetix.NorneRelQueryViewContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import scan2.ScanResultMsg;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.BabyNorneRelAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.WardNorneRelAdapter;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.custom.widget.time.fragment.CommonDateSelectVerticalDialog;
import com.drarodor.mobilenurse_library.mvp.milk.v1.detail.NorneRelDetailActivity;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * "母乳查询"入口
 *
 */
public class NorneRelQueryActivity extends BasicSinglePatientActivity<NorneRelQueryPresenter> implements NorneRelQueryViewContract {
    /**
     * Pull-to-refresh container around both lists; refreshData is its listener and showNorneRel
     * stops its spinner.
     */
    @BindView(R2.id.srl_norneRelQuery_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Anchor for the status popup, which opens at this layout's position with full width.
     */
    @BindView(R2.id.ll_norneRelQuery_condition)
    LinearLayout mLl_conditionLayout;
    /**
     * Shows the current patient; visible only in baby mode.
     */
    @BindView(R2.id.bmbcv_norneRelQuery_babyCard)
    NorneRelBabyCardViewV1 mBabyCardView;

    @BindView(R2.id.ll_norneRelQuery_listHeaderWard)
    LinearLayout mLl_listHeaderWard;
    @BindView(R2.id.rv_norneRelQuery_wardMilkList)
    RecyclerView mRv_wardMilkList;
    /**
     * Backing list handed to the ward adapter. It is only cleared and refilled in place, never
     * replaced, so the position in the ward click handler indexes the same rows the adapter was
     * given.
     */
    List<NorneRelBean> wardMilkBeans;
    WardNorneRelAdapter wardMilkAdapter;

    @BindView(R2.id.ll_norneRelQuery_listHeaderBaby)
    LinearLayout mLl_listHeaderBaby;
    @BindView(R2.id.rv_norneRelQuery_babyMilkList)
    RecyclerView mRv_babyMilkList;
    /**
     * Backing list handed to the baby adapter, refilled in place the same way as the ward list.
     */
    List<NorneRelBean> babyMilkBeans;
    BabyNorneRelAdapter babyMilkAdapter;

    @BindView(R2.id.tv_norneRelQuery_timeInterval)
    TextView mTv_timeInterval;
    @BindView(R2.id.tv_norneRelQuery_status)
    TextView mTv_status;
    @BindView(R2.id.tv_norneRelQuery_queryAllWard)
    TextView mTv_queryAllWard;

    /**
     * Created on first use in showStatusPopup and reused on later opens.
     */
    private ListPopupWindow statusPopup;
    NameCodeAdapter<NorneRelQueryStatusDict> statusPicker;
    /**
     * Status options from the server, refilled in place by showStatusDicts; a popup item position
     * is taken as an index into this list.
     */
    List<NorneRelQueryStatusDict> statusDicts;
    /**
     * Null until showStatusDicts picks a status, and stays null if the server returned no
     * statuses.
     */
    private NorneRelQueryStatusDict selectedStatus;

    /**
     * Holds patient id, status code and start and stop times for the next record request; never
     * replaced after injection.
     */
    NorneRelQuery query;

    /**
     * True shows the ward list and sends an empty patient id; false shows the baby card and list
     * for the current patient. Starts from the launching intent and changes on patient selection
     * or the all-ward button.
     */
    private boolean wardMode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NorneRelQueryComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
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
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showError(String message) {
        MvpViewHelper.showError(this, message);
    }

    @Override
    public void showError(String message, String exception) {
        MvpViewHelper.showError(this, message, exception);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_breast_milk_query;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // A missing extra means ward mode.
        wardMode = getIntent().getBooleanExtra("common_boolean", true);
        initView();
        // The default range runs from DateUtils.daysFromNow(-2) to the current time;
        // setTimeInterval widens it to whole days.
        setTimeInterval(DateUtils.daysFromNow(-2), DateUtils.getCurrentTime());
        // Records are not queried here; showStatusDicts does it after choosing a default status,
        // so the first request already carries a status code.
        mPresenter.loadStatusDicts();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleCenter(ArmsUtils.getString(mContext, R.string.title_norneRelQuery));
    }

    @Override
    protected void onPatientFound(Soldevik patient) {
        showBabyQuery(patient);
    }

    @Override
    protected void onPatientSelected(Soldevik patient) {
        showBabyQuery(patient);
    }

    /**
     * Handles results of the time-interval dialog; events with an empty id or an id not registered
     * under the time-interval tag are ignored.
     */
    @Subscribe
    public void onEventBusReceive(Event event) {
        String eventId = event.getId();
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        // showTimeIntervalDialog registered the dialog's event id under this activity's toString()
        // key, so looking it up the same way separates this screen's events from those of other
        // screens.
        String registeredTag = EventCenter.get(toString(), eventId);
        if (!TextUtils.isEmpty(registeredTag) && registeredTag.equals("time_interval_select")) {
            SelectedDateBean selectedDateBean = (SelectedDateBean) event.getMessage();
            if (selectedDateBean != null) {
                // A non-null date result replaces the range and queries at once; a null message
                // leaves range and list unchanged.
                setTimeInterval(selectedDateBean.getStartDate(), selectedDateBean.getEndDate());
                queryMilkRecords();
            }
        }
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        super.onScanResult(msg);
        // Any scan that is not a patient code or one of the bed-card kinds is taken as a milk
        // record id and opens its detail; the patient and bed kinds are left to the superclass
        // call above.
        if (!msg.isPatientCode() && !msg.isBedCardPatient() && !msg.isBedCardBedNo() && !msg.isBedPatientMerge()) {
            openMilkDetail(msg.getContent());
        }
    }

    @Override
    public void showStatusDicts(Result<List<NorneRelQueryStatusDict>> response) {
        // A failed response keeps the old status list and starts no record query.
        if (!response.isSuccessful()) {
            showErrorToast(response.getMessage());
            return;
        }
        this.statusDicts.clear();
        if (response.getData() != null) {
            this.statusDicts.addAll(response.getData());
        }
        // The default is the first entry marked checked, else the first entry: [A, B checked, C
        // checked] picks B, [A, B] with none checked picks A, and an empty list gives null.
        NorneRelQueryStatusDict defaultSelectedStatus = null;
        for (NorneRelQueryStatusDict status : this.statusDicts) {
            if (status.getChecked()) {
                defaultSelectedStatus = status;
                break;
            }
        }
        if (defaultSelectedStatus == null && !this.statusDicts.isEmpty()) {
            defaultSelectedStatus = this.statusDicts.get(0);
        }
        // selectStatus(null) keeps the previous label and query status, yet the record query below
        // still runs.
        selectStatus(defaultSelectedStatus);
        queryMilkRecords();
    }

    @Override
    public void showNorneRel(Result<List<NorneRelBean>> response) {
        // The spinner is stopped before the success check, so a failed response also ends the
        // refresh.
        mRefreshLayout.finishRefresh(true);
        if (!response.isSuccessful()) {
            showErrorToast(response.getMessage());
            return;
        }
        // The response fills the list of the mode current when it arrives, not the mode at request
        // time.
        if (wardMode) {
            this.wardMilkBeans.clear();
            if (response.getData() != null) {
                this.wardMilkBeans.addAll(response.getData());
            }
            this.wardMilkAdapter.notifyDataSetChanged();
        } else {
            this.babyMilkBeans.clear();
            if (response.getData() != null) {
                this.babyMilkBeans.addAll(response.getData());
            }
            this.babyMilkAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 打开母乳记录详情界面
     */
    private void openMilkDetail(String recordId) {
        // Shared by list taps and by scans that are not patient or bed codes.
        Intent intent = new Intent(mContext, NorneRelDetailActivity.class);
        intent.putExtra("recId", recordId);
        launchActivity(intent);
    }

    /**
     * 刷新加载数据
     */
    private void refreshData(RefreshLayout refreshLayout) {
        queryMilkRecords();
        // This is a fallback: the spinner finishes after 10 * 1000 ms = 10 s even if no response
        // ever reaches showNorneRel.
        mRefreshLayout.finishRefresh(10 * 1000);
    }

    /**
     * 时间区间点击事件
     */
    private void onTimeIntervalClicked(View view) {
        showTimeIntervalDialog();
    }

    /**
     * “状态”点击事件
     */
    private void onStatusClicked(View view) {
        showStatusPopup();
    }

    /**
     * 查询全病区“查询”点击事件
     */
    private void onQueryAllWardClicked(View view) {
        // Switches to ward mode, so queryMilkRecords sends an empty patient id. The button is
        // hidden in ward mode, so this runs only from baby mode.
        wardMode = true;
        updateListVisibility();
        queryMilkRecords();
    }

    private void onStatusItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dismissing triggers onStatusPopupDismissed, which turns the arrow back down.
        statusPopup.dismiss();
        selectStatus(statusDicts.get(position));
        queryMilkRecords();
    }

    /**
     * 状态列表dismiss
     */
    private void onStatusPopupDismissed() {
        updateArrowIcon(mTv_status, false);
    }

    /**
     * 重置"时间区间"右侧箭头
     */
    private void resetTimeIntervalArrow() {
        updateArrowIcon(mTv_timeInterval, false);
    }

    /**
     * 更新箭头
     */
    private void updateArrowIcon(@NonNull TextView tv, boolean isUp) {
        // Up arrow in the highlight color while the popup or dialog is open; down arrow in the
        // normal text color otherwise.
        if (isUp) {
            tv.setTextColor(ArmsUtils.getColor(mContext, R.color.color_00bb68));
            Drawable upDrawable = getResources().getDrawable(R.drawable.up_icon);
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon has zero size and does not appear.
            upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());// 设置边界
            tv.setCompoundDrawables(null, null, upDrawable, null);
        } else {
            tv.setTextColor(ArmsUtils.getColor(mContext, R.color.color_444444));
            Drawable downDrawable = getResources().getDrawable(R.drawable.down_icon);
            downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());// 设置边界
            tv.setCompoundDrawables(null, null, downDrawable, null);
        }
    }

    /**
     * 选择状态
     */
    private void selectStatus(NorneRelQueryStatusDict status) {
        // Only a non-null status updates the label and the query's status code; null just clears
        // the remembered selection.
        selectedStatus = status;
        if (status != null) {
            mTv_status.setText(status.getName());
            query.setStatus(status.getCode());
        }
    }

    /**
     * 设置区间时间
     */
    private void setTimeInterval(Date startDate, Date endDate) {
        String startDateStr = DateUtils.formatSlashDate(startDate);
        String endDateStr = DateUtils.formatSlashDate(endDate);
        // Start and end dates are shown on two lines in the same view.
        mTv_timeInterval.setText(startDateStr + "\n" + endDateStr);
        // The start moves to the beginning of its day and the end to the end of its day, so a
        // single-day pick still covers the whole day.
        query.setStartDateTime(DateUtils.getDayStart(startDate).getTime());
        query.setStopDateTime(DateUtils.getDayEnd(endDate).getTime());
    }

    /**
     * 展示状态的popup list
     */
    private void showStatusPopup() {
        // An already open popup is left as is rather than shown twice.
        if (statusPopup != null && statusPopup.isShowing()) {
            return;
        }
        if (statusPopup == null) {
            statusPopup = createListPopupWindow(statusPicker,
                    ListPopupWindow.MATCH_PARENT,
                    ListPopupWindow.WRAP_CONTENT,
                    mLl_conditionLayout,
                    0,
                    0,
                    (parent, view, position, id) -> onStatusItemSelected(parent, view, position, id));
            statusPopup.setOnDismissListener(() -> onStatusPopupDismissed());
        }
        statusPopup.show();
        updateArrowIcon(mTv_status, true);
        // Marked after show so the open list highlights the current status; nothing is marked
        // before a status is chosen.
        if (selectedStatus != null) {
            statusPicker.setSelectedCode(selectedStatus.getCode());
        }
    }

    /**
     * 时间区间选择dialog
     */
    private void showTimeIntervalDialog() {
        // A new dialog and a new event id are made on each open; onEventBusReceive uses the id to
        // match the dialog's result back to this screen.
        CommonDateSelectVerticalDialog dateSelectDialog = new CommonDateSelectVerticalDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable("canSelectedAll", BooleanConvertEnum.TRUE.getName());
        arguments.putString("eventId", EventCenter.put(toString(), "time_interval_select"));
        dateSelectDialog.setArguments(arguments);
        dateSelectDialog.show(getSupportFragmentManager(), "dateSelect");
        // Closing the dialog turns the arrow back down whether or not a range was picked.
        dateSelectDialog.setOnDismissListener(() -> resetTimeIntervalArrow());
        updateArrowIcon(mTv_timeInterval, true);
    }

    /**
     * 展示婴儿母乳量查询
     */
    private void showBabyQuery(Soldevik patient) {
        // Both a scanned and a picked patient switch to baby mode and query that patient's
        // records.
        wardMode = false;
        updateListVisibility();
        mBabyCardView.setPatient(patient, false);
        queryMilkRecords();
    }

    /**
     * The two modes show mutually exclusive parts: ward mode shows only the ward header and list,
     * baby mode shows the all-ward button, baby card, baby header and baby list.
     */
    private void updateListVisibility() {
        if (wardMode) {
            mTv_queryAllWard.setVisibility(View.GONE);
            mBabyCardView.setVisibility(View.GONE);
            mLl_listHeaderBaby.setVisibility(View.GONE);
            mLl_listHeaderWard.setVisibility(View.VISIBLE);
            mRv_babyMilkList.setVisibility(View.GONE);
            mRv_wardMilkList.setVisibility(View.VISIBLE);
        } else {
            mTv_queryAllWard.setVisibility(View.VISIBLE);
            mBabyCardView.setVisibility(View.VISIBLE);
            mLl_listHeaderBaby.setVisibility(View.VISIBLE);
            mLl_listHeaderWard.setVisibility(View.GONE);
            mRv_babyMilkList.setVisibility(View.VISIBLE);
            mRv_wardMilkList.setVisibility(View.GONE);
        }
    }

    /**
     * 查询母乳记录
     */
    private void queryMilkRecords() {
        // Ward mode sends an empty patient id. In baby mode a null soldevik keeps whatever patient
        // id the query already held.
        if (wardMode) {
            query.setPatientId("");
        } else {
            if (soldevik != null) {
                query.setPatientId(soldevik.getPatientId());
            }
        }
        // The request itself is built by the presenter from its own query field.
        mPresenter.loadMilkRecords();
    }

    private void initView() {
        // The content page is shown at once; loading feedback comes from the loading dialog
        // instead.
        showContentPage();

        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));

        mTv_timeInterval.setOnClickListener(view -> onTimeIntervalClicked(view));
        mTv_status.setOnClickListener(view -> onStatusClicked(view));
        mTv_queryAllWard.setOnClickListener(view -> onQueryAllWardClicked(view));

        // Each list gets its own adapter over its own backing list, and both stay attached while
        // updateListVisibility only toggles which one shows.
        mRv_wardMilkList.setLayoutManager(new LinearLayoutManager(mContext));
        wardMilkAdapter = new WardNorneRelAdapter(mContext, wardMilkBeans);
        mRv_wardMilkList.setAdapter(wardMilkAdapter);
        wardMilkAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail of the tapped ward record by its record id.
                openMilkDetail(wardMilkBeans.get(position).getRecordId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long clicks are not consumed.
                return false;
            }
        });

        mRv_babyMilkList.setLayoutManager(new LinearLayoutManager(mContext));
        babyMilkAdapter = new BabyNorneRelAdapter(mContext, babyMilkBeans);
        mRv_babyMilkList.setAdapter(babyMilkAdapter);
        babyMilkAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail of the tapped baby record by its record id.
                openMilkDetail(babyMilkBeans.get(position).getRecordId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Applies the starting wardMode from the intent to the views.
        updateListVisibility();
    }
}
