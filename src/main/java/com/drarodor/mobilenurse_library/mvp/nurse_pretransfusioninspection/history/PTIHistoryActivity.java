/*
 * Shows one patient's pre-transfusion inspection history for a single day, and lets the user
 * filter, open and delete records. A patient arrives by id lookup, by scanned code or by
 * selection. Each path builds a QuaneNiaHistoryQuery in the shared query field and hands it to the
 * presenter, whose replies come back through showHistoryAndPatient, showHistoryList,
 * showTourItemChoices and onDeleteSuccess. The date picker, the display-mode and tour-item dialogs
 * and the baby switcher all edit that same query in place and reload. ptiHistoryList and adapter
 * are never assigned in this class; showHistoryList refills the list in place and only notifies
 * the adapter.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history;

import contract.IPTIHistoryView;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.BigDecimalUtils;
import app.util2.DateUtils;

import app.dictcache.AppConstants;

import app.pti.adapter.PtiHistoryMultiAdapter;

import app.pti.di.DaggerPTIHistoryComponent;

import app.ui.helper.DensityUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.PTIDict;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaHistoryQuery;
import com.drarodor.mobilenurse_library.custom.adapter.common.CommonModeChoiceAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail.PTIDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

import ui.datepicker.TimePickerBuilder;

/**
 * 输血前核查历史
 */
public class PTIHistoryActivity extends BasicSinglePatientActivity<PTIHistoryPresenter> implements IPTIHistoryView {

