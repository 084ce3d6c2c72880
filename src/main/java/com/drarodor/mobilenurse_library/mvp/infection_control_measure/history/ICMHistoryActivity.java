/*
 * Shows one patient's infection control measure records for a single day and lets the user change
 * the day, the display mode, the measure item or the mother/baby, open a record's detail, or
 * delete a record by swiping. A patient arrives through loadPatientGlobal (patient and visit id),
 * onTextCodeScanned (bed number), or onPatientFound/onPatientSelected, and each path builds the
 * shared query field. The presenter answers through showHistoryAndPatient or showHistories. The
 * date, mode, item, baby, refresh and detail handlers all read query, so one of the patient paths
 * must have built it first. A non-empty item list in query puts the screen in item mode, which
 * changes the list spacing, the swipe menu colour and the delete flag, and blocks the detail
 * screen.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nursing.IcmHistoryAdapter;
import app.dictcache.AppConstants;
import app.infection.history.ICMHistoryView;
import app.infection.di.DaggerICMHistoryComponent;
import app.ui.helper.DensityUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import ui.datepicker.TimePickerBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import scan2.ScanResultMsg;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import app.util2.BigDecimalUtils;
import app.util2.DateUtils;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.ICMDict;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ICMHistoryQuery;
import com.drarodor.mobilenurse_library.custom.adapter.common.CommonModeChoiceAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail.ICMDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 院感措施历史记录查询
 */
public class ICMHistoryActivity extends BasicSinglePatientActivity<ICMHistoryPresenter> implements ICMHistoryView {

