/*
 * Screen for viewing and recording the observation result of a PPD skin test for one patient.
 * initBusinessData reads the patient, orders and scan time from the intent, and bindOrders picks
 * the skin-test order through QuaneTixHelper and fills the form from that order's stored report. A
 * task on the main looper re-runs every 2 seconds while the activity is resumed, so the inputs
 * unlock once the order reports that it is time to observe. Saving first checks the scan time,
 * then builds a PpdDrugTestEntity from the fields and hands it to the presenter. The presenter's
 * answer arrives in showOrders or showPpdSubmitResult, and a matching patient scan updates
 * scanDateTime for the next save.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dictcache.AppConstants;

import butterknife.BindView;

import callback.Callback;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.dict.SkinTestResultDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.PpdDrugTestEntity;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.SelectListBottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import hospital.cache.FunctionConfigCache;

import skintest.SkinTestOrdersViewContract;

import app.util2.DateUtils;

import app.di.PpdDrugTestObserveComponent2;

import app.listener.DialogCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.execute.QuaneTixHelper;

import ui.datepicker.TimePickerBuilder;

import scan2.ScanResultMsg;

import app.ui.helper.SoundPlayUtils;
import app.ui.helper.ViewUtils;

/**
 * PPD观察，请使用此Activity查看、录入PPD观察检查结果
 */
