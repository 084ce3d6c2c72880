/*
 * Shows operations scheduled for a date, filtered by emergency degree, operating room and a
 * patient number, and opens detail or nurse-record screens from the list. At start,
 * initDataAndView reads the search input type, sets up the list and asks the presenter for the
 * condition dictionaries. The showConditionDict callback fills both dictionary lists and calls
 * applyConditions. That method picks the default selections, builds the popups and sends the first
 * query. Each later filter change edits the shared scheduledQuery and calls
 * loadOperationScheduledList again, and results come back through showOperationScheduledList.
 * Scanner results and event-bus messages either feed the same query or open the record screen.
 */
package com.drarodor.mobilenurse_library.mvp.operation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dictcache.DictCache;
import app.di.activity2.OperationScheduledComponent;
import app.popup.AdmissionNoInputPopup;
import app.popup.OperationSchedulePopup;
import app.popup.OperationTimePopup;
import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;
import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.dict.CommonConditionDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduleConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OperationScheduledQuery;
import com.drarodor.mobilenurse_library.custom.adapter.operation.OperationScheduledAdapter;
import com.drarodor.mobilenurse_library.mvp.operation.operation_room.OperationRoomActivity;
import com.drarodor.mobilenurse_library.mvp.operation.record.OperationNurseRecordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import operation.OperationScheduledContractView;

import scan2.ScanResultMsg;

/**
 * 手术排班查询界面
 */
