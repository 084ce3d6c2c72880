/*
 * Lists one patient's nursing tour records for a single day and lets the user change the day,
 * display mode, tour item and baby, and delete or open records. A patient arrives by wristband or
 * bed-card scan, typed code, global patient load, or patient search or selection. Each path builds
 * the shared historyQuery and asks the presenter for data, which comes back through
 * showHistoryAndPatient, showHistoryList, showItemChoices and showHistory. Every filter control
 * changes historyQuery in place and reloads with it. A non-empty item list on the query switches
 * the screen into item mode, which changes row clicks, the swipe menu, the header and the delete
 * type.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.history;

import app.adapter.QuaneNiaAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.BigDecimalUtils;
import app.util2.DateUtils;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.QuaneNiaDict;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaHistoryQuery;
import com.drarodor.mobilenurse_library.custom.adapter.common.CommonModeChoiceAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.detail.QuaneNiaDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.quanenia.QuaneNiaHistoryView;
import app.di.screen.DaggerQuaneNiaHistoryComponent;
import app.dictcache.AppConstants;
import app.ui.helper.DensityUtils;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import ui.datepicker.TimePickerBuilder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import scan2.ScanResultMsg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 护理巡查记录查询页
 */
public class QuaneNiaHistoryActivity extends BasicSinglePatientActivity<QuaneNiaHistoryPresenter> implements QuaneNiaHistoryView {

