/*
 * Runs the drug check screen in one of two modes chosen by the operationType intent extra: 1016
 * (the default) for a live check, and 1014 for showing a saved ZalnoLiaRecord. In live mode,
 * loading is a chain of presenter callbacks: queryDrugNames leads to showNameCodes, which calls
 * queryTimeConditions; showTimeConditions builds the filter dialog and calls queryDrugList;
 * showDrugItems then fills drugItems. Scans are matched against drugItems, checked locally, and
 * sent to verifyDrugBarcode. showZalnoLiaResult marks and reorders the matched items. The finish
 * button saves a record built from the counters. Each list change ends in refreshDrugList, which
 * recomputes the counters and rebuilds filteredDrugList.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonbusiness.dict.TimeConditionDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.BarCodeEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.SingleChoiceAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.drug.ZalnoLiaAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.TwoSingleChoiceListBottomDialog;
import com.drarodor.mobilenurse_library.mvp.drug_check.history.ZalnoLiaHistoryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import app.listener.DialogCallback;

import app.ui.helper.SoundPlayUtils;

import drug.check.ZalnoLiaViewContract;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

import app.drug.di.DaggerZalnoLiaComponent;

import app.execute.QuaneTixHelper;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

/**
 * describe：消耗核对
 */
@Route(value = {"mobilenurse://ZalnoLiaActivity"})
public class ZalnoLiaActivity extends BasicBusinessActivity<ZalnoLiaPresenter> implements ZalnoLiaViewContract {

    // Header block showing the checker name and check time; loadData makes it visible only in mode
    // 1014 when a record was passed in.
    @BindView(R2.id.ll_zalnoLia_verifyInfo)
    LinearLayout mLL_verifyInfo;

    @BindView(R2.id.tv_zalnoLia_checkerName)
    TextView mTv_checkerName;

    @BindView(R2.id.tv_zalnoLia_checkDateTime)
    TextView mTv_checkDateTime;

    @BindView(R2.id.tv_zalnoLia_wardName)
    TextView mTv_wardName;

    @BindView(R2.id.tv_zalnoLia_bedCount)
    TextView mTv_bedCount;

    // Shows drugGroupCount, the number of group-start items, rather than the raw number of items
    // in drugItems.
    @BindView(R2.id.tv_zalnoLia_drugCount)
    TextView mTv_total;

    // The three radio buttons serve both as scan-state filter selectors and as count labels;
    // refreshDrugList rewrites their text with the current counts.
    @BindView(R2.id.tv_zalnoLia_scanned)
    RadioButton mTv_scanned;

    @BindView(R2.id.tv_zalnoLia_unScanned)
    RadioButton mTv_unScanned;

    @BindView(R2.id.tv_zalnoLia_disused)
    RadioButton mTv_disused;

    @BindView(R2.id.rg_zalnoLia_statistical)
    RadioGroup mRg_modelType;

    @BindView(R2.id.rv_zalnoLia_drugList)
    RecyclerView mRv_drugList;

    @BindView(R2.id.srl_zalnoLia_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.rl_zalnoLia_filter)
    RelativeLayout mRl_filter;

    @BindView(R2.id.ll_zalnoLia_bottom)
    LinearLayout mLl_bottom;

    @BindView(R2.id.tv_zalnoLia_resetScan)
    TextView mTv_resetScan;

    @BindView(R2.id.tv_zalnoLia_verifyFinish)
    TextView mTv_verifyFinish;
    @BindView(R2.id.ll_zalnoLia_top)
    LinearLayout mLL_top;
    //核对确认提示框
    private NoticeDialog verifyFinishDialog;
    // Injected by the Dagger component in setupActivityComponent and attached to mRv_drugList in
    // setupListeners; refreshDrugList calls notifyDataSetChanged on it after each rebuild.
    @Inject
    ZalnoLiaAdapter drugListAdapter;

    // Read from the intent in initBusinessData, defaulting to 1016. Only 1016 shows the scan and
    // history buttons, the bottom bar and the filter row; 1014 loads a saved record by its
    // recordId.
    private int operationType;//操作类型
    // Set only from the intent extra and may be null; submitVerify builds its own local record of
    // the same name instead of using this field.
    private ZalnoLiaRecord zalnoLiaRecord;//核对记录实体类