@Route("mobilenurse://OperationScheduledActivity")
public class OperationScheduledActivity extends OperationRoomActivity<OperationScheduledPresenter> implements OperationScheduledContractView {
    /**
     * Condition bar. The date, emergency and room popups drop down beneath it.
     */
    @BindView(R2.id.ll_operationScheduled_condition)
    LinearLayout mllScheduledCondition;
    @BindView(R2.id.ll_operationScheduled_admission_no)
    LinearLayout mLlAdmissionNo;//手术查看窗口的住院号
    @BindView(R2.id.tv_operationScheduled_admission_no)
    TextView mTvAdmissionNo;//手术查看窗口的住院号
    @BindView(R2.id.ll_operationScheduled_operation_time)
    LinearLayout mLlOperationTime;//手术查看窗口的手术时间
    @BindView(R2.id.tv_operationScheduled_operation_time)
    TextView mTvOperationTime;//手术查看窗口的手术时间
    /**
     * Arrow icon that switches between up and down as the date popup opens and closes. The
     * emergency and room icons below follow the same pattern.
     */
    @BindView(R2.id.iv_operationScheduled_operation_time)
    ImageView mIvOperationTime;
    @BindView(R2.id.ll_operationScheduled_emergency_degree)
    LinearLayout mLlEmergencyDegree;//手术查看窗口的急却慢
    @BindView(R2.id.tv_operationScheduled_emergency_degree)
    TextView mTvEmergencyDegree;//手术查看窗口的急却慢
    @BindView(R2.id.iv_operationScheduled_emergency_degree)
    ImageView mIvEmergencyDegree;
    @BindView(R2.id.ll_operationScheduled_operationRoomNo)
    LinearLayout mLlOperationRoomNo;//手术查看窗口的手术间号
    @BindView(R2.id.tv_operationScheduled_operationRoomNo)
    TextView mTvOperationRoomNo;//手术查看窗口的手术间号
    @BindView(R2.id.iv_operationScheduled_operationRoomNo)
    ImageView mIvOperationRoomNo;
    /**
     * Pull-to-refresh container. It is finished either by showOperationScheduledList or by the
     * 10-second timeout set in initView.
     */
    @BindView(R2.id.srl_operationScheduled_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rv_operationScheduled)
    RecyclerView mRecyclerView;
    /**
     * Empty-state panel. showEmptyView and showContent always make exactly one of this panel and
     * mRecyclerView visible.
     */
    @BindView(R2.id.cl_adapter_empty)
    ConstraintLayout mClEmpty;
    @BindView(R2.id.tv_adapter_empty)
    TextView mTvEmpty;
    /**
     * Neither this adapter nor scheduledList is assigned in this class. Both must be set before
     * initView and showOperationScheduledList run, because those methods dereference them.
     */
    OperationScheduledAdapter scheduledAdapter;
    private OperationTimePopup datePopup;//手术时间popup
    /**
     * Null while a patient-number search is active, so the query has no date bound. Otherwise it
     * holds the day whose start and end bound the query.
     */
    private Date selectedDate;//手术日期
    /**
     * One query object that every filter handler edits and resends whole. Changing one condition
     * therefore keeps the others as they were.
     */
    OperationScheduledQuery scheduledQuery;//查询条件
    private OperationSchedulePopup emergencyPopup;//急却慢popup
    /**
     * Filled by showConditionDict. The first entry flagged checked is the current choice, and
     * entry 0 is the fallback.
     */
    List<CommonConditionDict> emergencyDicts = new ArrayList<>();
    private OperationSchedulePopup operationRoomPopup;
    List<CommonConditionDict> operationRoomDicts = new ArrayList<>();//手术间字典
    /**
     * Rows behind the adapter. Positions from item clicks and event messages index straight into
     * this list.
     */
    List<OperationScheduled> scheduledList;
    private AdmissionNoInputPopup admissionNoPopup;
    private String patientType;//查询扫下来途径

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_operation_scheduled;
    }

    @Override
    protected void showContent() {
        mClEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showEmptyView() {
        mClEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * The dictionary request is issued last. Its callback drives applyConditions, which builds the
     * popups and sends the first list query, so no list query goes out before the dictionaries
     * answer.
     */
    @Override
    protected void initDataAndView(Bundle savedInstanceState) {
        super.initDataAndView(savedInstanceState);
        // Must be read before initView, which chooses the hint from it. initPopups later passes it
        // to the number-input popup.
        patientType = DictCache.getInstance().getOperationScheduleSearchInputType();
        initView();
        mPresenter.loadConditionDict();
    }

    /**
     * On a refresh the new rows replace the old ones. A null or zero-length result shows mClEmpty
     * and hides the RecyclerView. finishRefresh here stops the spinner before the 10-second
     * timeout set in onRefresh.
     */
    @Override
    public void showOperationScheduledList(boolean isRefresh, List<OperationScheduled> list) {
        scheduledList.clear();
        if (isRefresh) {
            scheduledList.clear();
            if (list != null) {
                scheduledList.addAll(list);
            }
            if (scheduledList == null || scheduledList.isEmpty()) {
                showEmptyView();
            } else {
                showContent();
            }
        }
        scheduledAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        showPatientInfo(false);
    }

    @Override
    protected void onSoldevikAdded(Soldevik soldevik) {

    }

    @Override
    protected void onSoldevikRemoved(Soldevik soldevik) {

    }

    /**
     * 应用查询条件
     */
    private void applyConditions() {
        // The date filter always starts at today, from the day's start to its end.
        selectedDate = DateUtils.getToday();
        mTvOperationTime.setText(DateUtils.formatDate(selectedDate));
        scheduledQuery.setStartDateTime(DateUtils.getDayStart(selectedDate));
        scheduledQuery.setStopDateTime(DateUtils.getDayEnd(selectedDate));
        // For each dictionary, the first entry flagged checked wins. If none is flagged, entry 0
        // is flagged and used, so flags [false, true, true] select index 1 and [false, false]
        // select index 0. An empty dictionary hides its condition box and leaves its query field
        // untouched.
        if (!emergencyDicts.isEmpty()) {
            mLlEmergencyDegree.setVisibility(View.VISIBLE);
            CommonConditionDict selectedEmergencyDict = null;
            for (CommonConditionDict emergencyDict : emergencyDicts) {
                if (emergencyDict.getChecked()) {
                    selectedEmergencyDict = emergencyDict;
                    break;
                }
            }
            if (selectedEmergencyDict == null) {
                selectedEmergencyDict = emergencyDicts.get(0);
                selectedEmergencyDict.setChecked(true);
            }
            scheduledQuery.setEmergencyIndicator(selectedEmergencyDict.getCode());
            mTvEmergencyDegree.setText(selectedEmergencyDict.getName());
        } else {
            mLlEmergencyDegree.setVisibility(View.GONE);
        }
        if (!operationRoomDicts.isEmpty()) {
            mLlOperationRoomNo.setVisibility(View.VISIBLE);
            CommonConditionDict selectedOperationRoomDict = null;
            for (CommonConditionDict operationDict : operationRoomDicts) {
                if (operationDict.getChecked()) {
                    selectedOperationRoomDict = operationDict;
                    break;
                }
            }
            if (selectedOperationRoomDict == null) {
                selectedOperationRoomDict = operationRoomDicts.get(0);
                selectedOperationRoomDict.setChecked(true);
            }
            scheduledQuery.setOperationRoomNo(selectedOperationRoomDict.getCode());
            mTvOperationRoomNo.setText(selectedOperationRoomDict.getName());
        } else {
            mLlOperationRoomNo.setVisibility(View.GONE);
        }
        // Popups are built only now, once the dictionaries are known, because the emergency and
        // room popups take those lists. They are skipped, along with their click listeners, when a
        // list is empty.
        initPopups();
        // The screen's first list query, sent with isRefresh false.
        mPresenter.loadOperationScheduledList(scheduledQuery, false);
    }

    /**
     * 初始化popup
     */
    private void initPopups() {
        // Runs each time applyConditions runs and replaces any earlier popups and listeners with
        // new ones.
        admissionNoPopup = new AdmissionNoInputPopup(context, patientType);
        admissionNoPopup.setOnSearchListener(this::onAdmissionNoSelected);
        mLlAdmissionNo.setOnClickListener(this::onAdmissionNoClick);
        datePopup = new OperationTimePopup(context);
        // Seeded with selectedDate, which applyConditions has just set to today.
        datePopup.setSelectedDate(selectedDate);
        datePopup.setOnDateSelectListener(this::onDateSelected);
        // Undoes the selected state and up-arrow that onOperationTimeClick set when opening.
        datePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTvOperationTime.setSelected(false);
                mIvOperationTime.setImageResource(R.mipmap.ic_arrows_down_popup_gray);
            }
        });
        mLlOperationTime.setOnClickListener(this::onOperationTimeClick);
        if (!emergencyDicts.isEmpty()) {
            emergencyPopup = new OperationSchedulePopup(context, emergencyDicts);
            emergencyPopup.setTitle(ArmsUtils.getString(context, R.string.btn_emergency_degree));
            emergencyPopup.setOnItemSelectListener(this::onEmergencyDegreeSelected);
            emergencyPopup.setOnDismissListener(this::onEmergencyPopupDismiss);
            mLlEmergencyDegree.setOnClickListener(this::onEmergencyDegreeClick);
        }
        if (!operationRoomDicts.isEmpty()) {
            operationRoomPopup = new OperationSchedulePopup(context, operationRoomDicts);
            operationRoomPopup.setTitle(ArmsUtils.getString(context, R.string.common_operationRoom));
            operationRoomPopup.setOnItemSelectListener(this::onOperationRoomSelected);
            operationRoomPopup.setOnDismissListener(this::onOperationRoomPopupDismiss);
            mLlOperationRoomNo.setOnClickListener(this::onOperationRoomClick);
        }
    }

    /**
     * 选择患者住院号后
     */
    private void onAdmissionNoSelected(String admissionNo) {
        // An empty number restores today's date range. A non-empty number sets the start and stop
        // to null, so the query carries no date bound while searching by patient.
        mTvAdmissionNo.setText(admissionNo);
        if (TextUtils.isEmpty(admissionNo)) {
            selectedDate = DateUtils.getToday();
            scheduledQuery.setStartDateTime(DateUtils.getDayStart(DateUtils.getToday()));
            scheduledQuery.setStopDateTime(DateUtils.getDayEnd(DateUtils.getToday()));
            mTvOperationTime.setText(DateUtils.formatDate(selectedDate));
        } else {
            selectedDate = null;
            scheduledQuery.setStartDateTime(null);
            scheduledQuery.setStopDateTime(null);
            mTvOperationTime.setText(ArmsUtils.getString(context, R.string.btn_operation_time));
        }
        // Emergency and room fall back to entry 0 in both the text and the query. The checked
        // flags in the dictionaries are not touched here.
        if (!emergencyDicts.isEmpty()) {
            CommonConditionDict emergencyDict = emergencyDicts.get(0);
            mTvEmergencyDegree.setText(emergencyDict.getName());
            scheduledQuery.setEmergencyIndicator(emergencyDict.getCode());
        }
        if (!operationRoomDicts.isEmpty()) {
            CommonConditionDict operationDict = operationRoomDicts.get(0);
            mTvOperationRoomNo.setText(operationDict.getName());
            scheduledQuery.setOperationRoomNo(operationDict.getCode());
        }
        // With patientType "1", the text goes into inpNo and patientId is cleared. Any other type
        // does the reverse, so only one identifier is set: type "2" with input "A12" gives
        // patientId "A12" and inpNo null.
        if ("1".equals(patientType)) {//住院号
            scheduledQuery.setPatientId(null);
            scheduledQuery.setInpNo(admissionNo);
        } else {
            scheduledQuery.setPatientId(admissionNo);
            scheduledQuery.setInpNo(null);
        }
        mPresenter.loadOperationScheduledList(scheduledQuery, false);
    }

    /**
     * 住院号点击事件弹出popup
     */
    private void onAdmissionNoClick(View view) {
        // Does nothing while the popup is already showing. The current text is handed in so the
        // popup starts from the existing search. This popup anchors under the title layout, not
        // the condition bar.
        if (admissionNoPopup != null && !admissionNoPopup.isShowing()) {
            String text = mTvAdmissionNo.getText().toString();
            admissionNoPopup.setSearchText(text);
            admissionNoPopup.showAsDropDown(mRl_titleLayout);
        }
    }

    /**
     * 选择时间后
     */
    private void onDateSelected(Date date) {
        // Picking a date keeps the current patient number, emergency and room filters. Only the
        // day range changes, set to that date's start and end.
        selectedDate = date;
        mTvOperationTime.setText(DateUtils.formatDate(date));
        scheduledQuery.setStartDateTime(DateUtils.getDayStart(date));
        scheduledQuery.setStopDateTime(DateUtils.getDayEnd(date));
        mPresenter.loadOperationScheduledList(scheduledQuery, false);
    }

    /**
     * 选择手术时间
     */
    private void onOperationTimeClick(View view) {
        // setSelectedDate is applied again on each open because patient-number searches can set
        // selectedDate to null or reset it to today after the popup was built.
        if (datePopup != null && !datePopup.isShowing()) {
            datePopup.showAsDropDown(mllScheduledCondition);
            datePopup.setSelectedDate(selectedDate);
            mTvOperationTime.setSelected(true);
            mIvOperationTime.setImageResource(R.mipmap.ic_arrows_up_back_gray);
        }
    }

    /**
     * 选择急却慢
     */
    private void onEmergencyDegreeSelected(int position) {
        // position indexes emergencyDicts, the same list the popup was built from. The picked
        // entry is flagged checked before the query is resent.
        CommonConditionDict emergencyDict = emergencyDicts.get(position);
        emergencyDict.setChecked(true);
        mTvEmergencyDegree.setText(emergencyDict.getName());
        scheduledQuery.setEmergencyIndicator(emergencyDict.getCode());
        mPresenter.loadOperationScheduledList(scheduledQuery, false);
    }

    /**
     * 急却慢popup dismiss
     */
    private void onEmergencyPopupDismiss() {
        mTvEmergencyDegree.setSelected(false);
        mIvEmergencyDegree.setImageResource(R.mipmap.ic_arrows_down_popup_gray);
    }

    /**
     * 点击急却慢
     */
    private void onEmergencyDegreeClick(View view) {
        if (emergencyPopup != null && !emergencyPopup.isShowing()) {
            emergencyPopup.showAsDropDown(mllScheduledCondition);
            mTvEmergencyDegree.setSelected(true);
            mIvEmergencyDegree.setImageResource(R.mipmap.ic_arrows_up_back_gray);
        }
    }

    /**
     * 选择手术间
     */
    private void onOperationRoomSelected(int position) {
        // Updates only the text and the query. The room dictionary's checked flags are left as
        // they were.
        CommonConditionDict dict = operationRoomDicts.get(position);
        mTvOperationRoomNo.setText(dict.getName());
        scheduledQuery.setOperationRoomNo(dict.getCode());
        mPresenter.loadOperationScheduledList(scheduledQuery, false);
    }

    /**
     * 手术间popup dismiss
     */
    private void onOperationRoomPopupDismiss() {
        mTvOperationRoomNo.setSelected(false);
        mIvOperationRoomNo.setImageResource(R.mipmap.ic_arrows_down_popup_gray);
    }

    /**
     * 点击手术间
     */
    private void onOperationRoomClick(View view) {
        if (operationRoomPopup != null && !operationRoomPopup.isShowing()) {
            operationRoomPopup.showAsDropDown(mllScheduledCondition);
            mTvOperationRoomNo.setSelected(true);
            mIvOperationRoomNo.setImageResource(R.mipmap.ic_arrows_up_back_gray);
        }
    }

    /**
     * 打开手术护理记录界面
     */
    private void openRecordActivity(int position, int type) {
        // Positions arrive from event messages, so they are checked against scheduledList first. A
        // position past the end, or a null row, returns without opening anything.
        if (scheduledList == null || position >= scheduledList.size()) {
            return;
        }
        OperationScheduled scheduled = scheduledList.get(position);
        if (scheduled == null) {
            return;
        }
        Intent recordIntent = new Intent(context, OperationNurseRecordActivity.class);
        // putExtra only accepts OperationScheduled as a Serializable or Parcelable. The type is
        // 1019 or 1020, as chosen in onEventBusReceive.
        recordIntent.putExtra("operationScheduled", scheduled);
        recordIntent.putExtra("operationType", type);
        launchActivity(recordIntent);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Pull-to-refresh reloads with isRefresh true. finishRefresh(10000, false) marks the
        // refresh failed after 10 seconds unless a result arrives first and ends it.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadOperationScheduledList(scheduledQuery, true);
                refreshLayout.finishRefresh(10000, false);
            }
        });
        scheduledAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // i goes straight into scheduledList, so the adapter's rows must be in that list's
                // order.
                OperationScheduled item = scheduledList.get(i);
                Intent intent = new Intent(context, OperationScheduledInfoActivity.class);
                intent.putExtra("operationScheduled", item);
                launchActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(scheduledAdapter);
        // Uses the same "1" test as onAdmissionNoSelected to choose between the admission-number
        // hint and the patient-id hint.
        if ("1".equals(patientType)) {
            mTvAdmissionNo.setHint(ArmsUtils.getString(context, R.string.btn_input_admission_no));
        } else {
            mTvAdmissionNo.setHint(ArmsUtils.getString(context, R.string.btn_input_patientId));
        }
        mTvEmpty.setText(ArmsUtils.getString(context, R.string.message_operation_scheduled_empty));
    }

    /**
     * 通过腕带扫出来的条码，找患者的手术安排信息
     */
    protected void onPatientIdScanned(String text) {
        // A scanned code is always stored as patientId, whatever patientType is. As with a typed
        // number, it drops the date range and resets emergency and room to entry 0 before
        // querying.
        mTvAdmissionNo.setText(text);
        scheduledQuery.setPatientId(text);
        scheduledQuery.setInpNo(null);
        selectedDate = null;
        scheduledQuery.setStartDateTime(null);
        scheduledQuery.setStopDateTime(null);
        mTvOperationTime.setText(ArmsUtils.getString(context, R.string.btn_operation_time));
        if (!emergencyDicts.isEmpty()) {
            CommonConditionDict emergencyDict = emergencyDicts.get(0);
            mTvEmergencyDegree.setText(emergencyDict.getName());
            scheduledQuery.setEmergencyIndicator(emergencyDict.getCode());
        }
        if (!operationRoomDicts.isEmpty()) {
            CommonConditionDict operationDict = operationRoomDicts.get(0);
            mTvOperationRoomNo.setText(operationDict.getName());
            scheduledQuery.setOperationRoomNo(operationDict.getCode());
        }
        mPresenter.loadOperationScheduledList(scheduledQuery, false);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void onEventBusReceive(Event event) {
        // Events without an id are ignored. The tag lookup is keyed by this activity instance's
        // toString plus the id.
        String id = event.getId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        String tag = EventCenter.get(OperationScheduledActivity.this.toString(), id);
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("nurse_list")) {
                // The message is cast to int, so these events must carry a row position.
                // "nurse_list" opens the record screen with type 1019, "inventory_list" with 1020,
                // and any other tag does nothing.
                int position = (int) event.getMessage();
                openRecordActivity(position, 1019);
            } else if (tag.equals("inventory_list")) {
                int position = (int) event.getMessage();
                openRecordActivity(position, 1020);
            }
        }
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // Scans are ignored entirely while patientType is "1".
        if ("1".equals(patientType)) {
            return;
        }
        // A recognised patient code is searched by its patient id. Any other barcode is accepted
        // only if it starts with "11": "11002345" is searched as a patient id, while "2200" shows
        // an error toast and plays the error sound.
        if (msg.isPatientCode()) {
            onPatientIdScanned(msg.getPatientId());
            return;
        }
        //以下为未识别或者条码扫描才进行
        String barCode = msg.getBarCode();
        if (barCode.startsWith("11")) {
            onPatientIdScanned(barCode);
        } else {
            showError(ArmsUtils.getString(context, R.string.message_pleaseScanPatientCode));
            showErrorVoice();
        }
    }

    @Override
    public void showConditionDict(Result<OperationScheduleConditionDict> result) {
        // Both lists are cleared first so a reload replaces rather than appends. On failure or
        // null data they stay empty, and applyConditions still runs: both condition boxes are
        // hidden and today's schedule is queried.
        emergencyDicts.clear();
        operationRoomDicts.clear();
        if (result.isSuccessful()) {
            if (result.getData() == null) {
                showError(ArmsUtils.getString(context, R.string.message_operation_scheduled_condition_empty));
            } else {
                List<CommonConditionDict> emergencyDictList = result.getData().getEmergencyIndicatorDict();
                List<CommonConditionDict> operationRoomDictList = result.getData().getOperationChamberDict();
                if (emergencyDictList != null) {
                    emergencyDicts.addAll(emergencyDictList);
                }
                if (operationRoomDictList != null) {
                    operationRoomDicts.addAll(operationRoomDictList);
                }
            }
        } else {
            showError(result.getMessage());
        }
        applyConditions();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        OperationScheduledComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showErrorVoice() {
        // Paired with showError when onScanResult rejects a barcode.
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

}