    /**
     * Header row above the list, shown only while the query has an item filter; it repeats the
     * chosen tour item label.
     */
    @BindView(R2.id.ll_quaneNiaHistory_rvHead)
    LinearLayout mRvHead;
    @BindView(R2.id.tv_headQuaneNiaItem_value)
    TextView mTvHeadValue;
    @BindView(R2.id.lv_quaneNiaHistory_list)
    SwipeMenuListView mListView;
    /**
     * Divider that is shown and hidden together with the tour item row, only in display mode "1".
     */
    @BindView(R2.id.line3_quaneNiaHistory)
    View mViewLine3;
    @BindView(R2.id.ll_dataEmpty)
    LinearLayout mLlDataEmpty;
    @BindView(R2.id.lv_quaneNiaHistory_content)
    LinearLayout mLlContent;
    @BindView(R2.id.ll_quaneNiaHistory_time)
    LinearLayout mLLTime;
    @BindView(R2.id.tv_quaneNiaHistory_time)
    TextView mTvTime;
    @BindView(R2.id.ll_quaneNiaHistory_showMode)
    LinearLayout mLLShowMode;
    @BindView(R2.id.tv_quaneNiaHistory_showMode)
    TextView mTvShowMode;
    @BindView(R2.id.ll_quaneNiaHistory_tourItm)
    LinearLayout mLLTourItem;
    @BindView(R2.id.tv_quaneNiaHistory_tourItem)
    TextView mTvTourItem;
    @BindView(R2.id.srl_quaneNiaHistory)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.picv_quaneNiaHistory_patientInfo)
    PatientInfoCardView mPatientInfoCardView;
    /**
     * Rows backing the list view. It is cleared and refilled in place by showHistoryList, and
     * onDeleteSuccess removes rows from it.
     */
    List<PTIHistoryBean> ptiHistoryList;
    PtiHistoryMultiAdapter adapter;
    /**
     * Display mode options. In buildQuery, loadPatientGlobal and onTextCodeScanned the first
     * checked entry supplies the query display mode and the label.
     */
    List<PTIDict> displayModeList;
    /**
     * The one query every load uses. Patient lookups replace it and filters edit it, so a filter
     * change keeps whatever patient or bed fields the last lookup set.
     */
    QuaneNiaHistoryQuery query;
    /**
     * Shared by both bottom-sheet dialogs, so only one can be open: each show method returns early
     * while this one is showing.
     */
    private BottomSheetDialog choiceDialog;
    private CommonModeChoiceAdapter choiceAdapter;
    /**
     * Day picked in the date picker; null means today for every query built from scratch.
     */
    private Date selectedDate;
    /**
     * Tour items fetched from the presenter. Empty means they have not arrived yet, which
     * showDisplayModeDialog uses to decide whether to fetch them.
     */
    private List<QuaneNiaItemChoiceBean> tourItemList;

    /**
     * Builds a left-swipe menu holding one delete button. DELETE_LINE 1 gives a plain red
     * background, which showHistoryList uses while an item filter is active; any other value gives
     * the drawable background. The title size dimension is converted from pixels to sp before it
     * is set.
     */
    private SwipeMenuCreator createSwipeMenuCreator(final int DELETE_LINE) {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(final SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                if (DELETE_LINE == 1) {
                    deleteItem.setBackground(R.color.red);
                } else {
                    deleteItem.setBackground(R.drawable.commone_swipe_delete_bg);

                }
                deleteItem.setTitleColor(ArmsUtils.getColor(context, R.color.white));
                deleteItem.setTitle(ArmsUtils.getString(context, R.string.btn_delete));
                deleteItem.setTitleSize((int) DensityUtils.px2sp(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_3)));
                deleteItem.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_80));
                // The delete button is the only menu item, so the menu click listener treats index
                // 0 as delete.
                menu.addMenuItem(deleteItem);
            }
        };
        return creator;
    }

    /**
     * Asks the presenter to save the item with a last argument of 1 when the query has an item
     * filter, and 0 otherwise, the same test showHistoryList uses to pick its layout. The row
     * leaves the list only when the presenter calls onDeleteSuccess.
     */
    private void deleteRecord(PTIHistoryBean item) {
        List<String> itemList = query.getItemList();
        if (itemList != null && itemList.size() > 0) {
            mPresenter.saveHistoryItem(soldevik, mPatientInfoCardView.getCurrentBabyIndex(), item, 1);
        } else {
            mPresenter.saveHistoryItem(soldevik, mPatientInfoCardView.getCurrentBabyIndex(), item, 0);
        }
    }

    /**
     * Rebuilds the query from scratch for the current soldevik, so tour item filters chosen earlier
     * are dropped. It does nothing if no patient is set, and in that case query keeps its previous
     * value.
     */
    private void buildQuery() {
        if (soldevik == null) {
            return;
        }

        query = new QuaneNiaHistoryQuery();
        // The group code comes from the app id, as in every query built here.
        query.setGroupCode(AppConstants.getAppId());

        // With no picked date the range is today, from day start to day end.
        if (selectedDate != null) {
            query.setStartDateTime(DateUtils.getDayStartTime(selectedDate));
            query.setStopDateTime(DateUtils.getDayEndTime(selectedDate));
        } else {
            query.setStartDateTime(DateUtils.getDayStartTime(DateUtils.getNow()));
            query.setStopDateTime(DateUtils.getDayEndTime(DateUtils.getNow()));
        }
        query.setPatientId(soldevik.getPatientId());
        query.setVisitId(soldevik.getVisitId());
        query.setVisitNo(soldevik.getVisitNo());
        query.setWardCode(soldevik.getWardCode());
        // The soldevik baby number is used only when it is numeric; otherwise it is cleared so
        // Integer.parseInt never sees text.
        if (BigDecimalUtils.isNumeric(soldevik.getBabyNo())) {
            query.setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
        } else {
            query.setBabyNo(null);
        }

        List<Newborn> babyList = soldevik.getBabyList();
        int currentBabyIndex = mPatientInfoCardView.getCurrentBabyIndex();

        // A valid index into babyList overrides the soldevik baby number with that newborn's
        // number; an index that is out of range or negative keeps the value set above.
        if (babyList != null && currentBabyIndex >= 0 && currentBabyIndex < babyList.size()) {
            Newborn baby = babyList.get(currentBabyIndex);
            if (baby != null) {
                query.setBabyNo(baby.getBabyNo());
            }
        }

        // Only the first checked mode is used. If none is checked, the fresh query has no display
        // mode and the label keeps its old text.
        for (PTIDict item : displayModeList) {
            if (item.getChecked()) {
                query.setDisplayMode(item.getValue());
                mTvShowMode.setText(item.getLabel());
                break;
            }
        }
    }

    /**
     * Targets of the method references that initView sets on the three filter labels.
     */
    private void onTimeClick(View view) {
        showTimePicker();
    }

    private void onShowModeClick(View view) {
        showDisplayModeDialog();
    }

    private void onTourItemClick(View view) {
        showTourItemDialog();
    }

    /**
     * Runs when the patient card switches newborn. It stores the index on soldevik, takes the baby
     * number from soldevik's current baby, and otherwise falls back to the numeric soldevik baby
     * number or null. Unlike buildQuery it keeps every other query field, including any item
     * filter, and then reloads.
     */
    private void onBabyIndexChanged(int index) {
        if (soldevik == null) {
            return;
        }
        soldevik.setCurrentBabyIndex(index);

        Newborn baby = soldevik.getCurrentBaby();
        if (baby != null) {
            query.setBabyNo(baby.getBabyNo());
        } else {
            if (BigDecimalUtils.isNumeric(soldevik.getBabyNo())) {
                query.setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
            } else {
                query.setBabyNo(null);
            }
        }
        // The second argument is false here, as in every load except the pull-to-refresh one.
        mPresenter.loadHistoryList(query, false);
    }

    /**
     * Both dismiss helpers close the shared choiceDialog, whichever dialog it currently holds.
     */
    private void dismissChoiceDialog(View view) {
        choiceDialog.dismiss();
    }

    private void dismissTourItemDialog(View view) {
        choiceDialog.dismiss();
    }

    /**
     * Date picker callback. It keeps the date in selectedDate so that later rebuilt queries reuse
     * it, narrows the current query to that whole day and reloads.
     */
    private void onDateSelected(Date date, View view) {
        selectedDate = date;
        query.setStartDateTime(DateUtils.getDayStartTime(date));
        query.setStopDateTime(DateUtils.getDayEndTime(date));
        // showTimePicker parses this label back with the pattern yyyy-MM-dd, so the text
        // DateUtils.formatDate produces must match that pattern.
        String timeText = DateUtils.formatDate(date);
        mTvTime.setText(timeText);
        mPresenter.loadHistoryList(query, false);
    }

    /**
     * 初始化界面布局
     */
    private void initView() {
        setTitleCenter(ArmsUtils.getString(context, R.string.title_query_pti_history));

        SpannableString hint = new SpannableString("请扫患者腕带查询护理巡视记录；\n输入患者ID查询护理巡视记录");
        // Two character ranges of the hint, 0 to 4 and 16 to 22, are coloured green. These indices
        // must move if the hint text changes.
        hint.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 0, 4, 0);
        hint.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 16, 22, 0);
        setQueryHints(hint, "两种方式都可以查询巡视记录");
        updateEmptyState();
        //默认当日的时间
        mTvTime.setText(DateUtils.formatDate(DateUtils.getNow()));
        mTvTime.setOnClickListener(this::onTimeClick);
        mTvShowMode.setOnClickListener(this::onShowModeClick);
        mTvTourItem.setOnClickListener(this::onTourItemClick);

        // Pull-to-refresh reloads the current query with true as the second argument.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The 10000 ms delay ends the spinner by itself if no reply comes; showHistoryList
                // ends it sooner when the data arrives.
                refreshLayout.finishRefresh(10000);
                mPresenter.loadHistoryList(query, true);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rows cannot be opened while an item filter is active, or before a patient is
                // set.
                List<String> itemList = query.getItemList();
                if (itemList != null && itemList.size() > 0) {
                    return;
                }

                if (soldevik == null) {
                    return;
                }
                // The click position counts header views, so they are subtracted to index
                // ptiHistoryList.
                PTIHistoryBean data = ptiHistoryList.get(position - mListView.getHeaderViewsCount());
                Intent intent = new Intent(context, PTIDetailActivity.class);
                intent.putExtra("soldevik", soldevik);
                intent.putExtra("quaneNiaHistoryItem", data);
                // onActivityResult reloads the list when this request returns result code 1012.
                startActivityForResult(intent, 20243);
            }
        });

        mListView.setAdapter(adapter);
        // Starts with the unfiltered delete style; showHistoryList swaps it on every reply to
        // match the filter state.
        mListView.setMenuCreator(createSwipeMenuCreator(0));
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Only index 0, the single delete button, acts. The listener returns false in
                // every case.
                PTIHistoryBean item = ptiHistoryList.get(position);
                if (item == null) {
                    return false;
                }
                switch (index) {
                    case 0:
                        deleteRecord(item);
                        break;
                }
                return false;
            }
        });
        mListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        // Starts empty, which showDisplayModeDialog reads as tour items not yet loaded.
        tourItemList = new ArrayList<>();
        mPatientInfoCardView.setChildrenOptions(true, true);
        // Switching newborn on the patient card goes to onBabyIndexChanged, which reloads for that
        // baby.
        mPatientInfoCardView.setOnChildrenItemClick(position -> {
            onBabyIndexChanged(position);
        });
    }

    /**
     * 处理显示护理项目的选择
     */
    private void applyCheckedTourItem() {

        // The first checked tour item is shown, becomes the query's single-value item filter and
        // triggers a reload. If none is checked, nothing changes and no load starts.
        for (QuaneNiaItemChoiceBean item : tourItemList) {
            if (!item.isChecked()) {
                continue;
            }
            mTvTourItem.setText(item.getLabel());
            ArrayList<String> itemList = new ArrayList<>();
            itemList.add(item.getValue());
            query.setItemList(itemList);
            mPresenter.loadHistoryList(query, false);
            break;
        }
    }

    /**
     * 选择显示方式
     */
    private void showDisplayModeDialog() {

        // Returns while either dialog is open, since both share choiceDialog.
        if (choiceDialog != null && choiceDialog.isShowing()) {
            return;
        }

        View contentView = View.inflate(context, R.layout.nursing_common_list_choice_bottom_dialog, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        View line = contentView.findViewById(R.id.line);

        tvCancel.setOnClickListener(this::dismissChoiceDialog);
        // One tap picks a mode, so the confirm button and its divider are hidden.
        tvSure.setVisibility(View.GONE);
        line.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // A new adapter over displayModeList is built each time the dialog opens.
        choiceAdapter = new CommonModeChoiceAdapter(context, displayModeList);
        recyclerView.setAdapter(choiceAdapter);

        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                PTIDict item = displayModeList.get(position);
                mTvShowMode.setText(item.getLabel());
                query.setDisplayMode(item.getValue());
                choiceDialog.dismiss();

                // Mode "1" reveals the tour item row and applies or fetches tour items. Any other
                // value hides the row, clears the item filter and reloads, which also brings back
                // the unfiltered layout.
                if (item.getValue().equals("1")) {
                    mLLTourItem.setVisibility(View.VISIBLE);
                    mViewLine3.setVisibility(View.VISIBLE);
                    // If mode "1" is picked and no tour item is checked, no reload starts here,
                    // although the query's display mode has already changed.
                    if (tourItemList.size() > 0) {
                        //说明已经初始化过护理项目
                        applyCheckedTourItem();
                    } else {
                        // The reply arrives in showTourItemChoices, which applies the checked item
                        // and reloads.
                        mPresenter.loadTourItemChoices();
                    }
                } else {
                    mLLTourItem.setVisibility(View.GONE);
                    mViewLine3.setVisibility(View.GONE);
                    query.setItemList(null);
                    mPresenter.loadHistoryList(query, false);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        choiceDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
        choiceDialog.setContentView(contentView);
        choiceDialog.show();
    }

    /**
     * 选择护理项目
     */
    private void showTourItemDialog() {
        // Same guard as the display mode dialog, because the two dialogs share one field.
        if (choiceDialog != null && choiceDialog.isShowing()) {
            return;
        }

        View contentView = View.inflate(context, R.layout.nursing_common_list_choice_bottom_dialog, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        View line = contentView.findViewById(R.id.line);

        tvCancel.setOnClickListener(this::dismissTourItemDialog);
        tvSure.setVisibility(View.GONE);
        line.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        choiceAdapter = new CommonModeChoiceAdapter(context, tourItemList);
        recyclerView.setAdapter(choiceAdapter);

        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped item becomes the only value of the item filter. The next
                // showHistoryList then shows the header row and red delete buttons.
                QuaneNiaItemChoiceBean item = tourItemList.get(position);
                mTvTourItem.setText(item.getLabel());
                choiceDialog.dismiss();

                ArrayList<String> itemList = new ArrayList<>();
                itemList.add(item.getValue());
                query.setItemList(itemList);

                mPresenter.loadHistoryList(query, false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        choiceDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
        choiceDialog.setContentView(contentView);
        choiceDialog.show();
    }

    /**
     * 显示日期选择器
     */
    private void showTimePicker() {

        // The picker opens on the date shown in mTvTime, parsed as yyyy-MM-dd. If the label is
        // empty it opens on the calendar DateUtils.getCalendar returns.
        Calendar startDate = DateUtils.getCalendar();
        String timeText = mTvTime.getText().toString();
        if (!TextUtils.isEmpty(timeText)) {
            startDate.setTime(new Date(DateUtils.parseToMillis(timeText, "yyyy-MM-dd")));
        }

        TimePickerBuilder pvTime = new TimePickerBuilder(context, this::onDateSelected);

        // The flags enable year, month and day and hide hour, minute and second. The picker is
        // drawn inside mFlContent rather than as a dialog.
        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setContentTextSize(17)
                .setDecorView(mFlContent)
                .setDate(startDate)
                .build().show();
    }

    /**
     * Presenter reply to loadTourItemChoices. Items are appended rather than replaced, so each
     * reply adds to the list, and then any checked item is applied. A null body leaves the list
     * unchanged, and an empty list makes the next switch to mode "1" fetch again.
     */
    @Override
    public void showTourItemChoices(List<QuaneNiaItemChoiceBean> body) {
        if (body == null) {
            return;
        }
        tourItemList.addAll(body);
        applyCheckedTourItem();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nursing_tour_history;
    }

    /**
     * A lookup by patient and visit starts a fresh query for the picked date, or today if none, with
     * no baby number and no item filter, and fetches the patient and history together.
     */
    @Override
    protected void loadPatientGlobal(String patientId, String visitId, OperationTypeEnum operationType) {
        super.loadPatientGlobal(patientId, visitId, operationType);

        query = new QuaneNiaHistoryQuery();

        query.setGroupCode(AppConstants.getAppId());
        query.setStartDateTime(DateUtils.getDayStartTime(selectedDate != null ? selectedDate : DateUtils.getNow()));
        query.setStopDateTime(DateUtils.getDayEndTime(selectedDate != null ? selectedDate : DateUtils.getNow()));
        query.setPatientId(patientId);
        query.setVisitId(visitId);
        query.setBabyNo(null);

        for (PTIDict item : displayModeList) {
            if (item.getChecked()) {
                query.setDisplayMode(item.getValue());
                mTvShowMode.setText(item.getLabel());
                break;
            }
        }

        mPresenter.loadHistoryAndPatient(query);
    }

    /**
     * The success toast appears even when ptiHistoryList is null. Only a row equal to the returned
     * item is removed, and the adapter is refreshed either way.
     */
    @Override
    public void onDeleteSuccess(PTIHistoryBean item) {
        showNormalToast(ArmsUtils.getString(context, R.string.message_dataDeleteSuccess));

        if (ptiHistoryList == null) {
            return;
        }

        if (ptiHistoryList.contains(item)) {
            ptiHistoryList.remove(item);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        setTitleCenter(ArmsUtils.getString(context, R.string.title_query_pti_history));
        initView();
    }

    /**
     * Refills ptiHistoryList in place and then picks one of two layouts by whether the query has
     * an item filter. Filtered gives no right margin, 1 dp dividers, the header row with the tour
     * item label and red delete buttons. Unfiltered gives a 16 dp right margin, 12 dp dividers, no
     * header and the drawable delete style. Last it toggles between the content and empty views.
     */
    @Override
    public void showHistoryList(List<PTIHistoryBean> body) {

        // Null-checked because the refresh layout is a bound view.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        // Cleared first, so a null body shows the empty view.
        ptiHistoryList.clear();
        if (body != null) {
            ptiHistoryList.addAll(body);
        }

        List<String> itemList = query.getItemList();

        if (itemList != null && itemList.size() > 0) {
            // The cast needs the list view's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mListView.getLayoutParams();
            params.rightMargin = DensityUtils.dp2px(context, 0);
            mListView.setLayoutParams(params);
            mListView.setDividerHeight(DensityUtils.dp2px(context, 1));

            mRvHead.setVisibility(View.VISIBLE);
            mTvHeadValue.setText(mTvTourItem.getText());
            mListView.setMenuCreator(createSwipeMenuCreator(1));
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mListView.getLayoutParams();
            params.rightMargin = DensityUtils.dp2px(context, 16);
            mListView.setLayoutParams(params);
            mListView.setDividerHeight(DensityUtils.dp2px(context, 12));

            mRvHead.setVisibility(View.GONE);
            mListView.setMenuCreator(createSwipeMenuCreator(0));
        }

        adapter.notifyDataSetChanged();

        if (ptiHistoryList.size() > 0) {
            mLlContent.setVisibility(View.VISIBLE);
            mLlDataEmpty.setVisibility(View.GONE);
        } else {
            mLlContent.setVisibility(View.GONE);
            mLlDataEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A scanned or typed case code is searched by bed number, for the picked date's range or today's
     * if none, with no baby number.
     */
    @Override
    protected void onTextCodeScanned(String caseCode) {
        super.onTextCodeScanned(caseCode);

        query = new QuaneNiaHistoryQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setStartDateTime(DateUtils.getDayStartTime(selectedDate != null ? selectedDate : DateUtils.getNow()));
        query.setStopDateTime(DateUtils.getDayEndTime(selectedDate != null ? selectedDate : DateUtils.getNow()));
        query.setBedNo(caseCode);

        query.setBabyNo(null);

        for (PTIDict item : displayModeList) {
            if (item.getChecked()) {
                query.setDisplayMode(item.getValue());
                mTvShowMode.setText(item.getLabel());
                break;
            }
        }
        mPresenter.loadHistoryAndPatient(query);
    }

    /**
     * A found patient and a selected patient are handled the same way: the card shows the patient,
     * buildQuery replaces the query, dropping any item filter, and the history reloads.
     */
    @Override
    protected void onPatientFound(Soldevik patient) {
        soldevik = patient;
        mPatientInfoCardView.setPatient(soldevik);
        buildQuery();
        mPresenter.loadHistoryList(query, false);
    }

    @Override
    protected void onPatientSelected(Soldevik patient) {
        soldevik = patient;
        mPatientInfoCardView.setPatient(soldevik);
        buildQuery();
        mPresenter.loadHistoryList(query, false);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Reply to loadHistoryAndPatient from the lookup and scan paths. A failed result shows its
     * message. A success without a patient shows the empty state and leaves the list as it was.
     */
    @Override
    public void showHistoryAndPatient(Result<PTIHistoryAndPatientBean> result) {

        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }
        // On success the data object is used without a null check, so the presenter must always
        // supply it.
        PTIHistoryAndPatientBean data = result.getData();

        Soldevik mnBedPatVPOJO = data.getMnBedPatVPOJO();

        if (mnBedPatVPOJO == null) {
            updateEmptyState();
            return;
        }
        // Set the soldevik before buildQuery, which returns early while soldevik is null; the
        // history arrives in the same reply, so no second load is started.
        showContentPage();
        setSoldevik(mnBedPatVPOJO);
        mPatientInfoCardView.setPatient(mnBedPatVPOJO);
        // buildQuery replaces the lookup query, so later reloads search by patient, visit, ward
        // and baby rather than by bed number.
        buildQuery();

        // The history in this reply fills the list directly, so no separate load is started.
        showHistoryList(data.getPTIRecordTOList());

    }

    /**
     * The request and result codes must match the ones used when PTIDetailActivity is opened and
     * when it returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20243 && resultCode == 1012) {
            mPresenter.loadHistoryList(query, false);
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        super.onScanResult(scanResultMsg);
        // Only bed-card patient scans go on to handleScannedPatient; other scan kinds get only the
        // superclass handling.
        if (scanResultMsg.isBedCardPatient()) {
            handleScannedPatient(scanResultMsg);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with this activity as its module argument and then injects this
        // activity's fields.
        DaggerPTIHistoryComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    /**
     * The one-argument showError shows a toast; the two-argument overload below passes title and
     * content to MvpViewHelper.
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

    /**
     * These remaining view methods pass this activity to the matching MvpViewHelper call.
     */
    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void showError(String title, String content) {
        MvpViewHelper.showError(this, title, content);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

}