    private TwoSingleChoiceListBottomDialog filterDialog;//药名和给药时间过滤条件选择弹框
    // Master list of loaded items. showDrugItems refills it in place, and showZalnoLiaResult
    // reorders it in place, so the field itself is never reassigned.
    private List<DrugItem> drugItems = new ArrayList<>();//药品列表
    // These counters are reset and recomputed on every refreshDrugList, so submitVerify and the
    // confirmation dialogs read the values from the most recent rebuild.
    private int bedCount = 0;//床位数
    private int drugGroupCount = 0;//批次药品总数
    private int scannedCount = 0;//已扫批次药品数
    private int unScannedCount = 0;//未扫批次药品数
    private int disusedCount = 0;//已取消批次药品数
    // Injected, then cleared and rebuilt by refreshDrugList. It holds one entry per batch for the
    // active filterType, and each entry's groupCount counts how many items share that batch.
    @Inject
    List<DrugItem> filteredDrugList;// 显示在列表中的药品列表 药品过滤结果集
    // Starts at 3 to match loadData, which checks the unscanned radio button before any data
    // arrives.
    private int filterType = 3;//药品扫描状态过滤条件（2 已扫、3 未扫、4 作废）
    private List<SelectNameCode> drugNameOptions = new ArrayList<>();//药名过滤条件
    private List<SelectNameCode> timeOptions = new ArrayList<>();//给药时间次数过滤条件
    // Indexes into drugNameOptions and timeOptions. Both start at 0, so the first live query uses
    // the first drug name and the first time condition, and the filter dialog's positive button
    // updates them.
    private int selectedDrugIndex = 0;//药名过滤条件选中的index
    private int selectedTimeIndex = 0;//给药时间过滤条件选中的index
    private NoticeDialog errorDialog;

    // Set after each verification result and cleared by refresh, reset and submit.
    // matchScannedDrug compares its patientId with the next scan to detect a switch to another
    // patient.
    private DrugItem currentDrugItem;//当前用户扫描的药品，主要用于校验异常后的二次校验

