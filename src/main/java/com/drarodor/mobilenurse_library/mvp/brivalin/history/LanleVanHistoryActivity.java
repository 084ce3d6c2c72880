/*
 * Shows one patient's infusion patrol history and lets the user delete single records. One mutable
 * LanleVanRecordQuery is built in initView and then switched between patient mode (queryByPatient,
 * from a patient lookup or a baby tab) and order-code mode (queryByScanResult, from a scan, or
 * initData, from Intent extras); every path ends in mPresenter.loadHistory. The presenter answers
 * through showLanleVanHistory, which refills the order and record lists and sets which views show,
 * and through showLanleVanItemList after a delete. initView must run before initData and before
 * any query, because it creates recordQuery and wires the adapters.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.history;

import ui.datepicker.TimePickerBuilder;

import app.adapter.LanleVanHistoryAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.ScanParserFactory;

import app.util2.DateUtils;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LanleVanRecordQuery;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderInfoAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.dictcache.AppConstants;

import app.di.screen.LanleVanHistoryComponent;

import app.ui.helper.DensityUtils;

import brivalin.LanleVanHistoryView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import scan2.ScanResultMsg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/*
 *输液记录界面
 */
public class LanleVanHistoryActivity extends BasicSinglePatientActivity<LanleVanHistoryPresenter> implements LanleVanHistoryView {

