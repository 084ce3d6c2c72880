/*
 * Records a patrol against the orders linked to one scanned order label. An order scan, or an
 * orderList extra at start, goes through queryRecord, which fills the shared recordQuery and asks
 * the presenter to load. The presenter answers through showLanleVanRecord, which empties and
 * refills the order and patrol-item lists, stores the patient object in soldevik and shows the
 * last-patrol text. Saving goes through submitRecord, from the save button or from scanning the
 * current patient's code; a successful save resets the items and reloads with the same query. The
 * lists and adapters are never created here, so they must be set before initView runs.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.record;

import ui.datepicker.TimePickerBuilder;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.ScanParserFactory;

import app.util2.DateUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LanleVanRecordQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;
import com.drarodor.mobilenurse_library.criteria.entity.view.LanleVanGroupBean;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderInfoAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.mvp.brivalin.history.LanleVanHistoryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hospital.cache.FunctionConfigCache;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.lanlevan.LanleVanRecordView;

import app.di.screen.LanleVanRecordComponent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import selsatix.SelsaTixItemHelper;

import scan2.ScanResultMsg;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

/**
 * Registered under a router URI so it can be opened by string; it reads the orderList and
 * CommonFunctionBean extras.
 */
@Route(value = "mobilenurse://LanleVanRecordActivity")
public class LanleVanRecordActivity extends BasicBusinessActivity<LanleVanRecordPresenter> implements LanleVanRecordView {

    @BindView(R2.id.m_rv_record)
    RecyclerView mRvRecord;
    @BindView(R2.id.cardview)
    PatientInfoCardView mPatientInfoCardView;
    @BindView(R2.id.m_tv_reset)
    TextView mTvReset;
    @BindView(R2.id.m_tv_save)
    TextView mTvSave;

