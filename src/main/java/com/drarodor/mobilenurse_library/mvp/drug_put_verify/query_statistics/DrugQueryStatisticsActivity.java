/*
 * Shows a ward's drug items with counts for each drug use stage, and lets the user filter the list
 * to one state of one stage at a time. On start it reads the configured use nodes from DictCache
 * and shows only the radio buttons for those nodes. It then chains three presenter requests: drug
 * names, then time conditions, then drug items for the selected name and time. Results come back
 * through showNameCodes, showTimeConditions and showDrugItems. The last of these replaces allDrugs
 * and runs filterDrugList, which recounts every statistic, rebuilds filteredDrugs for the checked
 * button and rewrites the labels. The option lists, selected indexes and counters are fields
 * shared by these callbacks, the filter dialog and the pull-to-refresh listener.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.DrugUseNodeEnum;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonbusiness.dict.TimeConditionDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.SingleChoiceAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugQueryStatisticsAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.TwoSingleChoiceListBottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.drug.di.DaggerDrugQueryStatisticsComponent;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.listener.DialogCallback;

import app.ui.helper.SoundPlayUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

import drug.query.DrugQueryView;

/**
 * 药品查询统计
 *
 */
public class DrugQueryStatisticsActivity extends BasicBusinessActivity<DrugQueryStatisticsPresenter> implements DrugQueryView {


    //查询到的全部药品
    private List<DrugItem> allDrugs = new ArrayList<>();

    //过滤后的药品集合
    List<DrugItem> filteredDrugs;

    //适配器
    DrugQueryStatisticsAdapter adapter;

    //患者数量
    private int patientCount = 0;

    //每组相同的医嘱为一个药品
    private int groupCount = 0;

    //未排数量相关
    private int unPutGroupCount = 0;
    /**
     * The counters below count groups, not rows, because filterDrugList increments them only on
     * rows whose isGroupStart() is true. initViews replaces each label with "未" or "已" plus the
     * configured node name, so these literals stay only for nodes absent from useNodeMap.
     */
    private String unPutLabel = "未排药";
    private int putGroupCount = 0;
    private String putLabel = "已排药";

    //排药后核对
    private int unVerifyGroupCount = 0;
    private String unVerifyLabel = "未核对";
    private int verifiedGroupCount = 0;
    private String verifiedLabel = "已核对";

    //配液相关
    private int unDispensingGroupCount = 0;
    private String unDispensingLabel = "未配液";
    private int dispensedGroupCount = 0;
    private String dispensedLabel = "已配液";

    //配液后核对
    private int unVerifyAfterDispensingGroupCount = 0;
    /**
     * This starts with the same text as the verify pair, but initViews renames each pair from its
     * own node, so the two pairs can end up with different labels.
     */
    private String unVerifyAfterDispensingLabel = "未核对";
    private int verifiedAfterDispensingGroupCount = 0;
    private String verifiedAfterDispensingLabel = "已核对";

    /**
     * Keys are compared with each DrugUseNodeEnum getNodeCode(), and values supply the node names
     * for labels. If the map is null or empty, the whole statistics radio group is hidden.
     */
    private LinkedHashMap<String, String> useNodeMap; //存在的使用节点

    //药品名称
    private List<SelectNameCode> drugNames = new ArrayList<>();

    //时间条件
    private List<SelectNameCode> timeConditions = new ArrayList<>();

    /**
     * This stays null until showTimeConditions builds it. It is rebuilt on every successful
     * time-condition load.
     */
    private TwoSingleChoiceListBottomDialog choiceDialog;

    //选中的药品名和时间条件下标
    private int selectedDrugIndex = 0;
    /**
     * Both indexes point into drugNames and timeConditions. They start at 0 and change only when
     * the dialog's positive callback runs, so loadData and the refresh listener always query the
     * last confirmed pair.
     */
    private int selectedTimeIndex = 0;