    /**
     * Butter Knife fills these views when the activity is bound, and they are null again after
     * unbind. That is why showLanleVanHistory checks mRefreshLayout before using it.
     */
    @BindView(R2.id.srl_lanleVanHistory)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.picv_lanleVanHistory_patientInfo)
    PatientInfoCardView mPatientInfoCardView;

    @BindView(R2.id.ll_lanleVanHistory_time)
    LinearLayout mllTime;

    @BindView(R2.id.tv_lanleVanHistory_time)
    TextView mTvTime;

    @BindView(R2.id.rv_lanleVanHistory_order)
    RecyclerView mRvOrder;

    @BindView(R2.id.lv_lanleVanHistory_record)
    com.baoyz.swipemenulistview.SwipeMenuListView mSwipeMenuListView;

    @BindView(R2.id.ll_dataEmpty)
    LinearLayout mLlDataEmpty;

    /**
     * Order list filled by showLanleVanHistory and cleared in place by resetData; orderAdapter is
     * notified after each change.
     */
    OrderInfoAdapter orderAdapter;

    List<Order> orders;

    /**
     * Record adapter whose order-content mode showLanleVanHistory switches depending on whether
     * any orders came back.
     */
    LanleVanHistoryAdapter recordAdapter;

    /**
     * Records the swipe menu works on: onMenuItemClick reads them by position, and
     * showLanleVanItemList removes deleted ones from them.
     */
    List<LanleVanHistoryItemListBean> pumpRecordList;

    /**
     * The single query reused by every load; group, ward and user are set once in initView, and
     * each query method overwrites the other fields for its mode.
     */
    private LanleVanRecordQuery recordQuery;
    /**
     * The day shown in mTvTime; patient-mode queries use its start and end of day as the time
     * range.
     */
    private Date selectedDate;

    // Swipe menu with a single delete button
    private SwipeMenuCreator createSwipeMenuCreator() {
        return new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        context);
                deleteItem.setBackground(R.drawable.commone_swipe_delete_bg);
                deleteItem.setTitleColor(ArmsUtils.getColor(context, R.color.white));
                deleteItem.setTitle(ArmsUtils.getString(context, R.string.btn_delete));
                // The dimension is passed through sp2px before it is used as the title size.
                deleteItem.setTitleSize((int) DensityUtils.sp2px(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_3)));
                deleteItem.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_80));
                menu.addMenuItem(deleteItem);
            }
        };
    }

    /**
     * A null record shows a prompt instead of a delete request. When a deletion succeeds, the list
     * is updated in showLanleVanItemList.
     */
    private void onDeleteItemClick(LanleVanHistoryItemListBean recordBean) {
        if (recordBean == null) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_please_select));
            return;
        }
        mPresenter.deleteRecord(recordBean);
    }

    private void onTimeClick(View v) {
        showTimePicker();
    }

    private void onDateSelected(Date date, View v) {
        this.selectedDate = date;
        // Only the date range changes here; type, patient and record fields are kept. The date row
        // is visible only in patient mode, so this normally narrows a patient query.
        String dateStr = DateUtils.formatDate(date);
        mTvTime.setText(dateStr);
        recordQuery.setStartDateTime(DateUtils.getStartOfDay(selectedDate));
        recordQuery.setStopDateTime(DateUtils.getEndOfDay(selectedDate));
        mPresenter.loadHistory(recordQuery,false);
    }

    private void bindPatient(Soldevik soldevik) {
        mPatientInfoCardView.setPatient(soldevik);
        // resetData must run before queryByPatient, since it sets selectedDate back to today and
        // queryByPatient reads it for the range.
        resetData();
        queryByPatient(soldevik);
    }

    /**
     * Turns the query into a patient-mode query. recordId is cleared and the type is set to the
     * patient code type, which showLanleVanHistory compares against to show the date row.
     */
    private void queryByPatient(Soldevik soldevik) {
        recordQuery.setPatientId(soldevik.getPatientId());
        recordQuery.setVisitId(soldevik.getVisitId());
        recordQuery.setVisitNo(soldevik.getVisitNo());
        recordQuery.setType(ScanParserFactory.getInstance().getPatientCodeType());
        // With no current baby, babyNo is cleared so that no value from an earlier patient carries
        // over.
        Newborn currentBaby = soldevik.getCurrentBaby();
        if (currentBaby != null) {
            recordQuery.setBabyNo(currentBaby.getBabyNo());
        } else {
            recordQuery.setBabyNo(null);
        }
        // A baby tab click also comes here without resetData, so the chosen day is kept when
        // switching babies.
        recordQuery.setStartDateTime(DateUtils.getStartOfDay(selectedDate));
        recordQuery.setStopDateTime(DateUtils.getEndOfDay(selectedDate));
        recordQuery.setRecordId(null);
        mPresenter.loadHistory(recordQuery,false);
    }

    /**
     * Order-code mode: patient, visit, baby and date fields are set to null so that only type and
     * recordId identify the records.
     */
    private void queryByScanResult(String type, String recordId) {
        recordQuery.setRecordId(recordId);
        recordQuery.setType(type);
        recordQuery.setPatientId(null);
        recordQuery.setVisitId(null);
        recordQuery.setVisitNo(null);
        recordQuery.setBabyNo(null);
        recordQuery.setStartDateTime(null);
        recordQuery.setStopDateTime(null);
        mPresenter.loadHistory(recordQuery,false);
    }

    /**
     * Clears the previous patient's results before a new query, so stale rows are not shown while
     * it loads.
     */
    private void resetData() {
        selectedDate = DateUtils.getCurrentDate();
        mTvTime.setText(DateUtils.formatDate(selectedDate));
        orders.clear();
        orderAdapter.notifyDataSetChanged();
        pumpRecordList.clear();
        recordAdapter.notifyDataSetChanged();
    }

    // Date-only picker (year, month, day)
    private void showTimePicker() {
        // When nothing has been picked, the picker starts from the calendar DateUtils.getCalendar
        // returns.
        Calendar c = DateUtils.getCalendar();
        if (selectedDate != null) {
            c.setTime(selectedDate);
        }
        // isDialog(false) with setDecorView(mFlContent) shows the picker inside the content frame
        // and not in a dialog.
        new TimePickerBuilder(context, (date, view) -> onDateSelected(date, view))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setGravity(Gravity.CENTER)
                .setDate(c)
                .setDecorView(mFlContent)
                .build()
                .show();
    }

    /**
     * Opens in order-code mode when the Intent carries both a non-empty type and a non-empty
     * recordId; if either is missing, nothing loads until a patient is found or a code is scanned.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String type = intent.getStringExtra("type");
        String recordId = intent.getStringExtra("recordId");
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(recordId)) {
            // recordQuery was just created in initView, so here only type and recordId are set and
            // the date range stays unset.
            showContentPage();
            recordQuery.setType(type);
            recordQuery.setRecordId(recordId);
            mPresenter.loadHistory(recordQuery,false);
        }
    }


    private void initView() {
        setTitleCenter(ArmsUtils.getString(context, R.string.title_brivalin_history));
        // The three spans below are character offsets into this literal, so any change to the text
        // needs the offsets worked out again.
        SpannableString bodyText = new SpannableString("请扫患者腕带查询巡视记录；\n或扫医嘱码查询巡视记录；\n或输入患者ID查询巡视记录");
        bodyText.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 1, 6, 0);
        bodyText.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 15, 19, 0);
        bodyText.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 28, 34, 0);
        setQueryHints(bodyText, "三种方式都可以查询巡视记录");
        // updateEmptyState runs while recordQuery is still null; recordQuery is created further
        // down.
        updateEmptyState();
        orderAdapter.setStyle(1);
        mRvOrder.setLayoutManager(new LinearLayoutManager(this));
        mRvOrder.setAdapter(orderAdapter);

        mSwipeMenuListView.setAdapter(recordAdapter);
        mSwipeMenuListView.setMenuCreator(createSwipeMenuCreator());
        mSwipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                LanleVanHistoryItemListBean recordBean = pumpRecordList.get(position);
                if (recordBean == null) {
                    return false;
                }
                switch (index) {
                    case 0:
                        // delete
                        onDeleteItemClick(recordBean);
                        break;
                }
                return false;
            }
        });
        mSwipeMenuListView.setSwipeDirection(1);
        ViewStub dummy = new ViewStub(context);
        mSwipeMenuListView.addHeaderView(dummy);

        // The date label starts at today, the same value resetData uses.
        selectedDate = DateUtils.getCurrentDate();
        mTvTime.setText(DateUtils.formatDate(selectedDate));
        recordQuery = new LanleVanRecordQuery();
        recordQuery.setGroupCode(AppConstants.getAppId());
        recordQuery.setWardCode(AppConstants.getDeptCode());
        recordQuery.setUserId(AppConstants.getDoctorHisId());
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stops the refresh indicator after at most 10000 ms if no response arrives.
                // showLanleVanHistory ends it sooner.
                refreshLayout.finishRefresh(10000);
                // The pull-to-refresh load is the only call that passes true; every other load
                // passes false. It repeats the current query in whatever mode it is in.
                mPresenter.loadHistory(recordQuery,true);
            }

        });
        mTvTime.setOnClickListener(this::onTimeClick);
        mPatientInfoCardView.setChildrenOptions(true, true);
        mPatientInfoCardView.setOnChildrenItemClick(new PatientInfoCardView.OnChildrenItemClickListener() {
            @Override
            public void onChildItemClick(int position) {
                // soldevik is the base class's current patient. It is null until a patient has
                // been bound or a response has returned one.
                if (soldevik == null) {
                    return;
                }
                // The tab position is stored on the patient before the query, so queryByPatient
                // picks the chosen baby from getCurrentBaby.
                soldevik.setCurrentBabyIndex(position);
                queryByPatient(soldevik);
            }
        });
    }

    @Override
    public int getEmptyIconRes() {
        return 1;
    }

    @Override
    public void showLanleVanHistory(LanleVanHistoryBean historyBean) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (historyBean == null) {
            showErrorToast("请求失败");
            return;
        }
        showContentPage();
        // The date row is shown only when the query type equals the patient code type that
        // queryByPatient sets; order-code queries hide it.
        if (ScanParserFactory.getInstance().getPatientCodeType().equals(recordQuery.getType())) {
            mllTime.setVisibility(View.VISIBLE);
        } else {
            mllTime.setVisibility(View.GONE);
        }
        Soldevik patient = historyBean.getMnBedPatVPOJO();
        // A response may return the patient, for example after a scan. That patient becomes the
        // current soldevik, so baby tabs and later queries use it.
        if (patient != null) {
            mPatientInfoCardView.setPatient(patient);
            setSoldevik(patient);
        }
        // Both lists are cleared even when the response has a null list, so a null list shows as
        // empty.
        orders.clear();
        List<Order> orderListBeans = historyBean.getOrderList();
        if (orderListBeans != null ){
            orders.addAll(orderListBeans);
        }
        orderAdapter.notifyDataSetChanged();
        pumpRecordList.clear();
        List<LanleVanHistoryItemListBean> recordListBeans = historyBean.getPumpLiquidPatrolList();
        if (recordListBeans != null ){
            pumpRecordList.addAll(recordListBeans);
        }
        // Without orders the order list is hidden and the record adapter is switched to the other
        // content mode.
        if (orders.isEmpty()) {
            mRvOrder.setVisibility(View.GONE);
            recordAdapter.setOrderContentMode(1);
        } else {
            mRvOrder.setVisibility(View.VISIBLE);
            recordAdapter.setOrderContentMode(0);
        }
        recordAdapter.notifyDataSetChanged();
        // An empty record list hides the swipe list and shows the empty-data view instead.
        if (pumpRecordList.size() > 0) {
            mSwipeMenuListView.setVisibility(View.VISIBLE);
            mLlDataEmpty.setVisibility(View.GONE);
        } else {
            mSwipeMenuListView.setVisibility(View.GONE);
            mLlDataEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component with this activity as the module,
        // then injects its fields. This must happen before onInitContent uses the adapters and the
        // presenter.
        LanleVanHistoryComponent
                .builder()
                .withComponent(appComponent)
                .withModule(this)
                .build()
                .inject(LanleVanHistoryActivity.this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_brivalin_history;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected void onPatientFound(Soldevik soldevik) {
        // A found patient and a selected patient go through the same path: reset the screen, then
        // run a patient-mode query.
        bindPatient(soldevik);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        bindPatient(soldevik);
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
    public void onScanResult(ScanResultMsg message) {
        // Only order codes are handled here; every other scan is left to the superclass call.
        super.onScanResult(message);
        if (message.isOrderCode()) {
            queryByScanResult(message.getPrefix(), message.getOrderNo());
        }
    }

    @Override
    public void showLanleVanItemList(LanleVanHistoryItemListBean recordBean) {
        showNormalToast(ArmsUtils.getString(context, R.string.message_dataDeleteSuccess));
        if (pumpRecordList == null) {
            return;
        }
        if (pumpRecordList.contains(recordBean)) {
            pumpRecordList.remove(recordBean);
        }
        recordAdapter.notifyDataSetChanged();
    }
}