    @BindView(R2.id.m_rv_order)
    RecyclerView mRvOrder;
    @BindView(R2.id.ll_record_time)
    LinearLayout mllRecordTime;
    @BindView(R2.id.iv_record_time)
    ImageView mIvRecordTime;
    @BindView(R2.id.m_tv_record_time)
    TextView mTvRecordTime;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.tv_lately_tour)
    TextView mTvLatelyTour;

    /**
     * Cleared and refilled in place by showLanleVanRecord and never reassigned here, so the same
     * instance is kept throughout.
     */
    List<TourRecordViewItem> tourRecordItems;
    TourRecordAdapter tourRecordAdapter;

    /**
     * Orders of the current load; whether the first order has a queue id decides how a scanned
     * patient code is matched in onScanResult.
     */
    List<Order> orderList;
    OrderInfoAdapter orderInfoAdapter;

    /**
     * Created once in initView and reused by every load; queryRecord overwrites record id and type
     * and clears the patient fields each time.
     */
    private LanleVanRecordQuery recordQuery;

    /**
     * Patient of the last successful load; null until then, and read by submitRecord and
     * onScanResult.
     */
    private Soldevik soldevik;

    /**
     * Patrol time picked by the user; null means submitRecord uses the current time.
     */
    private Date recordDate;

    /**
     * Type string returned with the last load, sent to the history screen when an order is
     * clicked.
     */
    private String recordType;

    private CommonFunctionBean commonFunctionBean;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_brivalin_record;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Only the first order starts a query; the unchecked cast assumes the extra holds a
            // serialized List of Order.
            List<Order> orderArr = (List<Order>) intent.getSerializableExtra("orderList");
            if (orderArr != null && !orderArr.isEmpty()) {
                Order orderTemp = orderArr.get(0);
                // The type comes from the scan parser's order code type, while the scan path in
                // onScanResult passes the scan prefix instead.
                String type = ScanParserFactory.getInstance().getOrderCodeType();
                queryRecord(type, orderTemp.getRecordId());
            }
        }
    }

    /**
     * Assumes both lists and both adapters are non-null; each list is emptied and its adapter
     * refreshed before new data is added.
     */
    private void clearRecordData() {
        recordDate = null;
        mTvRecordTime.setText("");

        orderList.clear();
        orderInfoAdapter.notifyDataSetChanged();

        tourRecordItems.clear();
        tourRecordAdapter.notifyDataSetChanged();
    }

    private void initTitle() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleRight1ClickListener(this::onTitleRightClick);
        // The title comes from the intent's function bean, or else from the cached home function
        // with code 0047.
        commonFunctionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (commonFunctionBean == null) {
            commonFunctionBean = FunctionConfigCache.getInstance().findHomeFunction("0047");
        }
        setTitleCenterText(commonFunctionBean.getFunctionName());
    }

    private void initView() {
        SpannableString tips = new SpannableString("请扫医嘱标签进行巡视");
        // The ranges cover the whole 10-character hint for size and bold, and characters 2 to 6
        // for the colour.
        tips.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_size_20)), 0, 10, 0);
        tips.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6, 0);
        tips.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, 0);
        showEmptyWithStyledMessage(R.drawable.icon_common_scan_hint, tips);
        setQueryButton(true, "查询巡视历史记录", this::onHistoryClick);
        // The screen starts on the scan hint; showLanleVanRecord switches to content when data
        // arrives.
        showEmptyLayout();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The refresh animation gets a timeout of up to 10000 ms; showLanleVanRecord
                // finishes it sooner when data arrives.
                refreshLayout.finishRefresh(10000);
                // Reloads silently with the current recordQuery; before any scan that query has no
                // record id or type set.
                mPresenter.loadRecords(recordQuery, true);
            }
        });
        mTvReset.setOnClickListener(this::onResetClick);
        mTvSave.setOnClickListener(this::onSaveClick);
        mTvRecordTime.setText("");
        mllRecordTime.setOnClickListener(this::onRecordTimeClick);
        // The time row is clickable, with its icon shown, only when the dictionary setting allows
        // changing the patrol time.
        if (DictCache.getInstance().isModifyLanleVanRecordTime()) {
            mllRecordTime.setEnabled(true);
            mIvRecordTime.setVisibility(View.VISIBLE);
        } else {
            mllRecordTime.setEnabled(false);
            mIvRecordTime.setVisibility(View.GONE);
        }
        mRvRecord.setLayoutManager(new LinearLayoutManager(context));
        mRvRecord.setAdapter(tourRecordAdapter);
        orderInfoAdapter.setItemClickListener(this::onOrderClick);
        mRvOrder.setLayoutManager(new LinearLayoutManager(context));
        mRvOrder.setAdapter(orderInfoAdapter);

        mPatientInfoCardView.setChildrenOptions(true, false);

        // App id, department and user id are set once here; queryRecord adds the record id and
        // type per load.
        recordQuery = new LanleVanRecordQuery();
        recordQuery.setGroupCode(AppConstants.getAppId());
        recordQuery.setWardCode(AppConstants.getDeptCode());
        recordQuery.setUserId(AppConstants.getDoctorHisId());

    }

    /**
     * Returns each item to its default value, or to empty when it has none, clears its time point
     * and description, and refreshes the adapter once. Does nothing while the list is null.
     */
    private void resetRecordItems() {
        if (tourRecordItems == null) {
            return;
        }
        for (TourRecordViewItem item : tourRecordItems) {
            if (!TextUtils.isEmpty(item.getDefaultValue())) {
                item.setValue(item.getDefaultValue());
            } else {
                item.setValue("");
            }
            item.setTimePoint(null);
            item.setItemDescription("");
        }

        tourRecordAdapter.notifyDataSetChanged();
    }

    /**
     * 提交巡视记录
     */
    private void submitRecord() {
        // The checks run in order, no items and then no orders, each with its own toast, and the
        // first failure stops the submit.
        if (tourRecordItems == null || tourRecordItems.isEmpty()) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_no_data_to_submit));
            return;
        }
        if (orderList == null || orderList.isEmpty()) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_notFoundPatientInfusionOrder));
            return;
        }
        if (recordDate == null) {//如果巡视记录时间未设置，则设置为当前时间
            recordDate = DateUtils.now();
        }
        // soldevik is set only in showLanleVanRecord; a non-empty orderList implies it has already
        // been loaded.
        List<SelsaTixItem> items = SelsaTixItemHelper.buildItems(soldevik, soldevik.getCurrentBabyIndex(), tourRecordItems, recordDate, orderList);
        // A null or empty result from buildItems is treated the same as having no data to submit.
        if (items == null || items.isEmpty()) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_no_data_to_submit));
        } else {
            // A successful save comes back through showSubmitResult.
            mPresenter.submitRecords(orderList, items);
        }
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 扫描
     */
    private void onTitleRightClick(View view) {
        openScanner();
    }

    /**
     * 历史巡视单
     */
    private void onHistoryClick(View view) {
        startActivity(new Intent(LanleVanRecordActivity.this, LanleVanHistoryActivity.class));
    }

    /**
     * 重置
     */
    private void onResetClick(View view) {
        resetRecordItems();
    }

    /**
     * 保存
     */
    private void onSaveClick(View view) {
        submitRecord();
    }

    /**
     * 显示保存结果
     */
    @Override
    public void showSubmitResult(Result result) {
        showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));

        showSuccessVoice();
        //提交成功后，清除巡视时间
        recordDate = null;
        mTvRecordTime.setText("");
        // The reset runs before the reload, and showLanleVanRecord resets the items again once the
        // new data arrives.
        resetRecordItems();
        //重新加载数据
        mPresenter.loadRecords(recordQuery, true);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    private void onRecordTimeClick(View view) {
        showDatePicker();
    }

    /**
     * Passes the clicked order's record id and the type from the last load to the history screen.
     */
    private void onOrderClick(Object o) {
        Intent intent = new Intent(LanleVanRecordActivity.this, LanleVanHistoryActivity.class);
        Order order = (Order) o;
        intent.putExtra("recordId", order.getRecordId());
        intent.putExtra("type", recordType);
        launchActivity(intent);
    }

    /**
     * Stores the picked time for submitRecord and shows it formatted in the time row.
     */
    private void onDateSelected(Date date, View view) {
        this.recordDate = date;
        String recordTime = DateUtils.formatDate(recordDate);
        mTvRecordTime.setText(recordTime);
    }

    /**
     * Clearing the patient, visit and baby fields leaves the load to rely on record id and type,
     * so nothing from an earlier patient carries over.
     */
    private void queryRecord(String type, String recordId) {
        recordQuery.setRecordId(recordId);
        recordQuery.setType(type);
        recordQuery.setPatientId(null);
        recordQuery.setVisitId(null);
        recordQuery.setVisitNo(null);
        recordQuery.setBabyNo(null);
        mPresenter.loadRecords(recordQuery, false);
    }

    private void showDatePicker() {
        // The picker opens on the chosen time when one is set, otherwise on the calendar from
        // DateUtils.
        Calendar calendar = DateUtils.getCalendar();
        if (recordDate != null) {
            calendar.setTime(recordDate);
        }
        new TimePickerBuilder(context, (date, v) -> {
            onDateSelected(date, v);
        }).setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(false)
                .setGravity(Gravity.CENTER)
                .setDate(calendar)
                .setDecorView(mFl_parent)
                .build()
                .show();
    }

    @Override
    public void showError(@NonNull final String message) {
        showErrorToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showLanleVanRecord(LanleVanGroupBean bean, final String recordType) {
        // Any pull-to-refresh is ended first, even when bean is null.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (bean == null) {
            showErrorToast("请求失败");
            return;
        }
        showContentView();
        // Old data is cleared first so that a new load never mixes orders or items from two
        // records.
        clearRecordData();

        this.recordType = recordType;
        soldevik = bean.getMnBedPatVPOJO();
        mPatientInfoCardView.setPatient(soldevik);

        List<TourRecordViewItem> viewItemList = bean.getInfusionRoundList();
        if (viewItemList != null) {
            this.tourRecordItems.addAll(viewItemList);
        }
        tourRecordAdapter.notifyDataSetChanged();
        // Items are reset right after loading, so each one shows its default value instead of any
        // value it arrived with.
        resetRecordItems();

        List<Order> orders = bean.getOrderList();
        if (orders != null) {
            this.orderList.addAll(orders);
        }
        orderInfoAdapter.notifyDataSetChanged();

        // The last-patrol text is the nurse name, " | ", and the time, then a newline and
        // name：value pairs joined by "；" with the final separator cut; for example, items A=1 and
        // B=2 give "A：1；B：2".
        LanleVanHistoryItemListBean recordBean = bean.getPumpLiquidPatrolListVO();
        StringBuilder builder = new StringBuilder();
        if (recordBean != null) {
            builder.append(recordBean.getPatrolNurseName());
            builder.append(" | ");
            builder.append(DateUtils.formatDateTime(recordBean.getPatrolDate()));
            List<NordeVikHistoryItem> historyItemList = recordBean.getItemVOList();
            if (historyItemList != null && historyItemList.size() > 0) {
                StringBuilder valueBuilder = new StringBuilder();
                for (NordeVikHistoryItem item : historyItemList) {
                    if ((!TextUtils.isEmpty(item.getItemName())) && !TextUtils.isEmpty(item.getItemValue())) {
                        valueBuilder.append(item.getItemName()).append("：").append(item.getItemValue()).append("；");
                    }
                }
                // itemStr stays null when no item has both a name and a value, so no second line
                // is added.
                String itemStr = null;
                if (valueBuilder.length() > 0) {
                    itemStr = valueBuilder.substring(0, valueBuilder.length() - 1);
                }
                if (!TextUtils.isEmpty(itemStr)) {
                    builder.append("\n").append(itemStr);
                }
            }
        }
        // The last-patrol text shows the previous patrol, and is cleared when none is returned.
        if (!(TextUtils.isEmpty(builder)) && builder.length() > 0) {
            mTvLatelyTour.setText(builder);
        } else {
            mTvLatelyTour.setText("");
        }
        // The save button is shown only when the dictionary setting asks for manual save; the
        // patient-code scan in onScanResult can submit either way.
        if (DictCache.getInstance().isLanleVanScanOrderManualSave()){
            mTvSave.setVisibility(View.VISIBLE);
        } else {
            mTvSave.setVisibility(View.GONE);
        }
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public void onScanResult(final ScanResultMsg scanResultMsg) {
        // A patient code submits only when it matches the loaded orders: by patient id when the
        // first order has no queue id, and by triage number when it has one.
        if (scanResultMsg.isPatientCode()) {//扫码获取到病人信息
            // An empty order list also takes the patient-id path, and there submitRecord stops
            // with its no-orders toast.
            if (orderList.isEmpty() || TextUtils.isEmpty(orderList.get(0).getQueueId())) {
                if (soldevik == null) {
                    showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseScanOrderBarCode));
                } else {
                    String patientId = soldevik.getPatientId(); //非拆分婴儿信息
                    Newborn baby = soldevik.getCurrentBaby(); //获取拆分后婴儿的数据
                    // When the patient has a current split baby, the baby's id is compared instead
                    // of the patient id.
                    patientId = (baby != null ? baby.getBabyId() : patientId);
                    if (patientId.equals(scanResultMsg.getPatientId())) {//判断是否为当前患者
                        submitRecord();
                    } else {
                        showErrorToast(ArmsUtils.getString(context, R.string.message_notCurrentOrdersPatient));
                    }
                }
            } else {
                if (scanResultMsg.isOutpatientPatientCode()) {
                    // The outpatient match needs the queue id and triage number to be non-empty
                    // and equal.
                    String queueId = orderList.get(0).getQueueId();
                    String triageNo = scanResultMsg.getTriageNo();
                    if (!TextUtils.isEmpty(queueId) && !TextUtils.isEmpty(triageNo) && queueId.equals(triageNo)) {
                        submitRecord();
                    } else {
                        showErrorToast(ArmsUtils.getString(context, R.string.message_notCurrentOrdersPatient));
                    }
                } else {
                    showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseScanOutPatientCode));
                }
            }
        } else {
            // An order scan starts a new load with the scan prefix as type and the order number as
            // record id.
            if (scanResultMsg.isOrderCode()) {//是否为医嘱
                //加载同组内的医嘱
                queryRecord(scanResultMsg.getPrefix(), scanResultMsg.getOrderNo());
            } else {
                showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseScanPatientIdOrOrderId));
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the module and injects into this
        // activity.
        LanleVanRecordComponent.builder()
                .withComponent(appComponent)
                .withModule(this)
                .build()
                .inject(this);
    }

    /**
     * These overrides only forward to the LanleVanRecordView default methods.
     */
    @Override
    public void killMyself() {
        LanleVanRecordView.super.killMyself();
    }

    @Override
    public void showSuccessVoice() {
        LanleVanRecordView.super.showSuccessVoice();
    }

    @Override
    public void showErrorVoice() {
        LanleVanRecordView.super.showErrorVoice();
    }

    @Override
    public void showMessage(final String message) {
        LanleVanRecordView.super.showMessage(message);
    }

    @Override
    public void showError(final String title, final String message) {
        LanleVanRecordView.super.showError(title, message);
    }

    @Override
    public void launchActivity(final Intent intent) {
        LanleVanRecordView.super.launchActivity(intent);
    }

}