    /**
     * ButterKnife assigns these fields through the matching view binding class, which needs them
     * to be non-private.
     */
    @BindView(R2.id.srl_zalnoLia_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.tv_zalnoLia_wardName)
    TextView mTv_wardName;
    @BindView(R2.id.tv_zalnoLia_bedCount)
    TextView mTv_bedCount;
    @BindView(R2.id.rv_zalnoLia_drugList)
    RecyclerView mRv_drugList;
    @BindView(R2.id.rg_zalnoLia_statistical)
    RadioGroup mRg_modelType;
    @BindView(R2.id.tv_zalnoLia_drugCount)
    TextView mTv_total;
    @BindView(R2.id.tv_zalnoLia_unPutDrug)
    RadioButton mTv_unPutDrug;
    @BindView(R2.id.tv_zalnoLia_putDrug)
    RadioButton mTv_putDrug;
    @BindView(R2.id.tv_zalnoLia_unVerify)
    RadioButton mTv_unVerify;
    @BindView(R2.id.tv_zalnoLia_verified)
    RadioButton mTv_verified;
    @BindView(R2.id.tv_zalnoLia_unDispensing)
    RadioButton mTv_unDispensing;
    @BindView(R2.id.tv_zalnoLia_dispensed)
    RadioButton mTv_dispensed;
    //配液后核对相关
    @BindView(R2.id.tv_zalnoLia_unVerifyAfterDispensing)
    RadioButton mTv_unVerifyAfterDispensing;
    @BindView(R2.id.tv_zalnoLia_verifiedAfterDispensing)
    RadioButton mTv_verifiedAfterDispensing;
    @BindView(R2.id.ll_zalnoLia_top)
    LinearLayout mLL_top;
    @BindView(R2.id.rl_zalnoLia_filter)
    RelativeLayout mRl_filter;

    /**
     * Indexes both lists, so the load is skipped while drug names or time conditions are empty.
     */
    private void loadData() {
        if (!drugNames.isEmpty() && !timeConditions.isEmpty()) {
            // On the first load the indexes are still 0, so it queries the first drug name with
            // the first time condition.
            mPresenter.loadDrugItems(drugNames.get(selectedDrugIndex).getName(), timeConditions.get(selectedTimeIndex).getCode(), false);
        }
        // The ward name text is set to the app name even when the load is skipped.
        mTv_wardName.setText(AppConstants.getAppName());
    }