    /**
     * Request code for ICMDetailActivity; onActivityResult compares against it to decide whether
     * to query again.
     */
    private static final int REQUEST_ICM_DETAIL = 20243;
    @BindView(R2.id.ll_quaneNiaHistory_showMode)
    LinearLayout mLLShowMode;
    @BindView(R2.id.ll_quaneNiaHistory_tourItm)
    LinearLayout mLLTourItem;
    /**
     * Shows the label of the current display mode; it is set from the first checked entry of
     * showModeList or from a row tapped in the mode dialog.
     */
    @BindView(R2.id.tv_quaneNiaHistory_showMode)
    TextView mTvShowMode;
    @BindView(R2.id.line3_quaneNiaHistory)
    View mViewLine3;
    @BindView(R2.id.tv_quaneNiaHistory_tourItem)
    TextView mTvTourItem;
    /**
     * Header row above the list, visible only in item mode, where it repeats the chosen measure
     * item's name.
     */
    @BindView(R2.id.ll_quaneNiaHistory_rvHead)
    LinearLayout mRvHead;
    @BindView(R2.id.tv_headQuaneNiaItem_value)
    TextView mTvHeadValue;
    @BindView(R2.id.ll_quaneNiaHistory_time)
    LinearLayout mLLTime;
    /**
     * Holds the chosen day as text from DateUtils.formatDate; showTimePicker parses this text back
     * with "yyyy-MM-dd", so the two formats must agree.
     */
    @BindView(R2.id.tv_quaneNiaHistory_time)
    TextView mTvTime;
    @BindView(R2.id.picv_quaneNiaHistory_patientInfo)
    PatientInfoCardView mPatientInfoCardView;
    @BindView(R2.id.lv_quaneNiaHistory_list)
    SwipeMenuListView mListView;
    @BindView(R2.id.srl_quaneNiaHistory)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.lv_quaneNiaHistory_content)
    LinearLayout mLlContent;
    /**
     * Empty-data placeholder, shown by showHistories in place of mLlContent when no records came
     * back.
     */
    @BindView(R2.id.ll_dataEmpty)
    LinearLayout mLlDataEmpty;

    /**
     * Backing list of the list adapter; showHistories clears and refills this same instance and
     * showHistory removes deleted records from it, so the adapter only needs notifying.
     */
    List<PTIHistoryBean> historyList;
    IcmHistoryAdapter historyAdapter;
    //显示模式列表
    List<ICMDict> showModeList;
    //查询参数
    ICMHistoryQuery query;
    //巡视内容
    private List<QuaneNiaItemChoiceBean> tourItemList;
    /**
     * Shared by the mode dialog and the item dialog; the isShowing checks keep a second sheet from
     * opening while one is up, and both cancel handlers dismiss whichever sheet this currently
     * holds.
     */
    private BottomSheetDialog choiceDialog;
    /**
     * Replaced each time either dialog is opened, wrapping that dialog's list.
     */
    private CommonModeChoiceAdapter choiceAdapter;
    /**
     * Null until the user picks a day; after that every rebuilt query uses this day instead of
     * today.
     */
    private Date selectedDate;

    /**
     * Builds the Dagger component with this activity as its module and injects the activity's
     * dependencies, including the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerICMHistoryComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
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
        showNormalToast(message);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_icm_history;
    }

    /**
     * Sets the page title and then wires up all views and listeners through initView.
     */
    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        setTitleCenter("查询院感措施记录");
        initView();
    }

    /**
     * Builds a query for the whole day of selectedDate (or today), keyed by patient and visit id
     * with no baby number. It then calls queryHistoryAndPatient, whose reply fetches the patient
     * and the records together and arrives in showHistoryAndPatient.
     */
    @Override
    protected void loadPatientGlobal(String patId, String visitId, OperationTypeEnum operationType) {
        super.loadPatientGlobal(patId, visitId, operationType);
        query = new ICMHistoryQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setStartDateTime(DateUtils.getStartOfDay(selectedDate != null ? selectedDate : DateUtils.getCurrentDate()));
        query.setStopDateTime(DateUtils.getEndOfDay(selectedDate != null ? selectedDate : DateUtils.getCurrentDate()));
        query.setPatientId(patId);
        query.setVisitId(visitId);
        query.setBabyNo(null);
        // The first checked display mode sets both the query's mode and the label; if none is
        // checked, the query keeps no display mode and the label is left as it was.
        for (ICMDict mode : showModeList) {
            if (mode.getChecked()) {
                query.setDisplayMode(mode.getValue());
                mTvShowMode.setText(mode.getLabel());
                break;
            }
        }
        mPresenter.queryHistoryAndPatient(query);
    }

    @Override
    protected void onTextCodeScanned(String textCodeContent) {
        super.onTextCodeScanned(textCodeContent);
        // Scanning starts a fresh query keyed by bed number instead of patient id; any previously
        // selected item list is dropped, while a picked date is kept.
        query = new ICMHistoryQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setStartDateTime(DateUtils.getStartOfDay(selectedDate != null ? selectedDate : DateUtils.getCurrentDate()));
        query.setStopDateTime(DateUtils.getEndOfDay(selectedDate != null ? selectedDate : DateUtils.getCurrentDate()));
        // The scanned text is used as the bed number; no patient id is set on this query.
        query.setBedNo(textCodeContent);
        query.setBabyNo(null);
        for (ICMDict mode : showModeList) {
            if (mode.getChecked()) {
                query.setDisplayMode(mode.getValue());
                mTvShowMode.setText(mode.getLabel());
                break;
            }
        }
        mPresenter.queryHistoryAndPatient(query);
    }

    @Override
    protected void onPatientFound(Soldevik soldevik) {
        // The soldevik must be stored before buildQuery, which returns early without changing the
        // query when it is null.
        this.soldevik = soldevik;
        mPatientInfoCardView.setPatient(soldevik);//设置病人基本信息
        buildQuery();//病人查询信息
        // The second argument is false on every path except pull-to-refresh, which passes true.
        mPresenter.queryHistory(query, false);
    }

    /**
     * Same steps as onPatientFound: store the patient, show it on the card, rebuild the query and
     * query again.
     */
    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        this.soldevik = soldevik;
        mPatientInfoCardView.setPatient(soldevik);
        buildQuery();
        mPresenter.queryHistory(query, false);
    }

    /**
     * 初始化ui样式，包括文字的显示、事件的监听等
     * 最主要的是弹框里面的质控项和查询结果列表的设置
     */
    private void initView() {
        setTitleCenter("查询院感措施");
        String hints = "请扫患者腕带查询院感措施记录；\n输入患者ID查询院感措施记录";
        SpannableString spannedHints = new SpannableString(hints);
        // Colours the first four characters of the first hint line and, after the newline at index
        // 15, the six characters from index 16 to 22 at the start of the second line.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68));
        spannedHints.setSpan(colorSpan1, 0, 4, 0);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68));
        spannedHints.setSpan(colorSpan2, 16, 22, 0);
        //底部提示信息说明
        setQueryHints(spannedHints, "两种方式都可以查询院感措施记录");
        // Starts in the empty state; showHistories or showContentPage replace it once data
        // arrives.
        updateEmptyState();
        // Shows today until a date is picked, so the time picker also opens on today.
        mTvTime.setText(DateUtils.formatDate(DateUtils.getCurrentDate()));
        mTvTime.setOnClickListener(this::onTimeClick);
        mTvShowMode.setOnClickListener(this::onShowModeClick);
        mTvTourItem.setOnClickListener(this::onTourItemClick);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override//下拉刷新数据
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh indicator is allowed up to 10 * 1000 ms (10 s); showHistories
                // ends it earlier when the result arrives.
                refreshlayout.finishRefresh(10 * 1000);
                mPresenter.queryHistory(query, true);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // In item mode the records are per item, so tapping a row does nothing.
                List<String> itemList = query.getItemList();
                if (itemList != null && itemList.size() > 0) {//项目模式下不可查看详情
                    return;
                }
                if (soldevik == null) {
                    return;
                }
                // Row positions count header views, so the header count is subtracted to get the
                // historyList index; with one header, row position 1 maps to index 0.
                PTIHistoryBean item = historyList.get(position - mListView.getHeaderViewsCount());
                Intent intent = new Intent(context, ICMDetailActivity.class);
                intent.putExtra("soldevik", soldevik);
                intent.putExtra("quaneNiaHistoryItem", item);
                // The detail screen's result comes back to onActivityResult under
                // REQUEST_ICM_DETAIL.
                startActivityForResult(intent, REQUEST_ICM_DETAIL);
            }
        });
        mListView.setAdapter(historyAdapter);
        //初始删除菜单
        mListView.setMenuCreator(createSwipeMenuCreator(0));
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                PTIHistoryBean item = historyList.get(position);
                if (item == null) {
                    return false;
                }
                // Each creator adds only one menu item, so index 0 is the delete action.
                switch (index) {
                    case 0:
                        deleteHistory(item);
                        break;
                }

                return false;
            }
        });
        mListView.setSwipeDirection(1);

        // Starts empty; showTourItemChoices fills it, and showModeDialog only asks the presenter
        // for items while it is still empty.
        tourItemList = new ArrayList<>();

        mPatientInfoCardView.setChildrenOptions(true, true);
        // Choosing the mother or a baby on the patient card switches the query's baby number and
        // queries again.
        mPatientInfoCardView.setOnChildrenItemClick((position -> {
            onBabyIndexChanged(position);
        }));
    }

    /**
     * Builds a one-item swipe menu holding a delete button. Type 1 (item mode) uses a red colour
     * background, and any other type uses the swipe delete drawable. The title size is the
     * dimension in px converted to sp, and the width is the 80 dp dimension.
     */
    private SwipeMenuCreator createSwipeMenuCreator(final int type) {
        return new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                if (type == 1) {//项目时的删除
                    deleteItem.setBackground(R.color.red);
                } else {
                    deleteItem.setBackground(R.drawable.commone_swipe_delete_bg);
                }
                deleteItem.setTitleColor(ArmsUtils.getColor(context, R.color.white));
                deleteItem.setTitle(ArmsUtils.getString(context, R.string.btn_delete));
                deleteItem.setTitleSize((int) DensityUtils.px2sp(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_3)));
                deleteItem.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_80));
                menu.addMenuItem(deleteItem);
            }
        };
    }

    /**
     * Passes the current baby index and a mode flag (1 in item mode, 0 for records) to the
     * presenter; after a successful delete the presenter calls showHistory, which drops the record
     * from the list.
     */
    private void deleteHistory(PTIHistoryBean item) {
        List<String> itemList = query.getItemList();
        if (itemList != null && itemList.size() > 0) {//质控项时的删除
            mPresenter.saveHistory(soldevik, mPatientInfoCardView.getCurrentBabyIndex(), item, 1);
        } else {
            mPresenter.saveHistory(soldevik, mPatientInfoCardView.getCurrentBabyIndex(), item, 0);
        }
    }

    /**
     * 自定义日期构建，默认起至时间范围为当天的开始时间和结束时间
     */
    private void buildQuery() {
        if (soldevik == null) {
            return;
        }
        // A fresh query is created, so any item list chosen earlier is not carried over; the date,
        // patient, baby and display mode are filled in again.
        query = new ICMHistoryQuery();
        query.setGroupCode(AppConstants.getAppId());
        if (selectedDate != null) {
            query.setStartDateTime(DateUtils.getStartOfDay(selectedDate));
            query.setStopDateTime(DateUtils.getEndOfDay(selectedDate));
        } else {
            query.setStartDateTime(DateUtils.getStartOfDay(DateUtils.getCurrentDate()));
            query.setStopDateTime(DateUtils.getEndOfDay(DateUtils.getCurrentDate()));
        }
        query.setPatientId(soldevik.getPatientId());
        query.setVisitId(soldevik.getVisitId());
        query.setVisitNo(soldevik.getVisitNo());
        query.setWardCode(soldevik.getWardCode());
        // The patient's own babyNo is used when numeric, for example "2" becomes 2, otherwise
        // null; a baby selected on the card then overrides it.
        if (BigDecimalUtils.isNumeric(soldevik.getBabyNo())) {
            query.setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
        } else {
            query.setBabyNo(null);
        }
        List<Newborn> babyList = soldevik.getBabyList();
        int currentBabyIndex = mPatientInfoCardView.getCurrentBabyIndex();
        // The index is range-checked, so an index of -1 or one past the list keeps the
        // patient-level baby number.
        if (babyList != null && currentBabyIndex >= 0 && currentBabyIndex < babyList.size()) {
            Newborn baby = babyList.get(currentBabyIndex);
            if (baby != null) {
                query.setBabyNo(baby.getBabyNo());
            }
        }

        for (ICMDict mode : showModeList) {
            if (mode.getChecked()) {
                query.setDisplayMode(mode.getValue());//显示模式
                mTvShowMode.setText(mode.getLabel());
                break;
            }
        }

    }


    /**
     * Each of these three click handlers only opens its picker; the picker callbacks do the
     * querying.
     */
    private void onTimeClick(View view) {
        showTimePicker();
    }

    private void onShowModeClick(View view) {
        showModeDialog();
    }

    private void onTourItemClick(View view) {
        showTourItemDialog();
    }

    /**
     * 产妇和宝宝查询切换时的查询参数处理
     */
    private void onBabyIndexChanged(int selectIndex) {
        if (soldevik == null) {
            return;
        }
        // The index is stored on the soldevik first so getCurrentBaby reflects the new choice.
        soldevik.setCurrentBabyIndex(selectIndex);
        Newborn currentBaby = soldevik.getCurrentBaby();
        // A selected baby's number wins; otherwise it falls back to the patient's babyNo with the
        // same numeric rule as buildQuery.
        if (currentBaby != null) {
            query.setBabyNo(currentBaby.getBabyNo());
        } else {
            if (BigDecimalUtils.isNumeric(soldevik.getBabyNo())) {
                query.setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
            } else {
                query.setBabyNo(null);
            }
        }
        // The existing query is edited rather than rebuilt, so the date, display mode and item
        // list stay as they were.
        mPresenter.queryHistory(query, false);
    }

    /**
     * Both cancel handlers act on the shared choiceDialog field.
     */
    private void onChoiceCancelClick(View view) {
        choiceDialog.dismiss();
    }

    private void onTourChoiceCancelClick(View view) {
        choiceDialog.dismiss();
    }

    /**
     * Storing selectedDate keeps the picked day when later patient events rebuild the query; the
     * current query is also narrowed to that day's start and end before querying.
     */
    private void onDateSelected(Date date, View v) {
        selectedDate = date;
        query.setStartDateTime(DateUtils.getStartOfDay(date));
        query.setStopDateTime(DateUtils.getEndOfDay(date));
        String selectedTime = DateUtils.formatDate(date);
        mTvTime.setText(selectedTime);
        mPresenter.queryHistory(query, false);
    }


    @Override
    public void showHistoryAndPatient(Result<PTIHistoryAndPatientBean> commonResult) {
        // A failed result only shows its message; the list and patient card are left unchanged.
        if (!commonResult.isSuccessful()) {
            showError(commonResult.getMessage());
            return;
        }

        PTIHistoryAndPatientBean historyAndPatientBean = commonResult.getData();
        Soldevik patient = historyAndPatientBean.getMnBedPatVPOJO();
        // No patient in the reply means nothing was found, so the empty state is shown and no
        // records are displayed.
        if (patient == null) {
            updateEmptyState();
            return;
        }
        showContentPage();
        // The patient is set before buildQuery, which depends on soldevik being non-null.
        setSoldevik(patient);
        mPatientInfoCardView.setPatient(patient);
        buildQuery();
        // The records in the same reply are shown without a second request.
        showHistories(historyAndPatientBean.getPTIRecordTOList());
    }

    /**
     * 数据结果展示处理,历史记录和质控项去的删除菜单滑动的处理，以及数据集合的显示更新
     */
    @Override
    public void showHistories(List<PTIHistoryBean> histories) {
        // Ends the pull-to-refresh indicator started in onRefresh as soon as data is back.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // The list is cleared first, so a null result empties the list instead of keeping old
        // rows.
        historyList.clear();
        if (histories != null) {
            historyList.addAll(histories);
        }
        SwipeMenuCreator menuCreator;
        List<String> itemList = query.getItemList();
        // Item mode uses a 0 dp right margin, 1 dp dividers and the visible header; record mode
        // uses a 16 dp margin, 12 dp dividers and no header.
        if (itemList != null && itemList.size() > 0) {
            //调整横向边距
            ViewGroup.LayoutParams lp = mListView.getLayoutParams();
            // This cast requires the list view's layout parameters to be LinearLayout parameters,
            // that is, a LinearLayout parent.
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) lp;
            lp1.rightMargin = DensityUtils.dp2px(context, 0);
            mListView.setLayoutParams(lp1);
            //调整间隔
            mListView.setDividerHeight(DensityUtils.dp2px(context, 1));
            mRvHead.setVisibility(View.VISIBLE);//头部可见
            mTvHeadValue.setText(mTvTourItem.getText());//质控项名称设置

            menuCreator = createSwipeMenuCreator(1);//项目时的显示删除
        } else {
            //调整横向边距
            ViewGroup.LayoutParams lp = mListView.getLayoutParams();
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) lp;
            lp1.rightMargin = DensityUtils.dp2px(context, 16);
            mListView.setLayoutParams(lp1);
            //调整间隔
            mListView.setDividerHeight(DensityUtils.dp2px(context, 12));

            mRvHead.setVisibility(View.GONE);
            menuCreator = createSwipeMenuCreator(0);//历史记录时的显示删除
        }
        // The creator is swapped on every result so the delete button's background matches the
        // current mode.
        mListView.setMenuCreator(menuCreator);

        historyAdapter.notifyDataSetChanged();
        // Switches between the list container and the empty placeholder by record count.
        if (historyList.size() > 0) {
            mLlContent.setVisibility(View.VISIBLE);
            mLlDataEmpty.setVisibility(View.GONE);
        } else {
            mLlContent.setVisibility(View.GONE);
            mLlDataEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHistory(PTIHistoryBean historyBean) {
        showNormalToast(ArmsUtils.getString(context, R.string.message_dataDeleteSuccess));
        if (historyList == null) {
            return;
        }
        if (historyList.contains(historyBean)) {
            historyList.remove(historyBean);
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTourItemChoices(List<QuaneNiaItemChoiceBean> tourItemList) {
        if (tourItemList == null) {
            return;
        }
        this.tourItemList.addAll(tourItemList);
        applyTourItemSelection();//质控项下拉默认选择一个
    }

    private void applyTourItemSelection() {
        // Only the first checked item is applied, and it queries at once; with no checked item,
        // the query's item list and the screen stay unchanged.
        for (QuaneNiaItemChoiceBean tourItem : tourItemList) {
            if (tourItem.isChecked()) {
                String selectedTime = tourItem.getLabel();
                mTvTourItem.setText(selectedTime);//质控项
                List<String> itemList = new ArrayList<>();
                itemList.add(tourItem.getValue());
                query.setItemList(itemList);
                mPresenter.queryHistory(query, false);
                return;
            }
        }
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
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    /**
     * 弹出选择框，选择显示记录模式
     */
    private void showModeDialog() {
        // Does nothing while either choice sheet is already open.
        if (choiceDialog != null && choiceDialog.isShowing()) {
            return;
        }
        View view = View.inflate(context, R.layout.nursing_common_list_choice_bottom_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        View line = view.findViewById(R.id.line);
        tvCancel.setOnClickListener(this::onChoiceCancelClick);
        // The confirm button and its divider are hidden, so a choice takes effect as soon as a row
        // is tapped.
        tvSure.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built over showModeList itself.
        recyclerView.setAdapter(choiceAdapter = new CommonModeChoiceAdapter(context, showModeList));
        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ICMDict checkedItem = showModeList.get(position);
                mTvShowMode.setText(checkedItem.getLabel());
                query.setDisplayMode(checkedItem.getValue());
                choiceDialog.dismiss();
                // Mode value "1" is item mode: the item row is shown, and the cached items are
                // applied or, if none are cached, requested from the presenter, whose reply
                // reaches showTourItemChoices. Any other mode hides the row, clears the item list
                // and queries again.
                if (checkedItem.getValue().equals("1")) {
                    mLLTourItem.setVisibility(View.VISIBLE);//显示项目
                    mViewLine3.setVisibility(View.VISIBLE);
                    if (tourItemList.size() > 0) {
                        applyTourItemSelection();//质控项下拉默认选择一个
                    } else {
                        mPresenter.queryTourItemChoices();//查询质控项条件
                    }
                } else {
                    mLLTourItem.setVisibility(View.GONE);//隐藏项目
                    mViewLine3.setVisibility(View.GONE);
                    query.setItemList(null);
                    mPresenter.queryHistory(query, false);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        choiceDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
        choiceDialog.setContentView(view);
        choiceDialog.show();
    }

    /**
     * 弹框选择质控项
     */
    private void showTourItemDialog() {
        // Shares the guard and layout of showModeDialog, but lists tourItemList.
        if (choiceDialog != null && choiceDialog.isShowing()) {
            return;
        }
        View view = View.inflate(context, R.layout.nursing_common_list_choice_bottom_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        View line = view.findViewById(R.id.line);
        tvCancel.setOnClickListener(this::onTourChoiceCancelClick);
        tvSure.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(choiceAdapter = new CommonModeChoiceAdapter(context, tourItemList));
        choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped item replaces the whole item list with its single value, so the query
                // always covers one item at a time.
                QuaneNiaItemChoiceBean checkedItem = tourItemList.get(position);
                mTvTourItem.setText(checkedItem.getLabel());
                choiceDialog.dismiss();
                List<String> itemList = new ArrayList<>();
                itemList.add(checkedItem.getValue());
                query.setItemList(itemList);
                mPresenter.queryHistory(query, false);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        choiceDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
        choiceDialog.setContentView(view);
        choiceDialog.show();
    }

    /**
     * 查询时间的弹框选择
     */
    private void showTimePicker() {
        // The picker opens on the day shown in mTvTime when that text is not empty, otherwise on
        // the calendar from DateUtils.getCalendar.
        Calendar startDate = DateUtils.getCalendar();
        String timeStr = mTvTime.getText().toString();
        if (!TextUtils.isEmpty(timeStr)) {
            startDate.setTime(new Date(DateUtils.parseToMillis(timeStr, "yyyy-MM-dd")));
        }
        TimePickerBuilder builder = new TimePickerBuilder(context,
                (date, v) -> {//选中事件回调
                    onDateSelected(date, v);
                });
        // Only year, month and day columns are shown, and the picker is attached to mFlContent;
        // the chosen date goes to onDateSelected.
        builder
                .setType(new boolean[]{true, true, true, false, false, false})// 是否显示年月日时分秒
                .setCyclic(false)
                .setGravity(Gravity.CENTER)
                .setDecorView(mFlContent)//设置popWindow
                .setDate(startDate)
                .build()
                .show();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Queries again only when the detail screen returns result code 1012 for this request;
        // other results are ignored.
        if (requestCode == REQUEST_ICM_DETAIL && resultCode == 1012) {
            mPresenter.queryHistory(query, false);
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        super.onScanResult(scanResultMsg);
        // Only scans recognised as a bed card patient are passed on to handleScannedPatient, after
        // the base class has handled the message.
        if (scanResultMsg.isBedCardPatient()) {
            handleScannedPatient(scanResultMsg);
        }
    }
}