    // Must run after operationType has been read, because the visibility of the title buttons,
    // bottom bar and filter row depends on it.
    private void setupListeners() {
        //刷新监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the last scanned item means the next scan after a pull-to-refresh never
                // triggers the patient-switch prompt.
                currentDrugItem = null;
                // Sets a fallback that ends the refresh as failed after 10000 ms; showDrugItems
                // ends it earlier with finishRefresh(true) when a list response arrives.
                mRefreshLayout.finishRefresh(10000, false);
                // Record mode reloads by recordId, passing true where loadData passes false for
                // the same query.
                if (operationType == 1014) {//核对记录回显
                    if (zalnoLiaRecord != null) {//根据核对记录ID去查询后台已核对药品列表
                        mPresenter.queryRecordDrugList(zalnoLiaRecord.getRecordId(), true);
                    } else {
                        mRefreshLayout.finishRefresh(false);
                    }

                } else if (drugNameOptions.isEmpty() || timeOptions.isEmpty()) {
                    mRefreshLayout.finishRefresh(false);
                } else {//实时消耗核对
                    //实时消耗核对没有历史记录，只传入当前的病区组
                    mPresenter.queryDrugList(drugNameOptions.get(selectedDrugIndex).getName(), timeOptions.get(selectedTimeIndex).getCode(), true);
                }
            }
        });

        //药品列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRv_drugList.setLayoutManager(linearLayoutManager);
        mRv_drugList.setAdapter(drugListAdapter);

        //点击改变上方药品过滤条件时
        mRg_modelType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button; any other id leaves filterType
                // unchanged, and the list is rebuilt in either case.
                if (i == R.id.tv_zalnoLia_scanned) {
                    filterType = 2;
                } else if (i == R.id.tv_zalnoLia_unScanned) {
                    filterType = 3;
                } else if (i == R.id.tv_zalnoLia_disused) {
                    filterType = 4;
                }

                refreshDrugList();
            }
        });

        //核对界面，下方的 ”扫描校验“ 按钮才显示
        if (operationType == 1016) {
            setTitleRight1Visible(true);
            setTitleRight2Visible(true);
            mLl_bottom.setVisibility(View.VISIBLE);
            mRl_filter.setVisibility(View.VISIBLE);
            mRl_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // filterDialog stays null until showTimeConditions has built it, so a tap
                    // before the options load does nothing.
                    if (filterDialog != null) {
                        filterDialog.show();
                    }
                }
            });
            mTv_resetScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetScan();
                }
            });

            mTv_verifyFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Submits directly when nothing is left unscanned. Otherwise it asks for
                    // confirmation, for example with bedCount 3, drugGroupCount 10, scannedCount 7
                    // and unScannedCount 3 shown in the message.
                    if (drugItems == null || drugItems.isEmpty() || unScannedCount <= 0) {
                        submitVerify();//核对完成时---------------
                    } else {

                        // The same dialog instance is also used by matchScannedDrug with other
                        // text and another callback, so the message, both button texts and the
                        // callback are set again every time before showing.
                        if (verifyFinishDialog == null) {
                            verifyFinishDialog = createNoticeDialogWithButtons(ArmsUtils.getString(context, R.string.title_dialog_notice), "床位数：" + bedCount +
                                            "\n药品总数：" + drugGroupCount +
                                            "\n已扫药品：" + scannedCount +
                                            "\n未扫药品：" + unScannedCount +
                                            "\n确定要完成本次核对？",
                                    ArmsUtils.getString(context, R.string.btn_verifyFinish),
                                    ArmsUtils.getString(context, R.string.btn_cancel));
                        } else {
                            verifyFinishDialog.setMessage("床位数：" + bedCount +
                                    "\n药品总数：" + drugGroupCount +
                                    "\n已扫药品：" + scannedCount +
                                    "\n未扫药品：" + unScannedCount +
                                    "\n确定要完成本次核对？");

                            verifyFinishDialog.setPositiveText(ArmsUtils.getString(context, R.string.btn_verifyFinish));
                            verifyFinishDialog.setNegativeText(ArmsUtils.getString(context, R.string.btn_cancel));
                        }

                        verifyFinishDialog.setDialogCallback(new DialogCallback() {
                            @Override
                            public void onPositive() {
                                verifyFinishDialog.dismiss();
                                submitVerify();//核对完成时---------------
                            }

                            @Override
                            public void onNegative() {
                                verifyFinishDialog.dismiss();
                            }
                        });
                        // Plays the error sound as an audible warning that unscanned groups remain
                        // before the confirmation appears.
                        showErrorVoice();
                        verifyFinishDialog.show();
                    }
                }
            });
        } else {
            setTitleRight1Visible(false);
            setTitleRight2Visible(false);
            mLl_bottom.setVisibility(View.GONE);
            mRl_filter.setVisibility(View.GONE);
        }
    }

    //药品名称、给药时间过滤条件选择弹框
    private void showFilterDialog() {
        filterDialog = new TwoSingleChoiceListBottomDialog.TwoListDialogBuilder(context)
                .setAdapter1(new SingleChoiceAdapter<>(context, drugNameOptions))
                .setAdapter2(new SingleChoiceAdapter<>(context, timeOptions))
                .setSelectedIndex1(selectedDrugIndex)
                .setSelectedIndex2(selectedTimeIndex)
                .setTitle1(ArmsUtils.getString(context, R.string.message_pleaseSelectDrug))
                .setTitle2(ArmsUtils.getString(context, R.string.message_pleaseSelectTime))
                .build();
        //设置确定按钮监听
        filterDialog.setPositiveListener(new DialogCallback() {
            @Override
            public void onPositive(Object... objects) {
                // The positive callback is expected to deliver two indexes, drug first and time
                // second; anything else, or an empty option list, is ignored.
                if (objects.length != 2 || drugNameOptions.isEmpty() || timeOptions.isEmpty()) {
                    return;
                }
                selectedDrugIndex = (int) objects[0];
                selectedTimeIndex = (int) objects[1];
                //实时消耗核对没有历史记录，只传入当前的病区组
                mPresenter.queryDrugList(drugNameOptions.get(selectedDrugIndex).getName(), timeOptions.get(selectedTimeIndex).getCode(), false);
            }
        });
    }

    //初始化标题栏
    private void setupTitleBar() {
        // Icons and click listeners for both right buttons are always set here; setupListeners
        // decides whether they are visible.
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(view -> finishActivity(view));
        if (operationType == 1014) {
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_zalnoLiaHistory));
        } else {
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_zalnoLia));
        }
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight2Icon(R.mipmap.ic_title_history_black);
        setTitleRight1ClickListener(view -> onScanClick(view));
        setTitleRight2ClickListener(view -> openHistory(view));
    }

    /**
     * 返回
     */
    private void finishActivity(View view) {
        finish();
    }

    /**
     * 点击扫一扫
     */
    private void onScanClick(View view) {
        openScanner();
    }

    /**
     * 点击核对历史
     */
    private void openHistory(View view) {
        // Opens the history screen with no extras.
        Intent intent = new Intent(context, ZalnoLiaHistoryActivity.class);
        launchActivity(intent);
    }


    /**
     * 刷新药品列表
     * 统计各项数目，并按扫描状态过滤出显示的药品
     */
    private void refreshDrugList() {
        bedCount = 0;
        drugGroupCount = 0;
        scannedCount = 0;
        unScannedCount = 0;
        disusedCount = 0;

        // The items added below are the same objects held in drugItems, so setGroupCount also
        // changes the master items.
        filteredDrugList.clear();

        if (drugItems != null) {
            // Recomputes the patient and group boundary flags before counting, since bedCount and
            // the group counters rely on isPatientStart and isGroupStart. Reordering in
            // showZalnoLiaResult would otherwise leave stale flags.
            DrugItem.setDrugListGroup(drugItems);
            // Beds are counted once per isPatientStart item, and each counter counts only
            // isGroupStart items, so a group made of several items counts once.
            for (int i = 0; i < drugItems.size(); i++) {
                DrugItem drugItem = drugItems.get(i);
                //床位和药品总数
                if (drugItem.isPatientStart()) {
                    bedCount++;
                }
                if (drugItem.isGroupStart()) {
                    drugGroupCount++;
                }
                //已扫描药品
                if (drugItem.isScanned()) {
                    if (drugItem.isGroupStart()) {
                        scannedCount++;
                    }
                    // Items are collapsed by batch. When getSameBatch finds no entry in
                    // filteredDrugList, the item is added with groupCount 1; otherwise the
                    // existing entry's groupCount grows. For example, three scanned items of one
                    // batch give a single row with groupCount 3.
                    if (filterType == 2) {
                        DrugItem existDrugItem = drugItem.getSameBatch(filteredDrugList);
                        if (existDrugItem == null) {
                            drugItem.setGroupCount(1);
                            filteredDrugList.add(drugItem);
                        } else {
                            existDrugItem.setGroupCount(existDrugItem.getGroupCount() + 1);
                        }
                    }
                } else {//未扫描药品
                    if (drugItem.isGroupStart()) {
                        unScannedCount++;
                    }
                    if (filterType == 3) {
                        DrugItem existDrugItem = drugItem.getSameBatch(filteredDrugList);
                        if (existDrugItem == null) {
                            drugItem.setGroupCount(1);
                            filteredDrugList.add(drugItem);
                        } else {
                            existDrugItem.setGroupCount(existDrugItem.getGroupCount() + 1);
                        }
                    }
                }

                // The disused test is separate from the scanned/unscanned branch, so a disused
                // item also counts toward scannedCount or unScannedCount.
                if (drugItem.isDisused()) {//作废药品
                    if (drugItem.isGroupStart()) {
                        disusedCount++;
                    }
                    if (filterType == 4) {
                        DrugItem existDrugItem = drugItem.getSameBatch(filteredDrugList);
                        if (existDrugItem == null) {
                            drugItem.setGroupCount(1);
                            filteredDrugList.add(drugItem);
                        } else {
                            existDrugItem.setGroupCount(existDrugItem.getGroupCount() + 1);
                        }
                    }
                }
            }
        }
        // Group flags are recomputed on the filtered list, so the displayed rows get boundaries
        // relative to what is shown.
        DrugItem.setDrugListGroup(filteredDrugList);

        // Each label is the resource text, a space, and the count.
        mTv_bedCount.setText(ArmsUtils.getString(context, R.string.common_bedCount) + " " + bedCount);
        mTv_total.setText(ArmsUtils.getString(context, R.string.common_drugTotal) + " " + drugGroupCount);
        mTv_scanned.setText(ArmsUtils.getString(context, R.string.common_scanned) + " " + scannedCount);
        mTv_unScanned.setText(ArmsUtils.getString(context, R.string.common_unScanned) + " " + unScannedCount);
        mTv_disused.setText(ArmsUtils.getString(context, R.string.common_disused) + " " + disusedCount);

        drugListAdapter.notifyDataSetChanged();
    }


    /**
     * 重置扫描状态
     * 只就把所有扫描状态清空就行了，都设置为未扫描状态
     */
    private void resetScan() {
        // Also clears the last scanned item, so the next scan does not trigger the patient-switch
        // prompt.
        currentDrugItem = null;
        if (drugItems == null || drugItems.isEmpty()) {
            return;
        }
        //将所有扫描状态清空
        for (DrugItem drugItem : drugItems) {
            // Only the scanned and newExecute flags are cleared, and nothing is sent to the
            // presenter, so the change stays local until submitVerify.
            drugItem.setScanned(false);
            drugItem.setNewExecute(false);
        }
        //切换到 未扫描
        mRg_modelType.check(R.id.tv_zalnoLia_unScanned);
        refreshDrugList();
    }

    // Wraps the single scan in a one-element BarCodeEntity list built from its prefix and orderNo;
    // matchedItem travels with the request to verifyDrugBarcode.
    private void submitScan(ScanResultMsg scanResult, DrugItem matchedItem) {
        List<BarCodeEntity> barCodeList = new ArrayList<>();
        BarCodeEntity currentScan = new BarCodeEntity(scanResult.getPrefix(), scanResult.getOrderNo());
        barCodeList.add(currentScan);
        //提交服务器进行验证
        mPresenter.verifyDrugBarcode(barCodeList, matchedItem);
    }

    // Takes the first item whose applyXh equals the scanned orderNo. An empty orderNo is ignored
    // silently, and a code not found in drugItems shows an error dialog.
    private void matchScannedDrug(ScanResultMsg scanResult) {
        String applyChk = scanResult.getOrderNo();
        if (TextUtils.isEmpty(applyChk)) {
            return;
        }

        //从当前的药品列表查找扫描的记录
        if (drugItems == null) {
            return;
        }

        DrugItem matchedItem = null;
        for (DrugItem drugItem : drugItems) {
            if (applyChk.equals(drugItem.getApplyXh())) {
                matchedItem = drugItem;
                break;
            }
        }
        if (matchedItem == null) {
            showError(ArmsUtils.getString(context, R.string.title_dialog_error), ArmsUtils.getString(context, R.string.message_notFoundDrugFromCurrentList));
            return;
        }

        List<DrugItem> checkErrorDrug = new ArrayList<DrugItem>();
        checkErrorDrug.add(matchedItem);

        // A non-empty message from QuaneTixHelper for the matched item blocks the scan and is
        // shown as the error text.
        String checkMsg = QuaneTixHelper.buildUnfinishedDrugItemsMessage(checkErrorDrug);
        if (!TextUtils.isEmpty(checkMsg)) {
            showError(ArmsUtils.getString(context, R.string.title_dialog_error), checkMsg);
        } else if (matchedItem.checkPIVASPack() && DictCache.getInstance().isCoerciveControlAcceptCheckToZalnoLia()) {
            showError(matchedItem.getOrderText() + "\n" + ArmsUtils.getString(context, R.string.message_notAcceptAndCheckCanNotZalnoLia));
        } else {//是否提前结束上一名患者的执行

            int allCount = 0;//记录上一名患者药品总数
            int allDrugGroupCount = 0;//记录已扫描药品总数
            int allUnScanned = 0;
            //判断上个用户是否结束了核对
            if (currentDrugItem != null && !TextUtils.isEmpty(currentDrugItem.getPatientId()) && !currentDrugItem.getPatientId().equals(matchedItem.getPatientId())) {

                if (drugItems != null && !drugItems.isEmpty()) {
                    // Counts the previous patient's group-start items in three tallies: total,
                    // scanned and unscanned.
                    for (int i = 0; i < drugItems.size(); i++) {
                        DrugItem drugItem = drugItems.get(i);
                        if (currentDrugItem.getPatientId().equals(drugItem.getPatientId())) {
                            if (drugItem.isGroupStart()) {
                                allCount++;
                            }
                            if (drugItem.isScanned()) {//已扫描
                                if (drugItem.isGroupStart()) {
                                    allDrugGroupCount++;
                                }
                            } else {//未扫描
                                if (drugItem.isGroupStart()) {
                                    allUnScanned++;
                                }
                            }
                        }
                    }
                }

                // If the previous patient still has unscanned groups, the scan is held behind a
                // confirmation. For example, 4 groups with 3 scanned gives allUnScanned 1 and a
                // prompt; cancel drops the scan.
                if (allUnScanned > 0) {
                    if (verifyFinishDialog == null) {

                        verifyFinishDialog = createNoticeDialogWithButtons(ArmsUtils.getString(context, R.string.title_dialog_notice),

                                currentDrugItem.getBedLabel() + "床" + currentDrugItem.getName() +
                                        "\n药品总数：" + allCount +
                                        "\n已扫药品：" + allDrugGroupCount +
                                        "\n未扫药品：" + allUnScanned +
                                        "\n确定要继续核对下去吗？",
                                ArmsUtils.getString(context, R.string.btn_continueVerify),
                                ArmsUtils.getString(context, R.string.btn_cancel));
                    } else {
                        verifyFinishDialog.setMessage(
                                currentDrugItem.getBedLabel() + "床" + currentDrugItem.getName() +
                                        "\n药品总数：" + allCount +
                                        "\n已扫药品：" + allDrugGroupCount +
                                        "\n未扫药品：" + allUnScanned +
                                        "\n确定要继续核对下去吗？");

                        verifyFinishDialog.setPositiveText(ArmsUtils.getString(context, R.string.btn_continueVerify));
                        verifyFinishDialog.setNegativeText(ArmsUtils.getString(context, R.string.btn_cancel));
                    }

                    // matchedItem is reassigned in the loop above, so an effectively final copy is
                    // needed for the anonymous callback to capture it.
                    DrugItem finalMatchedItem = matchedItem;
                    verifyFinishDialog.setDialogCallback(new DialogCallback() {
                        @Override
                        public void onPositive() {
                            verifyFinishDialog.dismiss();
                            submitScan(scanResult, finalMatchedItem);

                        }

                        @Override
                        public void onNegative() {
                            verifyFinishDialog.dismiss();
                        }
                    });
                    verifyFinishDialog.show();
                    showErrorVoice();
                } else {
                    submitScan(scanResult, matchedItem);
                }

            } else {

                submitScan(scanResult, matchedItem);
            }
        }
    }

    /**
     * 提交核对完成，并保存数据到后台
     */
    private void submitVerify() {
        //清空当前扫描的药品
        currentDrugItem = null;
        // With an empty list nothing is saved, but currentDrugItem has already been cleared.
        if (drugItems == null || drugItems.isEmpty()) {
            return;
        }

        // The counts come from the last refreshDrugList, and the check time is the current time in
        // milliseconds from getTime.
        ZalnoLiaRecord zalnoLiaRecord = new ZalnoLiaRecord();
        zalnoLiaRecord.setCheckDateTime(DateUtils.getCurrentDate().getTime());
        zalnoLiaRecord.setCheckNurseName(AppConstants.getDoctorName());
        zalnoLiaRecord.setCheckNurseId(AppConstants.getDoctorHisId());
        zalnoLiaRecord.setGroupCode(AppConstants.getAppId());
        zalnoLiaRecord.setDisusedCount(disusedCount);
        zalnoLiaRecord.setUnScannedCount(unScannedCount);
        zalnoLiaRecord.setScannedCount(scannedCount);
        zalnoLiaRecord.setBedCount(bedCount);
        zalnoLiaRecord.setDrugGroupCount(drugGroupCount);
        // Sends the full drugItems list with its scan flags, not the filtered view.
        zalnoLiaRecord.setMnDrugPOJOList(drugItems);
        //保存核对结果数据
        mPresenter.saveCheckRecord(zalnoLiaRecord);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_drug_check;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra selects live mode 1016.
        operationType = getIntent().getIntExtra("operationType", 1016);
        // May be null; loadData handles a null record in mode 1014.
        zalnoLiaRecord = (ZalnoLiaRecord) intent.getSerializableExtra("zalnoLiaRecord");

        // The order matters: setupListeners reads operationType, and loadData relies on the radio
        // listener being installed.
        setupTitleBar();
        setupListeners();

        loadData();
    }

    private void loadData() {
        // If this changes the checked button, the listener runs refreshDrugList on the still-empty
        // list, which sets every count label to 0.
        mRg_modelType.check(R.id.tv_zalnoLia_unScanned);
        if (1014 == operationType) {//核对记录进入
            // A missing record in mode 1014 hides the header and returns before the ward name is
            // set.
            if (zalnoLiaRecord == null) {
                mLL_verifyInfo.setVisibility(View.GONE);
                return;
            } else {
                //展示核对记录头部信息
                mLL_verifyInfo.setVisibility(View.VISIBLE);
                mTv_checkerName.setText(zalnoLiaRecord.getCheckNurseName());
                mTv_checkDateTime.setText(DateUtils.formatDateTime(zalnoLiaRecord.getCheckDateTime()));
                //根据核对记录ID去查询后台已核对药品列表
                mPresenter.queryRecordDrugList(zalnoLiaRecord.getRecordId(), false);
            }


        } else if (1016 == operationType) {//实时消耗核对
            //实时消耗核对没有历史记录，只传入当前的病区组
            mPresenter.queryDrugNames(new UserGroup(null, AppConstants.getAppId()));
            mLL_verifyInfo.setVisibility(View.GONE);
        }

        // The ward name always comes from AppConstants, not from the record.
        mTv_wardName.setText(AppConstants.getDeptName());
    }


    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMGIMG;
    }

    /**
     * 接收扫描结果
     */
    @Override
    public void onScanResult(ScanResultMsg scanResult) {
        // While the error dialog is visible, scans are refused with only a sound, so the user must
        // dismiss it first.
        if (errorDialog != null && errorDialog.isShowing()) {
            showErrorVoice();
            return;
        }

        // Scans that arrive before any list is loaded are ignored without feedback.
        if (drugItems == null || drugItems.isEmpty()) {
            return;
        }

        // Only codes that report isOrderCode go on to matching.
        if (!scanResult.isOrderCode()) {
            showError(ArmsUtils.getString(context, R.string.title_dialog_error), ArmsUtils.getString(context, R.string.message_notDrugBarcode));
            return;
        }

        matchScannedDrug(scanResult);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and fills the @Inject fields,
        // including drugListAdapter and filteredDrugList.
        DaggerZalnoLiaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showNotice(String message) {
        showNormalDialogToast(message);
    }

    @Override
    public void showError(@NonNull String message) {
        // The one-argument form plays the sound and shows a toast; the two-argument form below
        // uses the reusable dialog.
        showErrorVoice();
        showErrorToast(message);
    }

    @Override
    public void showError(@NonNull String title, @Nullable String message) {
        showErrorVoice();
        // One error dialog is created lazily and reused with a new title and message; onScanResult
        // checks whether it is showing.
        if (errorDialog == null) {
            errorDialog = createErrorNoticeDialog(title, message);
            errorDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorDialog.dismiss();
                }
            });
        } else {
            errorDialog.setTitle(title);
            errorDialog.setMessage(message);
        }
        errorDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playExcuteSuccess();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showDrugItems(Result<List<DrugItem>> result) {
        // The refresh is ended as successful before the result is checked, so a failed response
        // also stops the spinner.
        mRefreshLayout.finishRefresh(true);

        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }

        List<DrugItem> resultData = result.getData();
        // Replaces the contents in place; null data leaves the list empty and the counts at zero.
        drugItems.clear();
        if (resultData != null) {
            drugItems.addAll(resultData);
        }

        refreshDrugList();
    }

    @Override
    public void showNameCodes(Result<List<SelectNameCode>> result) {
        // On success the time-condition query runs even when no drug names came back;
        // showTimeConditions then skips the list query.
        if (result.isSuccessful()) {
            drugNameOptions.clear();
            if (result.getData() != null) {//获取病区组下药品名称
                drugNameOptions.addAll(result.getData());
            }
            //获取给药时间次数选择条件
            mPresenter.queryTimeConditions();
        } else {
            showError(result.getMessage());
            showErrorVoice();
        }
    }

    /**
     * 消耗核对执行后逻辑代码
     */
    @Override
    public void showZalnoLiaResult(Result checkResult, DrugItem matchedItem) {
        // A null result is ignored with no UI change.
        if (checkResult == null) {
            return;
        }

        // A failed verification still shows an error but marks the items scanned below, with
        // dosingVerifyResult set to FALSE.
        if (!checkResult.isSuccessful()) {
            showError(ArmsUtils.getString(context, R.string.title_dialog_notice), matchedItem.getNameAndSpecAndUnits() + "，" + checkResult.getMessage());
        }
        //当前列表更改
        mRg_modelType.check(R.id.tv_zalnoLia_scanned);

        //将该患者同一时间的药品标记为已扫描，并把该患者的药品移到列表最前
        String patientId = matchedItem.getPatientId();

        List<DrugItem> patientScannedGroups = new ArrayList<DrugItem>();
        List<DrugItem> patientUnScannedGroups = new ArrayList<>();
        Iterator<DrugItem> iter = drugItems.iterator();
        // Removes every item of the matched patient. Items for which DrugItem.isSameTime with
        // matchedItem is true become scanned and new; the patient's other items keep their order.
        // Items of other patients lose the newExecute flag.
        while (iter.hasNext()) {
            DrugItem pdrugGroup = iter.next();
            if (pdrugGroup.getPatientId().equals(patientId)) {
                if (DrugItem.isSameTime(matchedItem, pdrugGroup)) {
                    pdrugGroup.setScanned(true);
                    pdrugGroup.setNewExecute(true);
                    patientScannedGroups.add(pdrugGroup);
                    if (checkResult.isSuccessful()) {
                        pdrugGroup.setDosingVerifyResult(BooleanConvertEnum.TRUE.getCode());
                    } else {
                        pdrugGroup.setDosingVerifyResult(BooleanConvertEnum.FALSE.getCode());
                    }
                } else {
                    pdrugGroup.setNewExecute(false);
                    patientUnScannedGroups.add(pdrugGroup);
                }
                iter.remove();
            } else {
                pdrugGroup.setNewExecute(false);
            }
        }

        // Puts the scanned items first, then the patient's other items, then everyone else. For
        // example, [A1,B1,A2,B2] with only A2 the same time as the scan becomes [A2,A1,B1,B2].
        patientUnScannedGroups.addAll(0, patientScannedGroups);
        drugItems.addAll(0, patientUnScannedGroups);
        // Remembered for the patient-switch check on the next scan.
        currentDrugItem = matchedItem;

        refreshDrugList();
    }

    @Override
    public void showTimeConditions(Result<List<TimeConditionDict>> result) {
        if (result.isSuccessful()) {
            timeOptions.clear();
            if (result.getData() != null) {//给药时间次数过滤条件
                // Each time condition becomes an unselected SelectNameCode carrying its name and
                // code.
                for (TimeConditionDict dict : result.getData()) {
                    timeOptions.add(new SelectNameCode(dict.getName(), dict.getCode(), false));
                }
            }

            //创建过滤条件选择dialog
            showFilterDialog();
            //实时消耗核对没有历史记录，只传入当前的病区组
            if (!drugNameOptions.isEmpty() && !timeOptions.isEmpty()) {
                mPresenter.queryDrugList(drugNameOptions.get(selectedDrugIndex).getName(), timeOptions.get(selectedTimeIndex).getCode(), false);
            }
        } else {
            showError(result.getMessage());
            showErrorVoice();
        }
    }

}