    /**
     * Patient card whose current baby index sets babyNo and is passed with every delete; its
     * child-item clicks go to onBabyIndexChanged.
     */
    @BindView(R2.id.picv_quaneNiaHistory_patientInfo)
    PatientInfoCardView mPatientInfoCardView;
    @BindView(R2.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R2.id.ll_quaneNiaHistory_showMode)
    LinearLayout mLLShowMode;
    @BindView(R2.id.ll_quaneNiaHistory_tourItm)
    LinearLayout mLLTourItem;
    @BindView(R2.id.ll_quaneNiaHistory_time)
    LinearLayout mLLTime;
    @BindView(R2.id.line3_quaneNiaHistory)
    View mViewLine3;
    @BindView(R2.id.tv_quaneNiaHistory_showMode)
    TextView mTvShowMode;
    @BindView(R2.id.tv_quaneNiaHistory_tourItem)
    TextView mTvTourItem;
    /**
     * Shows the selected day; showDatePicker parses this text back with the yyyy-MM-dd pattern to
     * open the picker on the same day.
     */
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.srl_quaneNiaHistory)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.ll_dataEmpty)
    LinearLayout mLlDataEmpty;
    @BindView(R2.id.listView)
    SwipeMenuListView mListView;

    /* 数据显示模式 */
    List<QuaneNiaDict> displayModeList;

    /* 护理巡视记录查询实体 */
    QuaneNiaHistoryQuery historyQuery;
    /**
     * Rows behind the list. showHistoryList clears and refills it in place and showHistory removes
     * entries, and list click positions index into it.
     */
    List<QuaneNiaHistoryBean> historyList;
    /**
     * Adapter set on mListView in initView; each change to historyList is followed by
     * notifyDataSetChanged.
     */
    QuaneNiaAdapter historyAdapter;
    @BindView(R2.id.ll_quaneNiaHistory_rvHead)
    LinearLayout mRvHead;
    @BindView(R2.id.tv_headQuaneNiaItem_value)
    TextView mTvHeadValue;

    /**
     * One reference shared by the display-mode and tour-item choosers, so the isShowing guard in
     * each lets only one of them be open at a time.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Recreated each time a chooser opens, over displayModeList or tourItemList.
     */
    private CommonModeChoiceAdapter choiceAdapter;
    /**
     * Tour-item options: created empty in initView and appended to by showItemChoices. The mode
     * chooser requests them from the presenter only while this list is empty.
     */
    private List<QuaneNiaItemChoiceBean> tourItemList;

    /**
     * Only wristband or bed-card patient results are handled here; any other scan result is left
     * to the base class.
     */
    @Override
    public void onScanResult(ScanResultMsg resultMsg) {
        super.onScanResult(resultMsg);

        /* 如果是腕带码/床卡码，则只考虑业务数据（患者） */
        if (resultMsg.isBedCardPatient()) {
            handleScannedPatient(resultMsg);
        }
    }

    /**
     * Builds the Dagger component from the app component with this activity as module, then
     * injects this activity's fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuaneNiaHistoryComponent
                .builder()
                .withComponent(appComponent)
                .withModule(this)
                .build()
                .inject(this);
    }

    /**
     * This and the feedback methods below forward to the base class's toasts and dialogs or to
     * MvpViewHelper.
     */
    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void showError(String message, String detail) {
        MvpViewHelper.showError(this, message, detail);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nursing_tour_history;
    }

    /**
     * The title is set before initView, which wires the listeners that later query and reload
     * calls depend on.
     */
    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        setTitleCenter(ArmsUtils.getString(context, R.string.title_query_nursing_tour_history));
        initView();
    }

    /**
     * Builds a new historyQuery for today from the current soldevik. Any previous date, bed number
     * or tour-item list is dropped, so the list returns to whole-record mode.
     */
    private void initHistoryQuery() {
        // Without a soldevik there is nothing to query, and historyQuery keeps its previous value,
        // which may still be null.
        if (soldevik == null) {
            return;
        }

        historyQuery = new QuaneNiaHistoryQuery();

        /* 设置院区标识 */
        historyQuery.setGroupCode(AppConstants.getAppId());

        /* 设置查询开始时间 */
        historyQuery.setStartDateTime(DateUtils.formatDayStart(DateUtils.getCurrentDate()));

        /* 设置查询结束时间 */
        historyQuery.setStopDateTime(DateUtils.formatDayEnd(DateUtils.getCurrentDate()));

        /* 设置患者ID */
        historyQuery.setPatientId(soldevik.getPatientId());

        /* 设置住院流水号 */
        historyQuery.setVisitId(soldevik.getVisitId());

        /* 设置住院次数 */
        historyQuery.setVisitNo(soldevik.getVisitNo());

        /* 设置当前病区编码 */
        historyQuery.setWardCode(soldevik.getWardCode());

        /* 婴儿序号 */
        if (BigDecimalUtils.isNumeric(soldevik.getBabyNo())) {
            // A numeric babyNo such as "2" becomes 2; anything not numeric leaves babyNo null,
            // unless the card's baby selection below supplies one.
            historyQuery.setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
        } else {
            historyQuery.setBabyNo(null);
        }

        /* 婴儿数据，用于设置婴儿序号信息 */
        List<Newborn> newbornList = soldevik.getBabyList();
        int currentBabyIndex = mPatientInfoCardView.getCurrentBabyIndex();
        // The card's baby index is range-checked against the baby list, so an out-of-range or
        // negative index keeps the babyNo parsed from the soldevik above.
        if (newbornList != null && currentBabyIndex >= 0 && currentBabyIndex < newbornList.size()) {
            Newborn newborn = newbornList.get(currentBabyIndex);
            if (newborn != null) {
                historyQuery.setBabyNo(newborn.getBabyNo());
            }
        }

        /* 设置默认选中的展示模式 */
        for (QuaneNiaDict mode : displayModeList) {
            if (mode.getChecked()) {
                historyQuery.setDisplayMode(mode.getValue());
                mTvShowMode.setText(mode.getLabel());
                break;
            }
        }
    }

    /**
     * Sets up the hint text, date label, pull-to-refresh, row clicks, the left-swipe delete menu
     * and baby switching. No query is made until a patient is known.
     */
    private void initView() {
        setTitleCenter(ArmsUtils.getString(context, R.string.title_query_nursing_tour_history));
        SpannableString ss = new SpannableString("请扫患者腕带查询护理巡视记录；\n输入患者ID查询护理巡视记录");
        // Colors two character ranges, [0,4) and [16,22), of the hint with the color_00bb68
        // resource.
        ss.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 0, 4,
                0);
        ss.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 16, 22,
                0);

        setQueryHints(ss, "两种方式都可以查询巡视记录");
        // Starts in the empty state until a patient's data arrives.
        updateEmptyState();

        /* 显示当前日期 */
        mTvTime.setText(DateUtils.formatDate(DateUtils.getCurrentDate()));

        /* 点击选择时间 */
        mTvTime.setOnClickListener(this::onTimeClick);
        mTvShowMode.setOnClickListener(this::onShowModeClick);
        mTvTourItem.setOnClickListener(this::onTourItemClick);

        /* 下拉刷新 */
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh header after at most 10000 ms; showHistoryList closes it
                // sooner when data arrives.
                refreshLayout.finishRefresh(10000);
                // Pull-to-refresh is the only shown caller that passes true to loadTourHistory.
                mPresenter.loadTourHistory(historyQuery, true);
            }
        });

        /* 列表项点击事件 */
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Opens a record's detail only in whole-record mode and only with a known patient. The
            // click position counts header views, so the header count is subtracted before
            // indexing historyList.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<String> itemCodeList = historyQuery.getItemList();
                if (itemCodeList != null && itemCodeList.size() > 0) {
                    return;
                }

                /* 患者不存在 */
                if (soldevik == null) {
                    return;
                }

                /* 选中的巡视记录 */
                QuaneNiaHistoryBean historyBean = historyList.get(position - mListView.getHeaderViewsCount());

                // The detail page gets the patient and the chosen record; onActivityResult matches
                // request code 20243 to reload afterwards.
                Intent intent = new Intent(context, QuaneNiaDetailActivity.class);
                intent.putExtra("soldevik", soldevik);
                intent.putExtra("quaneNiaHistoryItem", historyBean);
                startActivityForResult(intent, 20243);
            }
        });
        mListView.setAdapter(historyAdapter);

        /* 设置滑动菜单 */
        mListView.setMenuCreator(createMenuCreator(0));

        /* 删除项事件处理 */
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            // The position is used as given. Index 0 is the only entry createMenuCreator adds, the
            // delete button.
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                QuaneNiaHistoryBean historyBean = historyList.get(position);
                if (historyBean == null) {
                    return false;
                }

                switch (index) {
                    case 0:
                        deleteHistoryItem(historyBean);
                        break;
                }
                return false;
            }
        });
        // Rows open their menu with a leftward swipe.
        mListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);

        tourItemList = new ArrayList<>();
        mPatientInfoCardView.setChildrenOptions(true, true);
        // Picking a child on the patient card changes the baby filter and reloads.
        mPatientInfoCardView.setOnChildrenItemClick(this::onBabyIndexChanged);
    }

    /**
     * 删除选中的巡视记录项
     *
     * @param historyBean 巡视记录项
     */
    private void deleteHistoryItem(QuaneNiaHistoryBean historyBean) {
        // The flag sent to the presenter follows the current mode: 1 deletes only the selected
        // item's entry while an item list is set, 0 deletes the whole record.
        List<String> itemCodeList = historyQuery.getItemList();
        if (itemCodeList != null && itemCodeList.size() > 0) {
            /* 删除项 */
            mPresenter.submitTourRecord(soldevik, mPatientInfoCardView.getCurrentBabyIndex(), historyBean, 1);
        } else {
            /* 删除整条记录 */
            mPresenter.submitTourRecord(soldevik, mPatientInfoCardView.getCurrentBabyIndex(), historyBean, 0);
        }
    }

    /**
     * 创建滑动菜单
     *
     * @param type 0：删除整条记录，1：删除选中项
     */
    private SwipeMenuCreator createMenuCreator(final int type) {
        // Builds one delete button. Type 1, used in item mode, gets a plain red background, and
        // type 0 gets the rounded delete drawable.
        return new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(context);
                if (type == 1) {
                    openItem.setBackground(R.color.red);
                } else {
                    openItem.setBackground(R.drawable.commone_swipe_delete_bg);
                }
                openItem.setTitleColor(ArmsUtils.getColor(context, R.color.white));
                openItem.setTitle(ArmsUtils.getString(context, R.string.btn_delete));
                // The text-size dimension is read in pixels and converted to sp before it is
                // passed to setTitleSize.
                openItem.setTitleSize((int) DensityUtils.px2sp(context,
                        ArmsUtils.getDimens(context, R.dimen.text_content_level_3)));
                openItem.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_80));
                menu.addMenuItem(openItem);
            }
        };
    }

    @Override
    public void showItemChoices(List<QuaneNiaItemChoiceBean> choiceList) {
        // A null list is ignored. Otherwise the choices are appended and the first checked one is
        // applied at once, which triggers a reload.
        if (choiceList == null) {
            return;
        }

        tourItemList.addAll(choiceList);
        applyCheckedTourItem();
    }

    /* ======================================================================================== */

    /**
     * 显示模式变动
     */
    private void onShowModeClick(View view) {
        showModeDialog();
    }

    /**
     * 巡视项变动
     */
    private void onTourItemClick(View view) {
        showTourItemDialog();
    }

    /**
     * 日期变更
     */
    private void onTimeClick(View view) {
        showDatePicker();
    }

    /**
     * 婴儿序号变化
     *
     * @param index 序号
     */
    private void onBabyIndexChanged(int index) {
        // Without a patient there is no query to update, so the baby switch is ignored.
        if (soldevik == null) {
            return;
        }

        // The current baby index is stored on the soldevik first, since getCurrentBaby reads it to
        // pick the baby.
        soldevik.setCurrentBabyIndex(index);

        Newborn currentBaby = soldevik.getCurrentBaby();
        // babyNo is taken from the selected baby, then from a numeric soldevik babyNo, else cleared
        // to null.
        if (currentBaby != null) {
            historyQuery.setBabyNo(currentBaby.getBabyNo());
        } else if (BigDecimalUtils.isNumeric(soldevik.getBabyNo())) {
            historyQuery.setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
        } else {
            historyQuery.setBabyNo(null);
        }
        mPresenter.loadTourHistory(historyQuery, false);
    }

    /**
     * 取消选择显示模式
     */
    private void onModeDialogCancel(View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * 取消选择巡视记录项
     */
    private void onItemDialogCancel(View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Only the day range changes; display mode, item list, patient and baby stay as they are. For
     * example, picking a date moves the query to that day's start and end and shows the date
     * formatted on mTvTime.
     */
    private void onDateSelected(Date date, View v) {
        historyQuery.setStartDateTime(DateUtils.formatDayStart(date));
        historyQuery.setStopDateTime(DateUtils.formatDayEnd(date));

        String dateStr = DateUtils.formatDate(date);
        mTvTime.setText(dateStr);

        mPresenter.loadTourHistory(historyQuery, false);
    }

    /**
     * Applies only the first checked item: it sets the label, makes a one-element item list and
     * reloads. If no item is checked, nothing changes and no reload happens.
     */
    private void applyCheckedTourItem() {
        for (QuaneNiaItemChoiceBean item : tourItemList) {
            if (!item.isChecked()) {
                continue;
            }

            /* 设置选中项 */
            mTvTourItem.setText(item.getLabel());

            /* 设置选中的巡视项 */
            List<String> selectList = new ArrayList<>();
            selectList.add(item.getValue());
            historyQuery.setItemList(selectList);
            mPresenter.loadTourHistory(historyQuery, false);
            break;
        }
    }

    /* ======================================================================================== */

    private void showModeDialog() {
        // Does nothing while either chooser is already showing.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            return;
        }

        View view = View.inflate(context, R.layout.nursing_common_list_choice_bottom_dialog, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        View lineView = view.findViewById(R.id.line);
        tv_cancel.setOnClickListener(this::onModeDialogCancel);
        // This chooser applies a choice on tap, so the confirm button and its divider are hidden.
        tv_sure.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        choiceAdapter = new CommonModeChoiceAdapter<>(context, displayModeList);
        recyclerView.setAdapter(choiceAdapter);


        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Picking a mode sets the label and displayMode, closes the dialog, then switches
                // layout and filter for the chosen mode.
                QuaneNiaDict item = displayModeList.get(position);
                mTvShowMode.setText(item.getLabel());
                historyQuery.setDisplayMode(item.getValue());
                bottomSheetDialog.dismiss();

                /* 切换到巡视项展示模式后，需要重新查询巡视项 */
                if (item.getValue().equals("1")) {
                    mLLTourItem.setVisibility(View.VISIBLE);
                    mViewLine3.setVisibility(View.VISIBLE);

                    if (tourItemList.size() > 0) {
                        applyCheckedTourItem();
                    } else {
                        // The fetched choices are applied when they arrive through
                        // showItemChoices.
                        mPresenter.loadTourItemChoices();
                    }
                } else {
                    mLLTourItem.setVisibility(View.GONE);
                    mViewLine3.setVisibility(View.GONE);

                    /* 加载巡视记录 */
                    historyQuery.setItemList(null);
                    mPresenter.loadTourHistory(historyQuery, false);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // A new dialog is created on every open and replaces the shared reference that the cancel
        // handlers dismiss.
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    private void showTourItemDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            return;
        }

        View view = View.inflate(context, R.layout.nursing_common_list_choice_bottom_dialog, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        View lineView = view.findViewById(R.id.line);
        tv_cancel.setOnClickListener(this::onItemDialogCancel);
        tv_sure.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        choiceAdapter = new CommonModeChoiceAdapter<>(context, tourItemList);
        recyclerView.setAdapter(choiceAdapter);


        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Choosing an item replaces the filter with that one value and reloads, so only
                // one tour item is ever queried at a time.
                QuaneNiaItemChoiceBean item = tourItemList.get(position);
                mTvTourItem.setText(item.getLabel());
                bottomSheetDialog.dismiss();

                List<String> selectList = new ArrayList<>();
                selectList.add(item.getValue());
                historyQuery.setItemList(selectList);
                mPresenter.loadTourHistory(historyQuery, false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * 显示日期选择组件
     */
    private void showDatePicker() {
        // Opens the picker on the day shown in mTvTime; if that text is empty, the calendar keeps
        // what DateUtils.getCalendar returns.
        Calendar cal = DateUtils.getCalendar();
        String timeStr = mTvTime.getText().toString();
        if (!TextUtils.isEmpty(timeStr)) {
            Date timeDate = new Date(DateUtils.parseMillis(timeStr, "yyyy-MM-dd"));
            cal.setTime(timeDate);
        }

        // Of the six field flags, only the first three are enabled, and the picker is placed in
        // mFlContent rather than shown as a dialog.
        new TimePickerBuilder(context, this::onDateSelected)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setGravity(Gravity.CENTER)
                .setDecorView(mFlContent)
                .setDate(cal)
                .build()
                .show();

    }

    /**
     * @param patientId 患者ID
     * @param visitId   住院流水号
     * @param patSource 操作类型
     */
    @Override
    protected void loadPatientGlobal(String patientId, String visitId, OperationTypeEnum patSource) {
        // Builds a query from the passed patient ID and visit ID only, for today with no baby, and
        // asks the presenter for the patient together with the history.
        super.loadPatientGlobal(patientId, visitId, patSource);
        historyQuery = new QuaneNiaHistoryQuery();

        /* 设置院区标识 */
        historyQuery.setGroupCode(AppConstants.getAppId());

        /* 设置查询开始时间 */
        historyQuery.setStartDateTime(DateUtils.formatDayStart(DateUtils.getCurrentDate()));

        /* 设置查询结束时间 */
        historyQuery.setStopDateTime(DateUtils.formatDayEnd(DateUtils.getCurrentDate()));

        /* 设置患者ID */
        historyQuery.setPatientId(patientId);

        /* 设置住院流水号 */
        historyQuery.setVisitId(visitId);

        /* 婴儿序号 */
        historyQuery.setBabyNo(null);

        /* 设置默认选中的展示模式 */
        for (QuaneNiaDict mode : displayModeList) {
            if (mode.getChecked()) {
                historyQuery.setDisplayMode(mode.getValue());
                mTvShowMode.setText(mode.getLabel());
                break;
            }
        }
        // The reply arrives in showHistoryAndPatient, which rebuilds the query from the returned
        // patient.
        mPresenter.loadPatientTourHistory(historyQuery);
    }

    @Override
    public void showHistoryAndPatient(Result<QuaneNiaHistoryAndPatientBean> historyResult) {
        // A failed result only shows its message. A successful one without a patient shows the
        // empty state and keeps the current list.
        if (!historyResult.isSuccessful()) {
            showError(historyResult.getMessage());
        } else {
            QuaneNiaHistoryAndPatientBean data = historyResult.getData();
            Soldevik soldevik = data.getMnBedPatVPOJO();
            if (soldevik == null) {
                updateEmptyState();
                return;
            } else {
                showContentPage();
            }
            // The soldevik must be set before initHistoryQuery, which returns early when soldevik is
            // null.
            setSoldevik(soldevik);
            mPatientInfoCardView.setPatient(soldevik);

            // Replaces the ID- or bed-based query with one built from the full patient record,
            // including babyNo and visit number.
            initHistoryQuery();
            showHistoryList(data.getNursingZalroLiaTOList());
        }
    }

    /**
     * 展示巡视记录信息
     *
     * @param historyList 巡视记录信息
     */
    @Override
    public void showHistoryList(List<QuaneNiaHistoryBean> historyList) {
        // Ends any pull-to-refresh still running, including the 10000 ms fallback started in
        // onRefresh.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        // Cleared and refilled in place rather than reassigned; a null argument leaves the list
        // empty.
        this.historyList.clear();
        if (historyList != null) {
            this.historyList.addAll(historyList);
        }

        List<String> itemCodeList = historyQuery.getItemList();
        // Item mode: no right margin, a 1 dp divider, a visible header labelled with the chosen
        // tour item, and the red delete menu. Whole-record mode uses a 16 dp margin, 12 dp
        // dividers, no header and the drawable menu.
        if (itemCodeList != null && itemCodeList.size() > 0) {
            /* 设置滑动菜单间距 */
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mListView.getLayoutParams();
            layoutParams.rightMargin = DensityUtils.dp2px(context, 0f);
            mListView.setLayoutParams(layoutParams);
            mListView.setDividerHeight(DensityUtils.dp2px(context, 1f));

            /* 显示表头 */
            mRvHead.setVisibility(View.VISIBLE);
            mTvHeadValue.setText(mTvTourItem.getText());

            /* 菜单条目类型 */
            mListView.setMenuCreator(createMenuCreator(1));
        } else {
            /* 设置滑动菜单间距 */
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mListView.getLayoutParams();
            layoutParams.rightMargin = DensityUtils.dp2px(context, 16f);
            mListView.setLayoutParams(layoutParams);
            mListView.setDividerHeight(DensityUtils.dp2px(context, 12f));

            mRvHead.setVisibility(View.GONE);

            /* 菜单条目类型 */
            mListView.setMenuCreator(createMenuCreator(0));
        }

        /* 告诉适配器更新界面 */
        historyAdapter.notifyDataSetChanged();

        // The content area and the empty view are shown in turn, depending on whether any rows
        // remain.
        if (this.historyList.size() > 0) {
            mLlContent.setVisibility(View.VISIBLE);
            mLlDataEmpty.setVisibility(View.GONE);
        } else {
            mLlContent.setVisibility(View.GONE);
            mLlDataEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHistory(QuaneNiaHistoryBean history) {
        // Shows the delete-success message, then removes the record if it is in the list. The
        // contains and remove calls match by the bean's equals.
        showNormalToast(ArmsUtils.getString(context, R.string.message_dataDeleteSuccess));

        if (historyList == null) {
            return;
        }

        if (this.historyList.contains(history)) {
            this.historyList.remove(history);
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onTextCodeScanned(String code) {
        super.onTextCodeScanned(code);

        // Treats a typed code as a bed number: the query is for today, by bed, with no baby, and
        // the presenter returns the patient with the history.
        historyQuery = new QuaneNiaHistoryQuery();

        /* 设置院区标识 */
        historyQuery.setGroupCode(AppConstants.getAppId());

        /* 设置查询开始时间 */
        historyQuery.setStartDateTime(DateUtils.formatDayStart(DateUtils.getCurrentDate()));

        /* 设置查询结束时间 */
        historyQuery.setStopDateTime(DateUtils.formatDayEnd(DateUtils.getCurrentDate()));

        /* 根据床标签查询 */
        historyQuery.setBedNo(code);

        /* 婴儿序号 */
        historyQuery.setBabyNo(null);

        /* 设置默认选中的展示模式 */
        for (QuaneNiaDict mode : displayModeList) {
            if (mode.getChecked()) {
                historyQuery.setDisplayMode(mode.getValue());
                mTvShowMode.setText(mode.getLabel());
                break;
            }
        }
        mPresenter.loadPatientTourHistory(historyQuery);
    }

    /**
     * @param soldevik 患者信息
     */
    @Override
    protected void onPatientFound(Soldevik soldevik) {
        // Stores the patient, shows it on the card, rebuilds the query for today and loads without
        // refresh.
        this.soldevik = soldevik;
        mPatientInfoCardView.setPatient(soldevik);

        initHistoryQuery();
        mPresenter.loadTourHistory(historyQuery, false);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        // Handled the same way as onPatientFound.
        this.soldevik = soldevik;
        mPatientInfoCardView.setPatient(soldevik);

        initHistoryQuery();
        mPresenter.loadTourHistory(historyQuery, false);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a return from the detail page with result code 1012 reloads the list, using the
        // current query.
        if (requestCode == 20243
                && resultCode == 1012) {
            mPresenter.loadTourHistory(historyQuery, false);
        }
    }
}