    private void initViews() {

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (drugNames.isEmpty() || timeConditions.isEmpty()) {
                    // With nothing to query, the refresh ends at once as failed rather than
                    // leaving the header spinning.
                    mRefreshLayout.finishRefresh(false);
                    return;
                }
                // This schedules a failed finish after 10000 ms as a cap. showDrugItems normally
                // ends the refresh sooner with finishRefresh(true).
                mRefreshLayout.finishRefresh(10000, false);
                // Pull-to-refresh is the only caller that passes true as the third argument;
                // loadData and the dialog pass false.
                mPresenter.loadDrugItems(drugNames.get(selectedDrugIndex).getName(),
                        timeConditions.get(selectedTimeIndex).getCode(), true);
            }
        });

        final LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRv_drugList.setLayoutManager(manager);
        mRv_drugList.setAdapter(adapter);
        // Every check change reruns filterDrugList, including the default check at the end of this
        // method. So filteredDrugs and adapter must already be assigned when initViews runs.
        mRg_modelType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                filterDrugList();
            }
        });
        mRl_filter.setVisibility(View.VISIBLE);
        // Taps before the time conditions arrive do nothing, because choiceDialog is still null
        // then.
        mRl_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choiceDialog != null) {
                    choiceDialog.show();
                }
            }
        });

        //没有使用节点时隐藏统计选项
        if (null == useNodeMap || useNodeMap.isEmpty()) {
            mRg_modelType.setVisibility(View.GONE);
        } else {
            mRg_modelType.setVisibility(View.VISIBLE);
            //未排药和排药
            if (useNodeMap.containsKey(DrugUseNodeEnum.PUT_DRUG.getNodeCode())) {
                mTv_unPutDrug.setVisibility(View.VISIBLE);

                // The "已" button for put is shown only when no later node is configured. For
                // example, with PUT_DRUG and WARD_DISPENSING present, only the "未" button of this
                // pair is visible.
                if (!useNodeMap.containsKey(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())
                        && !useNodeMap.containsKey(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode())
                        && !useNodeMap.containsKey(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode())) {
                    mTv_putDrug.setVisibility(View.VISIBLE);
                } else {
                    mTv_putDrug.setVisibility(View.GONE);
                }
                // A configured name is used first, and an empty or missing one falls back to the
                // enum's nodeName(). A name X gives the labels 未X and 已X.
                String nodeName = useNodeMap.get(DrugUseNodeEnum.PUT_DRUG.getNodeCode());
                if (TextUtils.isEmpty(nodeName)) {
                    nodeName = DrugUseNodeEnum.PUT_DRUG.nodeName();
                }
                unPutLabel = "未" + nodeName;
                putLabel = "已" + nodeName;
            } else {
                mTv_unPutDrug.setVisibility(View.GONE);
                mTv_putDrug.setVisibility(View.GONE);
            }

            //排药后核对和核对
            if (useNodeMap.containsKey(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())) {
                mTv_unVerify.setVisibility(View.VISIBLE);

                // The same rule applies here: the done button appears only if neither dispensing
                // node follows.
                if (!useNodeMap.containsKey(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode())
                        && !useNodeMap.containsKey(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode())) {
                    mTv_verified.setVisibility(View.VISIBLE);
                } else {
                    mTv_verified.setVisibility(View.GONE);
                }
                String nodeName = useNodeMap.get(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode());
                if (TextUtils.isEmpty(nodeName)) {
                    nodeName = DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.nodeName();
                }
                unVerifyLabel = "未" + nodeName;
                verifiedLabel = "已" + nodeName;
            } else {
                mTv_verified.setVisibility(View.GONE);
                mTv_unVerify.setVisibility(View.GONE);
            }

            //配药和已配药
            if (useNodeMap.containsKey(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode())) {
                mTv_unDispensing.setVisibility(View.VISIBLE);

                // Only verify after dispensing comes later, so the done button of this pair
                // depends on that node alone.
                if (useNodeMap.containsKey(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode())) {
                    mTv_dispensed.setVisibility(View.GONE);
                } else {
                    mTv_dispensed.setVisibility(View.VISIBLE);
                }
                String nodeName = useNodeMap.get(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode());
                if (TextUtils.isEmpty(nodeName)) {
                    nodeName = DrugUseNodeEnum.WARD_DISPENSING.nodeName();
                }
                unDispensingLabel = "未" + nodeName;
                dispensedLabel = "已" + nodeName;
            } else {
                mTv_dispensed.setVisibility(View.GONE);
                mTv_unDispensing.setVisibility(View.GONE);
            }

            //配液后核对
            if (useNodeMap.containsKey(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode())) {
                // As the last node, this pair always shows both buttons when it is configured.
                mTv_unVerifyAfterDispensing.setVisibility(View.VISIBLE);
                mTv_verifiedAfterDispensing.setVisibility(View.VISIBLE);

                String nodeName = useNodeMap.get(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode());
                if (TextUtils.isEmpty(nodeName)) {
                    nodeName = DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.nodeName();
                }
                unVerifyAfterDispensingLabel = "未" + nodeName;
                verifiedAfterDispensingLabel = "已" + nodeName;
            } else {
                mTv_unVerifyAfterDispensing.setVisibility(View.GONE);
                mTv_verifiedAfterDispensing.setVisibility(View.GONE);
            }

            //默认值选中优先级：排药, 排药后核对, 配液, 配液后核对
            if (useNodeMap.containsKey(DrugUseNodeEnum.PUT_DRUG.getNodeCode())) {
                // The first present node in this order is checked. The listener then runs
                // filterDrugList with whatever allDrugs holds, which is empty at start.
                mRg_modelType.check(R.id.tv_zalnoLia_unPutDrug);
            } else if (useNodeMap.containsKey(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())) {
                mRg_modelType.check(R.id.tv_zalnoLia_unVerify);
            } else if (useNodeMap.containsKey(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode())) {
                mRg_modelType.check(R.id.tv_zalnoLia_unDispensing);
            } else if (useNodeMap.containsKey(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode())) {
                mRg_modelType.check(R.id.tv_zalnoLia_unVerifyAfterDispensing);
            }
        }
    }

    private void showChoiceDialog() {

        // Each call builds a fresh dialog preset to the current indexes. Its adapters take the
        // drugNames and timeConditions lists themselves.
        choiceDialog = new TwoSingleChoiceListBottomDialog
                .TwoListDialogBuilder(mContext)
                .setAdapter1(new SingleChoiceAdapter<SelectNameCode>(mContext, drugNames))
                .setAdapter2(new SingleChoiceAdapter<SelectNameCode>(mContext, timeConditions))
                .setSelectedIndex1(selectedDrugIndex)
                .setSelectedIndex2(selectedTimeIndex)
                .setTitle1(ArmsUtils.getString(mContext, R.string.message_pleaseSelectDrug))
                .setTitle2(ArmsUtils.getString(mContext, R.string.message_pleaseSelectTime))
                .build();
        choiceDialog.setPositiveListener(new DialogCallback() {
            @Override
            public void onPositive(Object... o) {
                // A result is applied only when it holds exactly two values and both lists have
                // entries. The values are cast to int and used as indexes into the two lists.
                if (o.length == 2 && !drugNames.isEmpty() && !timeConditions.isEmpty()) {
                    selectedDrugIndex = (int) o[0];
                    selectedTimeIndex = (int) o[1];
                    // A new selection reloads straight away without the refresh header.
                    mPresenter.loadDrugItems(drugNames.get(selectedDrugIndex).getName(), timeConditions.get(selectedTimeIndex).getCode(), false);
                }
            }
        });
    }

    private void initTitleBar() {
        this.setTitleLeftIcon(R.mipmap.ic_title_back_black);
        this.setTitleLeftClickListener(this::onBackClick);
        this.setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_activity_drugQueryStatistics));
    }

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * 过滤药品列表
     */
    private void filterDrugList() {
        // Every counter is reset so each call recounts the whole of allDrugs from scratch.
        patientCount = 0;
        groupCount = 0;
        unPutGroupCount = 0;
        putGroupCount = 0;
        unVerifyGroupCount = 0;
        verifiedGroupCount = 0;
        unDispensingGroupCount = 0;
        dispensedGroupCount = 0;
        unVerifyAfterDispensingGroupCount = 0;
        verifiedAfterDispensingGroupCount = 0;

        //根据条件过滤药品
        filteredDrugs.clear();
        // A null or empty allDrugs leaves filteredDrugs empty and all counts at zero.
        if (null != allDrugs && !allDrugs.isEmpty()) {
            // This runs over the full list before the loop reads isPatientStart() and
            // isGroupStart().
            DrugItem.setDrugListGroup(allDrugs);

            for (int i = 0; i < allDrugs.size(); i++) {
                DrugItem drug = allDrugs.get(i);
                if (drug.isPatientStart()) {
                    patientCount++;
                }
                if (drug.isGroupStart()) {
                    groupCount++;
                }

                // Within each of the four pairs, every row takes exactly one branch. So the two
                // counts of a pair always sum to groupCount: for example, 5 group starts of which
                // 2 have isDordaZo() true give 3 and 2.
                if (!drug.isDordaZo()) {
                    if (drug.isGroupStart()) {
                        unPutGroupCount++;
                    }
                    // Only one radio id can be checked, and each of the eight add branches
                    // compares against a different id. So a row is added to filteredDrugs at most
                    // once.
                    if (mRg_modelType.getCheckedRadioButtonId() == R.id.tv_zalnoLia_unPutDrug) {
                        filteredDrugs.add(drug);
                    }
                } else {
                    if (drug.isGroupStart()) {
                        putGroupCount++;
                    }
                    if (mRg_modelType.getCheckedRadioButtonId() == R.id.tv_zalnoLia_putDrug) {
                        filteredDrugs.add(drug);
                    }
                }

                if (!drug.isVerifiedAfterDordaZo()) {
                    if (drug.isGroupStart()) {
                        unVerifyGroupCount++;
                    }
                    if (mRg_modelType.getCheckedRadioButtonId() == R.id.tv_zalnoLia_unVerify) {
                        filteredDrugs.add(drug);
                    }
                } else {
                    if (drug.isGroupStart()) {
                        verifiedGroupCount++;
                    }
                    if (mRg_modelType.getCheckedRadioButtonId() == R.id.tv_zalnoLia_verified) {
                        filteredDrugs.add(drug);
                    }
                }

                if (!drug.isWardDispensed()) {
                    if (drug.isGroupStart()) {
                        unDispensingGroupCount++;
                    }
                    if (mRg_modelType.getCheckedRadioButtonId() == R.id.tv_zalnoLia_unDispensing) {
                        filteredDrugs.add(drug);
                    }
                } else {
                    if (drug.isGroupStart()) {
                        dispensedGroupCount++;
                    }
                    if (mRg_modelType.getCheckedRadioButtonId() == R.id.tv_zalnoLia_dispensed) {
                        filteredDrugs.add(drug);
                    }
                }

                // All four flags are tested on every row, so the counts do not depend on the
                // checked button; only membership in filteredDrugs does.
                if (!drug.isVerifiedAfterDispensing()) {
                    if (drug.isGroupStart()) {
                        unVerifyAfterDispensingGroupCount++;
                    }
                    if (mRg_modelType.getCheckedRadioButtonId() == R.id.tv_zalnoLia_unVerifyAfterDispensing) {
                        filteredDrugs.add(drug);
                    }
                } else {
                    if (drug.isGroupStart()) {
                        verifiedAfterDispensingGroupCount++;
                    }
                    if (mRg_modelType.getCheckedRadioButtonId() == R.id.tv_zalnoLia_verifiedAfterDispensing) {
                        filteredDrugs.add(drug);
                    }
                }

            }//for循环结束
        }
        // This runs again over the filtered subset before the adapter redraws.
        DrugItem.setDrugListGroup(filteredDrugs);

        // The whole data set is reported changed because filteredDrugs was cleared and refilled.
        adapter.notifyDataSetChanged();

        updateStatisticsText();
    }

    private void updateStatisticsText() {
        // The bed count shows patientCount, the number of rows with isPatientStart() true in the
        // full list.
        mTv_bedCount.setText(ArmsUtils.getString(mContext, R.string.common_bedCount) + " " + patientCount);
        // The total is groupCount over all drugs, so it does not shrink when a filter is chosen.
        mTv_total.setText(ArmsUtils.getString(mContext, R.string.common_drugTotal) + " " + groupCount);

        // Each button reads as label, space, count; for example, 未X with 3 groups shows "未X 3".
        mTv_unPutDrug.setText(unPutLabel + " " + unPutGroupCount);
        mTv_putDrug.setText(putLabel + " " + putGroupCount);

        mTv_unVerify.setText(unVerifyLabel + " " + unVerifyGroupCount);
        mTv_verified.setText(verifiedLabel + " " + verifiedGroupCount);

        mTv_unDispensing.setText(unDispensingLabel + " " + unDispensingGroupCount);
        mTv_dispensed.setText(dispensedLabel + " " + dispensedGroupCount);

        mTv_unVerifyAfterDispensing.setText(unVerifyAfterDispensingLabel + " " + unVerifyAfterDispensingGroupCount);
        mTv_verifiedAfterDispensing.setText(verifiedAfterDispensingLabel + " " + verifiedAfterDispensingGroupCount);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_drug_query_statistics;
    }


    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        //获取存在的使用节点相关信息
        useNodeMap = DictCache.getInstance().getDordaZoAndVerifyContainsNodes();

        initTitleBar();//初始化TitleBar

        initViews();//初始化View

        // This fills the labels with node names and zero counts before any data arrives.
        updateStatisticsText();

        //获取药品名列表
        mPresenter.loadDrugNames(new UserGroup(null, AppConstants.getAppId()));

    }


    @Override
    public void showNameCodes(Result<List<SelectNameCode>> result) {
        // On success the names are replaced, or left empty when data is null, and time conditions
        // are requested next. On failure the chain stops, so no dialog is built and no drugs load.
        if (result.isSuccessful()) {
            drugNames.clear();
            if (result.getData() != null) {
                drugNames.addAll(result.getData());
            }
            mPresenter.loadTimeConditions();
        } else {
            showError(result.getMessage());
            this.showErrorVoice();
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showTimeConditions(Result<List<TimeConditionDict>> result) {
        if (result.isSuccessful()) {
            timeConditions.clear();
            if (result.getData() != null) {
                for (TimeConditionDict dict : result.getData()) {
                    // Each time dictionary entry becomes a SelectNameCode with its name and code,
                    // and false as the third argument.
                    timeConditions.add(new SelectNameCode(dict.getName(), dict.getCode(), false));
                }
            }
            // The dialog is built before the first load so that the filter bar works as soon as
            // the lists are filled.
            showChoiceDialog();
            loadData();
        } else {
            showError(result.getMessage());
            this.showErrorVoice();
        }
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies mPresenter, which all the load calls use.
        DaggerDrugQueryStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String error) {
        this.showErrorVoice();
        showErrorToast(error);
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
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
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playExcuteSuccess();
    }

    @Override
    public void showDrugItems(Result<List<DrugItem>> result) {
        // The refresh ends as successful on either outcome, which cuts short the delayed failed
        // finish set in onRefresh.
        mRefreshLayout.finishRefresh(true);
        if (result.isSuccessful()) {

            // On failure allDrugs keeps its previous contents, so the list and counts stay as they
            // were.
            List<DrugItem> drugList = result.getData();
            allDrugs.clear();
            if (drugList != null) {
                allDrugs.addAll(drugList);
            }

            filterDrugList();

        } else {
            showError(result.getMessage());
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // 扫描结果
    }
}