public class PpdDrugTestObserveActivity extends BasicBusinessActivity<PpdDrugTestObservePresenter> implements SkinTestOrdersViewContract {
    @BindView(R2.id.picv_ppdDrugTestObserve_patientCard)
    PatientInfoCardView mPicv_patientInfo;
    @BindView(R2.id.rv_ppdDrugTestObserve_orderList)
    RecyclerView mRv_orderList;
    PerformOrderAdapter orderAdapter;
    /**
     * Holds the orders bound by bindOrders and is sent back in the result intent after a
     * successful save. bindOrders calls clear on it, so it must be non-null before any orders are
     * bound.
     */
    List<Order> orders;
    @BindView(6412)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.cl_doubleCircle)
    ConstraintLayout mCl_doubleCircle;
    @BindView(R2.id.et_ppdDrugTestObserve_circleDiameter1)
    EditText mEt_circleDiameter1;
    @BindView(R2.id.et_ppdDrugTestObserve_circleDiameter2)
    EditText mEt_circleDiameter2;
    @BindView(R2.id.et_ppdDrugTestObserve_indurationDiameter1)
    EditText mEt_indurationDiameter1;
    @BindView(R2.id.et_ppdDrugTestObserve_indurationDiameter2)
    EditText mEt_indurationDiameter2;
    @BindView(R2.id.tv_indurationAvg)
    TextView mTv_indurationAvg;
    @BindView(R2.id.tv_ppdDrugTestObserve_ppdResult)
    TextView mTv_ppdResult;
    @BindView(R2.id.tv_ppdDrugTestObserve_observeDateTime)
    TextView mTv_observeDateTime;
    @BindView(R2.id.tv_ppdDrugTestObserve_observeNurseName)
    TextView mTv_observeNurseName;
    /**
     * Toggling this box enables or clears the two circle-diameter fields through
     * setDoubleCircleState.
     */
    @BindView(R2.id.cb_ppdDrugTestObserve_doubleCircle)
    CheckBox mCb_doubleCircle;
    @BindView(R2.id.ll_observeDateTime)
    LinearLayout mLl_observeDateTime;
    @BindView(R2.id.ll_ppdResult)
    LinearLayout mLl_ppdResult;
    @BindView(R2.id.ll_reviewResult)
    LinearLayout mLl_reviewResult;
    @BindView(R2.id.tv_ppdDrugTestObserve_reviewResult)
    TextView mTv_reviewResult;
    @BindView(R2.id.tv_ppdDrugTestObserve_save)
    TextView mTv_save;
    /**
     * 传入的患者信息对象
     */
    private Soldevik patient;
    /**
     * 当前执行的医嘱对象
     */
    private Order currentOrder;
    /**
     * When true, a successful save closes the screen. When false, a successful save plays a sound,
     * reloads the orders and resets this flag to true.
     */
    private boolean finishAfterSave = true;
    /**
     * 扫描后的时间
     */
    private Date scanDateTime = null;
    /**
     * Taken from the intent when present, otherwise looked up in FunctionConfigCache after the
     * orders are bound.
     */
    private CommonFunctionBean commonFunction;
    /**
     * Created on the first error and reused afterwards, so only one notice dialog exists per
     * activity.
     */
    private NoticeDialog noticeDialog;

    // 定义刷新时间间隔（毫秒）
    private final Long refreshIntervalMs = 2000L;
    // 定义Handler用于延迟执行
    private Handler refreshHandler = new Handler(Looper.getMainLooper());
    // 定义刷新任务
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // 更新所有输入框的状态
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }
            // Whether the order is due for observation can change while the screen stays open, so
            // the enabled state is recomputed on every tick.
            updateInputStates();
            // 重新启动下一次刷新
            refreshHandler.postDelayed(this, refreshIntervalMs);
        }
    };

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initView();
        Intent intent = getIntent();
        if (intent != null) {
            patient = (Soldevik) intent.getSerializableExtra("soldevik");
            List<Order> orderList = (List<Order>) intent.getSerializableExtra("orderList");
            scanDateTime = (Date) intent.getSerializableExtra("scanPatientDateTime");
            commonFunction = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
            if (patient != null) {
                bindOrders(orderList);
            }
        } else {
            showNoDataView();
        }
        if (commonFunction == null) {
            commonFunction = FunctionConfigCache.getInstance().findHomeFunction("0048");
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(v -> finish());
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_skinTestExecute));
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    /**
     * The save button is visible only for an order whose pre-judging type is
     * OBSERVE_PPD_DRUG_TEST_RESULT, and hidden for a null order or any other type. Whether it is
     * enabled is decided separately in updateInputStates.
     */
    private void updateSaveButton() {
        if (this.currentOrder == null) {
            mTv_save.setVisibility(View.GONE);
        } else if (this.currentOrder.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.OBSERVE_PPD_DRUG_TEST_RESULT) {
            mTv_save.setVisibility(View.VISIBLE);
        } else {
            mTv_save.setVisibility(View.GONE);
        }
    }

    /**
     * 设置两个输入框的可用状态，当可用状态为false时，需要清空两个输入框的内容
     */
    private void setDoubleCircleState(boolean isChecked) {
        // Clearing the fields on uncheck means a later save stores null for both circle diameters.
        if (!isChecked) {
            mEt_circleDiameter1.setText("");
            mEt_circleDiameter2.setText("");
        }
        ViewUtils.setEnabledWithAlpha(mEt_circleDiameter1, isChecked);
        ViewUtils.setEnabledWithAlpha(mEt_circleDiameter2, isChecked);
    }

    /**
     * Averages the two induration diameters with integer division, which truncates: for example, 7
     * and 8 give 15 / 2 = 7. If either field is empty or does not parse as an integer, the average
     * text is cleared.
     */
    private void updateIndurationAverage() {
        Integer average = null;
        String diameter1 = mEt_indurationDiameter1.getText().toString();
        String diameter2 = mEt_indurationDiameter2.getText().toString();
        if (!TextUtils.isEmpty(diameter1) && !TextUtils.isEmpty(diameter2)) {
            try {
                Integer d1 = Integer.parseInt(diameter1);
                Integer d2 = Integer.parseInt(diameter2);
                average = (d1 + d2) / 2;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (average != null) {
            mTv_indurationAvg.setText(average.toString());
        } else {
            mTv_indurationAvg.setText("");
        }
    }

    /**
     * Every input is enabled only when there is a current order and it reports that it is time to
     * observe. The circle fields also need the double-circle box to be checked. Because this runs
     * every 2 seconds, it overrides any enabling done elsewhere.
     */
    private void updateInputStates() {
        boolean isEnabled = this.currentOrder != null && this.currentOrder.isTimeToObservePpdPpdDrugTest();
        ViewUtils.setEnabledWithAlpha(mTv_save, isEnabled);
        ViewUtils.setEnabledRecursively(mLl_observeDateTime, isEnabled);
        ViewUtils.setEnabledWithAlpha(mCb_doubleCircle, isEnabled);
        ViewUtils.setEnabledWithAlpha(mEt_circleDiameter1, isEnabled && mCb_doubleCircle.isChecked());
        ViewUtils.setEnabledWithAlpha(mEt_circleDiameter2, isEnabled && mCb_doubleCircle.isChecked());
        ViewUtils.setEnabledWithAlpha(mEt_indurationDiameter1, isEnabled);
        ViewUtils.setEnabledWithAlpha(mEt_indurationDiameter2, isEnabled);
        ViewUtils.setEnabledRecursively(mLl_ppdResult, isEnabled);
    }

    /**
     * The current order is chosen by QuaneTixHelper from the whole list, and the list is copied
     * into orders, so a null list leaves orders empty. The patient must already be set, because it
     * decides whether content or the no-data view is shown.
     */
    private void bindOrders(List<Order> orders) {
        this.currentOrder = QuaneTixHelper.findSkinTestOrder(orders);
        this.orders.clear();
        if (orders != null) {
            this.orders.addAll(orders);
        }
        orderAdapter.notifyDataSetChanged();
        if (this.patient != null) {
            mPicv_patientInfo.setPatient(this.patient);
            showContentView();
            fillReport();
        } else {
            showNoDataView();
        }
    }

    /**
     * Returns silently when there is no order, no skin-test config or no result dictionary. Only
     * the chosen result's name is shown here; it is mapped back to a code in saveReport.
     */
    private void showPpdResultPicker() {
        if (this.currentOrder == null) {
            return;
        }
        if (this.currentOrder.getSkinTestConfig() == null) {
            return;
        }
        if (this.currentOrder.getSkinTestConfig().getSkinTestResultDictList() == null) {
            return;
        }
        SelectListBottomDialog dialog = new SelectListBottomDialog.SelectListBottomDialogBuilder(context)
                .setTitle(ArmsUtils.getString(context, R.string.title_ppdTestResult))
                .setChoiceType(ChoiceTypeEnum.SINGLE)
                .setItems(this.currentOrder.getSkinTestConfig().getSkinTestResultDictList())
                .build();
        dialog.setItemSelectListener(new Callback() {
            @Override
            public void invoke(Object... objs) {
                dialog.dismiss();
                // The dialog is dismissed before this check, so a callback carrying anything other
                // than exactly one item just closes the dialog.
                if (objs == null || objs.length != 1) {
                    return;
                }
                SkinTestResultDict skinTestResultDict = (SkinTestResultDict) objs[0];
                mTv_ppdResult.setText(skinTestResultDict.getSkinTestResultName());
            }
        });
        dialog.show();
    }

    /**
     * The picker opens at the time already shown in the field, parsed with pattern yyyy-MM-dd
     * HH:mm. It opens at the current time when the field is empty or the text does not parse.
     */
    private void showObserveTimePicker() {
        Calendar calendar = DateUtils.getCalendar();
        String observeTimeText = mTv_observeDateTime.getText().toString();
        Date observeTime;
        if (TextUtils.isEmpty(observeTimeText)) {
            observeTime = DateUtils.now();
        } else {
            observeTime = DateUtils.parseDate("yyyy-MM-dd HH:mm", observeTimeText);
        }
        calendar.setTime(observeTime != null ? observeTime : DateUtils.now());
        PpdDrugTestObserveActivity activity = this;
        new TimePickerBuilder(this.context, (date, v) -> activity.onObserveTimeSelected(date, v))
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setDate(calendar)
                .build()
                .show();
    }

    /**
     * Removing the task before posting it keeps repeated resumes from starting two chains that
     * would each repost themselves. The post runs the first refresh right away.
     */
    private void startRefresh() {
        if (refreshHandler != null && refreshTask != null) {
            refreshHandler.removeCallbacks(refreshTask);
            refreshHandler.post(refreshTask);
        }
    }

    /**
     * The null checks matter because onDestroy sets both the handler and the task to null.
     */
    private void stopRefresh() {
        if (refreshHandler != null && refreshTask != null) {
            refreshHandler.removeCallbacks(refreshTask);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ppd_drug_test_observe;
    }

    /**
     * Pull-to-refresh asks the presenter to reload the orders for the current order.
     * finishRefresh(10000, false) ends the spinner as failed after 10 seconds unless showOrders
     * ends it first.
     */
    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadPatientOrders(currentOrder, true);
                mRefreshLayout.finishRefresh(10000, false);
            }
        });
        mCb_doubleCircle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setDoubleCircleState(isChecked);
            }
        });
        // Each edit to either induration field recomputes the average shown in mTv_indurationAvg.
        mEt_indurationDiameter1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIndurationAverage();
            }
        });
        mEt_indurationDiameter2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIndurationAverage();
            }
        });
        mTv_observeDateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出时间选择弹窗
                showObserveTimePicker();
            }
        });
        mTv_ppdResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出结果列表选择框
                showPpdResultPicker();
            }
        });
        // The adapter is attached here, before bindOrders first notifies it of data changes.
        mRv_orderList.setVisibility(View.VISIBLE);
        mRv_orderList.setLayoutManager(new LinearLayoutManager(context));
        mRv_orderList.setAdapter(orderAdapter);
        mTv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveReport();
            }
        });
        mPicv_patientInfo.setChildrenOptions(true, false);
    }

    /**
     * Wraps the single current order in a list for the scan check. Any non-empty prompt means the
     * check failed: the prompt is shown as an error notice and the save is blocked.
     */
    private boolean validateCurrentOrder() {
        List<Order> orders = new ArrayList<>();
        orders.add(currentOrder);
        String warnMsg = QuaneTixHelper.getScanPatientPrompt(orders, scanDateTime);
        if (!TextUtils.isEmpty(warnMsg)) {
            showErrorNotice(warnMsg);
            return false;
        }
        return true;
    }

    private void onScanClick(View view) {
        openScanner();
    }

    /**
     * The text is read back later with pattern yyyy-MM-dd HH:mm. If that parse gives null, both
     * the save and the picker fall back to the current time.
     */
    private void onObserveTimeSelected(Date date, View v) {
        String timeText = DateUtils.formatDateTime(date);
        mTv_observeDateTime.setText(timeText);
    }

    /**
     * Reuses the order's existing report entity, so any fields not written here keep their values.
     * Each empty number field becomes null, and the average is taken from its text view, whether
     * that value was computed or loaded. The selected result name is converted back to a code, the
     * observer is always the logged-in user, and the observe time defaults to the current time.
     * The outcome arrives in showPpdSubmitResult.
     */
    private void saveReport() {
        if (!this.validateCurrentOrder()) {
            return;
        }
        if (currentOrder == null) {
            return;
        }
        PpdDrugTestEntity entity = currentOrder.getPpdExamReport();
        if (entity == null) {
            entity = new PpdDrugTestEntity();
        }
        entity.setDoubleCircle(BooleanConvertEnum.getCode(mCb_doubleCircle.isChecked()));
        String diameterStr = mEt_circleDiameter1.getText().toString();
        if (!TextUtils.isEmpty(diameterStr)) {
            entity.setCircleDiameter1(Integer.parseInt(diameterStr));
        } else {
            entity.setCircleDiameter1(null);
        }
        diameterStr = mEt_circleDiameter2.getText().toString();
        if (!TextUtils.isEmpty(diameterStr)) {
            entity.setCircleDiameter2(Integer.parseInt(diameterStr));
        } else {
            entity.setCircleDiameter2(null);
        }
        diameterStr = mEt_indurationDiameter1.getText().toString();
        if (!TextUtils.isEmpty(diameterStr)) {
            entity.setIndurateDiameter1(Integer.parseInt(diameterStr));
        } else {
            entity.setIndurateDiameter1(null);
        }
        diameterStr = mEt_indurationDiameter2.getText().toString();
        if (!TextUtils.isEmpty(diameterStr)) {
            entity.setIndurateDiameter2(Integer.parseInt(diameterStr));
        } else {
            entity.setIndurateDiameter2(null);
        }
        diameterStr = mTv_indurationAvg.getText().toString();
        if (!TextUtils.isEmpty(diameterStr)) {
            entity.setIndurateDiameterAvg(Integer.parseInt(diameterStr));
        } else {
            entity.setIndurateDiameterAvg(null);
        }
        String resultName = mTv_ppdResult.getText().toString();
        if (!TextUtils.isEmpty(resultName) && currentOrder.getSkinTestConfig() != null) {
            entity.setPpdResult(currentOrder.getSkinTestConfig().getSkinTestResultCodeByName(resultName));
        } else {
            // With no selected result or no config, the result is sent as an empty string, not
            // null.
            entity.setPpdResult("");
        }
        entity.setObserveEmpId(AppConstants.getDoctorHisId());
        entity.setObserveEmpName(AppConstants.getDoctorName());
        String observeTimeText = mTv_observeDateTime.getText().toString();
        Date observeTime;
        if (TextUtils.isEmpty(observeTimeText)) {
            observeTime = DateUtils.now();
        } else {
            observeTime = DateUtils.parseDate("yyyy-MM-dd HH:mm", observeTimeText);
        }
        entity.setObserveTime((observeTime != null ? observeTime : DateUtils.now()).getTime());
        // The order, patient and visit ids are filled in only when the entity lacks them, so ids
        // already on a stored report are kept.
        if (TextUtils.isEmpty(entity.getOrderId())) {
            entity.setOrderId(currentOrder.getOrderId());
        }
        if (TextUtils.isEmpty(entity.getPatientId())) {
            entity.setPatientId(currentOrder.getPatientId());
        }
        if (TextUtils.isEmpty(entity.getVisitNo())) {
            entity.setVisitNo(currentOrder.getVisitNo());
        }
        mPresenter.submitPpdDrugTest(entity);
    }

    /**
     * Nothing happens without a current order. When the order has no report yet, the fields keep
     * their current contents, but the save button and the input states are still updated.
     */
    private void fillReport() {
        if (currentOrder == null) {
            return;
        }
        updateSaveButton();
        PpdDrugTestEntity entity = currentOrder.getPpdExamReport();
        if (entity != null) {
            if (entity.getObserveTime() != null) {
                mTv_observeDateTime.setText(DateUtils.formatMillis(entity.getObserveTime()));
            } else {
                mTv_observeDateTime.setText("");
            }
            if (!TextUtils.isEmpty(entity.getObserveEmpName())) {
                mTv_observeNurseName.setText(entity.getObserveEmpName());
            } else {
                // With no recorded observer, the logged-in user's name is shown instead.
                mTv_observeNurseName.setText(AppConstants.getDoctorName());
            }
            // Setting the checkbox fires setDoubleCircleState, which clears the circle fields when
            // the box is unchecked. The circle fields are written after this line so the loaded
            // values are not wiped.
            mCb_doubleCircle.setChecked(BooleanConvertEnum.booleanConvert(entity.getDoubleCircle()));
            if (entity.getCircleDiameter1() != null) {
                mEt_circleDiameter1.setText(entity.getCircleDiameter1().toString());
            } else {
                mEt_circleDiameter1.setText("");
            }
            if (entity.getCircleDiameter2() != null) {
                mEt_circleDiameter2.setText(entity.getCircleDiameter2().toString());
            } else {
                mEt_circleDiameter2.setText("");
            }
            if (entity.getIndurateDiameter1() != null) {
                mEt_indurationDiameter1.setText(entity.getIndurateDiameter1().toString());
            } else {
                mEt_indurationDiameter1.setText("");
            }
            if (entity.getIndurateDiameter2() != null) {
                mEt_indurationDiameter2.setText(entity.getIndurateDiameter2().toString());
            } else {
                mEt_indurationDiameter2.setText("");
            }
            // The induration writes just above trigger the text watchers, which recompute the
            // average. This line then replaces that value with the stored average.
            if (entity.getIndurateDiameterAvg() != null) {
                mTv_indurationAvg.setText(entity.getIndurateDiameterAvg().toString());
            } else {
                mTv_indurationAvg.setText("");
            }
            // When the stored code is null, the result text view keeps whatever it showed before.
            if (entity.getPpdResult() != null && currentOrder.getSkinTestConfig() != null) {
                mTv_ppdResult.setText(currentOrder.getSkinTestConfig().getSkinTestResultNameByCode(entity.getPpdResult()));
            }
            // The review line is the checker's name, followed by " | " and the check time when a
            // check time exists. The review row is hidden when this text ends up empty.
            String reviewInfo = entity.getCheckEmpName();
            if (entity.getCheckTime() != null) {
                reviewInfo = reviewInfo + " | " + DateUtils.formatMillis(entity.getCheckTime());
            }
            if (TextUtils.isEmpty(reviewInfo)) {
                mLl_reviewResult.setVisibility(View.GONE);
            } else {
                mLl_reviewResult.setVisibility(View.VISIBLE);
                mTv_reviewResult.setText(reviewInfo);
            }
        }
        updateInputStates();
    }

    @Override
    public void showOrders(Result<PatientPerformOrdersBean> orderBeanResult) {
        mRefreshLayout.finishRefresh();
        if (orderBeanResult == null) {
            return;
        }
        if (!orderBeanResult.isSuccessful()) {
            showErrorVoice();
            showErrorToast(orderBeanResult.getMessage());
            return;
        }
        PatientPerformOrdersBean ordersBean = orderBeanResult.getData();
        if (ordersBean == null) {
            return;
        }
        this.patient = ordersBean.getMnBedPatVPOJO();
        bindOrders(ordersBean.getMnPerformOrderPOJOList());
    }

    @Override
    public void showPpdSubmitResult(Result result) {
        if (result == null) {
            return;
        }
        if (result.isSuccessful()) {
            if (finishAfterSave) {
                Intent intent = new Intent();
                intent.putExtra("orderList", (Serializable) orders);
                setResult(20182, intent);
                finish();
            } else {
                SoundPlayUtils.getInstance().playExecuteFinish();
                this.mPresenter.loadPatientOrders(this.currentOrder, false);
                finishAfterSave = true;
            }
        } else {
            showErrorNotice(result.getMessage());
        }
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playMelviToMessage();
        vibrateDefault();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Each call plays the error sound and vibrates. The dialog is built on the first call and only
     * has its message replaced on later calls, and its positive button just dismisses it.
     */
    public void showErrorNotice(String errorMsg) {
        SoundPlayUtils.getInstance().playExecuteError();
        vibrateDefault();
        if (this.noticeDialog == null) {
            this.noticeDialog = createErrorNoticeDialog(
                    ArmsUtils.getString(context, R.string.error_executeError),
                    errorMsg);
            noticeDialog.setCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    noticeDialog.dismiss();
                }
            });
        } else {
            noticeDialog.setMessage(errorMsg);
        }
        noticeDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRefresh();
        refreshHandler = null;
        refreshTask = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        startRefresh();
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        if (this.patient == null) {
            return;
        }
        if (msg.isPatientCode()) {
            // 扫描的是患者二维码
            String patientId = this.patient.getPatientId();
            Newborn baby = this.patient.getCurrentBaby();
            if (baby != null) {
                patientId = baby.getBabyId();
            }
            // 判断id是否为空，不为空的情况下是否相同
            if (!TextUtils.isEmpty(patientId) &&
                    patientId.equals(msg.getPatientId())
            ) {
                // 患者id相同，说明扫描没有问题
                this.scanDateTime = DateUtils.now();
            } else {
                showErrorToast(ArmsUtils.getString(context, R.string.message_currentSkinTestNotBarCodePatient));
                showErrorVoice();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PpdDrugTestObserveComponent2.builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }
}
