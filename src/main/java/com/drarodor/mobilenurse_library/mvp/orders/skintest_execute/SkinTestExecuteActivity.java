/*
 * Drives the skin-test order execution screen for one patient at a time. The presenter loads the
 * patient's orders into showPerformOrdersPage, looks up a scanned barcode into showPerformOrders,
 * and reports submissions to showExecuteOrdersResult; the confirmation and reason dialogs send
 * flagged orders back to the presenter. The orderList field backs the list adapter, recordGroupIds
 * marks groups just executed for the next load, and the scan state (isScanned, scanTime) decides
 * whether a load may open a detail screen automatically. A main-thread timer started in onResume
 * and stopped in onPause redraws the countdown and list every two seconds.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chenenyu.router.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteResultEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.OperationInstructionWebPopupWindow;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.ExecuteReasonBottomDialog;
import com.drarodor.mobilenurse_library.custom.widget.view.MarqueeTextView;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.PpdDrugTestObserveActivity;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.SkinTestInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.listener.DialogCallback;

import app.di.SkinTestExecuteComponent2;

import app.ui.helper.SoundPlayUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.execute.QuaneTixHelper;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

import scan2.ScanResultMsg;

import quanetix.OrdersExecuteView;

@Route("mobilenurse://SkinTestExecuteActivity")
public class SkinTestExecuteActivity extends BasicSinglePatientActivity<SkinTestExecutePresenter> implements OrdersExecuteView {

    @BindView(R2.id.abl_skinTestExecute_top)
    AppBarLayout mAppBarLayout;
    @BindView(R2.id.cl_skinTestExecute_emptyDataLayout)
    ConstraintLayout mCl_emptyDataLayout;
    @BindView(R2.id.cl_skinTestExecute_timeAndTip)
    ConstraintLayout mCl_timeAndTipLayout;
    @BindView(R2.id.img_skinTestExecute_questionMark)
    ImageView mImg_questionMark;
    @BindView(R2.id.ll_allergy_notices)
    LinearLayout mLl_notice;
    @BindView(R2.id.picv_skinTestExecute_patientInfo)
    PatientInfoCardView mPicv_patientInfo;
    @BindView(R2.id.srl_skinTestExecute_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rv_skinTestExecute_orderList)
    RecyclerView mRv_orderList;
    @BindView(R2.id.tv_notice)
    MarqueeTextView mTv_notice;
    @BindView(R2.id.tv_skinTestExecute_timeDescField)
    TextView mTv_timeDescField;
    @BindView(R2.id.tv_skinTestExecute_timeDescValue)
    TextView mTv_timeDescValue;
    @BindView(R2.id.cl_skinTestExecute_contentLayout)
    CoordinatorLayout mCl_contentLayout;

    /**
     * Adapter that renders orderList; it must exist before onInitContent, because initView
     * attaches it and registers its item click listener, which indexes orderList by adapter
     * position.
     */
    PerformOrderAdapter performOrderAdapter;
    List<Order> orderList;

    /**
     * Interval, in milliseconds, between timer ticks; each tick re-posts itself with this delay.
     */
    private final Long refreshIntervalMs = 2000L;
    private Handler refreshHandler = new Handler(Looper.getMainLooper());
    /**
     * Timer tick: it passes true to updateExecuteTimeDisplay so a tick only redraws the countdown
     * and never opens a detail screen, then redraws the list rows and schedules the next tick.
     * Because it re-posts itself, any extra post without a prior removeCallbacks would start a
     * second chain.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            updateExecuteTimeDisplay(true);
            if (performOrderAdapter != null) {
                performOrderAdapter.notifyDataSetChanged();
            }
            refreshHandler.postDelayed(this, refreshIntervalMs);
        }
    };

    /**
     * Read once from the launch intent; showPerformOrdersPage clears it after it opens the
     * matching record group, so the automatic opening happens for one load only.
     */
    private CommonToDoTaskItem todoTask;

    /**
     * Record groups from the last successful execution; each load passes them to markNewExecutes,
     * and each save replaces them.
     */
    private List<String> recordGroupIds;
    /**
     * Shared by every confirmation prompt; each prompt rewrites its title, message and callback,
     * so only the callback of the latest prompt is active. While it is showing, onScanResult
     * rejects scans.
     */
    private NoticeDialog confirmDialog;
    private NoticeDialog errorDialog;

    private OperationInstructionWebPopupWindow instructionPopup;

    /**
     * The helper takes a list, so the single order is wrapped in one. A non-empty prompt is shown
     * in the error dialog and the order counts as invalid.
     */
    private boolean checkOrderValid(Order order) {
        List<Order> orderList = new ArrayList<>();
        orderList.add(order);
        String prompt = QuaneTixHelper.getScanPatientPrompt(orderList, scanTime);
        if (!TextUtils.isEmpty(prompt)) {
            showExecuteError(prompt);
            return false;
        }
        return true;
    }

    /**
     * Matches only when both are non-null, their patient ids are equal, and either neither has a
     * current baby or both have babies with equal ids; a baby on one side only gives false.
     */
    private boolean isSamePatient(Soldevik origin, Soldevik soldevik) {
        if (origin != null && soldevik != null && origin.getPatientId().equals(soldevik.getPatientId())) {
            Newborn oBaby = origin.getCurrentBaby();
            Newborn nBaby = soldevik.getCurrentBaby();
            if (oBaby == null && nBaby == null) {
                return true;
            }
            if (oBaby != null && nBaby != null) {
                return oBaby.getBabyId().equals(nBaby.getBabyId());
            }
        }
        return false;
    }

    /**
     * Selects the baby at the given index on the current soldevik and reloads that patient's
     * orders. With no soldevik, nothing happens.
     */
    private void switchBaby(int index) {
        Soldevik data = getSoldevik();
        if (data == null) {
            return;
        }
        data.setCurrentBabyIndex(index);
        // Reloads by the updated soldevik rather than by patient id, so the newly selected baby's
        // orders are fetched.
        mPresenter.loadOrdersForPatient(data, null, false);
        showAllergyNotice(data);
    }

    /**
     * Size and bold cover all 15 characters of the text, and green starts at index 8 (the
     * character 扫) and runs to the end. These indexes are fixed, so shortening the text below 15
     * characters would make setSpan throw IndexOutOfBoundsException.
     */
    private void showNoDataScanNotice() {
        SpannableString spannableString = new SpannableString("执行皮试医嘱，请扫皮试用药标签");

        spannableString.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 15, 0);
        // 字体颜色为绿色
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 8, 15, 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, 0);
        TextView view = findViewById(R.id.tv_skinTestExecute_noDataScanNotice);
        view.setText(spannableString);
    }

    /**
     * Span ends come from the text length, so the text can change safely; green starts at index 2,
     * after the first two characters 请扫. The result goes to the base empty page with the scan
     * icon.
     */
    private void showScanHint() {
        String hintText = "请扫皮试用药标签/患者腕带";
        SpannableString spannableString = new SpannableString(hintText);
        spannableString.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, hintText.length(), 0);
// 字体颜色为绿色
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, hintText.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, hintText.length(), 0);
        showEmptyPage(R.drawable.icon_common_scan_hint, spannableString);
    }

    /**
     * The notice bar is hidden when there is no soldevik or no allergy text.
     */
    private void showAllergyNotice(Soldevik data) {
        if (data == null || TextUtils.isEmpty(data.getAllergys())) {
            mLl_notice.setVisibility(View.GONE);
        } else {
            mLl_notice.setVisibility(View.VISIBLE);
            mTv_notice.setText("过敏信息：" + data.getAllergys());
        }
    }

    /**
     * Replacing the intent makes later getIntent calls see the new extras before the base
     * initialisation runs again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent) {
            setIntent(intent);
        }
        super.initData(null);
    }

    /**
     * Returns true only when it opened a detail screen. With no pending skin-test orders it shows
     * the latest observation time in green, or hides the bar when there is none. Otherwise it
     * counts down to the earliest planned result-recording time. Example: earliest 10:15, now
     * 10:05 gives the difference in green; now 10:20 gives the difference prefixed with "-" in
     * red. At exactly that time the text turns red without a minus sign.
     */
    private boolean updateExecuteTimeDisplay(boolean isInvoked) {
        // Hidden on every pass so it shows only when the pending orders span a group count other
        // than one.
        mImg_questionMark.setVisibility(View.GONE);
        List<Order> skinOrders = QuaneTixHelper.filterPendingSkinTestOrders(orderList);
        if (skinOrders == null) {
            String text = QuaneTixHelper.getLatestObserveTimeText(orderList);
            if (text == null) {
                mCl_timeAndTipLayout.setVisibility(View.GONE);
            } else {
                mCl_timeAndTipLayout.setVisibility(View.VISIBLE);
                mTv_timeDescField.setText("最近一次执行皮试时间：");
                mTv_timeDescValue.setText(text);
                mTv_timeDescValue.setTextColor(ArmsUtils.getColor(context, R.color.color_00bb68));
            }
        } else {
            Long earliestRecordTime = QuaneTixHelper.getEarliestSkinTestPlanRecordTime(skinOrders);
            if (earliestRecordTime == null) {
                mCl_timeAndTipLayout.setVisibility(View.GONE);
            } else {
                mCl_timeAndTipLayout.setVisibility(View.VISIBLE);
                Long now = DateUtils.getNow().getTime();
                String timeDesc = DateUtils.getTimeDifference(earliestRecordTime, now);
                if (now > earliestRecordTime) {
                    timeDesc = "-" + timeDesc;
                }
                mTv_timeDescField.setText("皮试结果录入倒计时：");
                mTv_timeDescValue.setText(timeDesc);
                if (now >= earliestRecordTime) {
                    mTv_timeDescValue.setTextColor(ArmsUtils.getColor(context, R.color.color_ff5f5f));
                } else {
                    mTv_timeDescValue.setTextColor(ArmsUtils.getColor(context, R.color.color_00bb68));
                }
            }
            int recordGroupCount = QuaneTixHelper.countRecordGroups(skinOrders);
            // A single pending group opens automatically only after a scan and only when the call
            // does not come from the timer (isInvoked false), so periodic ticks cannot reopen the
            // screen.
            if (recordGroupCount == 1) {
                if (!isScanned || isInvoked) {
                    return false;
                }
                openExecuteActivity(skinOrders);
                return true;
            } else {
                // Zero or several groups: the question mark stays visible, and tapping it opens
                // the tip sheet that explains the multi-group case.
                mImg_questionMark.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }

    private void showExecuteSuccess() {
        showNormalToast(ArmsUtils.getString(context, R.string.message_executeSuccess));
        SoundPlayUtils.getInstance().playExcuteSuccess();
    }

    /**
     * Builds a fresh bottom sheet on each call, so repeated taps create new dialogs rather than
     * reusing one.
     */
    private void showTipDescriptionDialog() {
// 创建一个 BottomSheetDialog 对象
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context, R.style.BottomListChoiceDialog);

// 定义一个对话框的布局
        View dialogView = LayoutInflater.from(this.context).inflate(R.layout.layout_tip_description_skin_test_muti, null);

// 将布局设置给 BottomSheetDialog
        bottomSheetDialog.setContentView(dialogView);

// 允许点击外部关闭对话框
        bottomSheetDialog.setCanceledOnTouchOutside(true);

// 获取 BottomSheetBehavior 对象，设置相关属性
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        // Measuring with zero specs, which is UNSPECIFIED in both directions, gives the layout's
        // natural height. Using it as the peek height makes the sheet open with its whole content
        // visible. This runs after setContentView, because the parent container comes from the
        // dialog.
        dialogView.measure(0, 0); // 先测量
        behavior.setPeekHeight(dialogView.getMeasuredHeight());

        // 获取选项控件并设置内容
        TextView tv_close = dialogView.findViewById(R.id.tv_close);
        // 添加关闭事件监听器
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });


// 显示 BottomSheetDialog
        bottomSheetDialog.show();
    }

    @Override
    protected boolean useNFC() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_skin_test_execute;
    }

    @Override
    protected void loadPatientGlobal(String patientId, String admissionId, OperationTypeEnum operationType) {
        super.loadPatientGlobal(patientId, admissionId, operationType);
        // Passes no soldevik, so the presenter loads by patient id alone.
        mPresenter.loadOrdersForPatient(null, patientId, false);
    }

    /**
     * The popup is created lazily and reused. An already showing popup is left as is, so a second
     * result does not show it again. It is anchored at the bottom of the window before its HTML is
     * loaded.
     */
    private void showInstructionPopup(String instruction) {
        if (instructionPopup != null && instructionPopup.isShowing()) {
            return;
        }
        if (instructionPopup == null) {
            instructionPopup = new OperationInstructionWebPopupWindow(this);
        }
        instructionPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        instructionPopup.showHtml(instruction);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ties the timer to the foreground: it runs only between onResume and onPause.
        startAutoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoRefresh();
    }

    /**
     * Removing first keeps exactly one tick chain; post runs the first tick on the next loop pass,
     * so the display updates at once on resume. The null checks matter because onDestroy clears
     * both fields.
     */
    private void startAutoRefresh() {
        if (refreshHandler != null && refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshHandler.post(refreshRunnable);
        }
    }

    private void stopAutoRefresh() {
        if (refreshHandler != null && refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20181 is the request code openExecuteActivity uses, and 20182 is the result code the
        // detail screen must return for a completed execution. Only then are the returned orders'
        // groups saved and the list reloaded; other results do nothing here.
        if (requestCode == 20181 && resultCode == 20182) {
            showExecuteSuccess();
            if (data != null) {
                saveRecordGroupIds((List<Order>) data.getSerializableExtra("orderList"));
            }
            mPresenter.loadOrdersForPatient(getSoldevik(), null, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks and drops the references, so the runnable and the activity it refers
        // to are no longer held by the main looper.
        stopAutoRefresh();
        refreshHandler = null;
        refreshRunnable = null;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // Read only here, at content initialisation.
        todoTask = (CommonToDoTaskItem) getIntent().getSerializableExtra("todoTask");
        initView();
    }

    private void initView() {
        showScanHint();

        showNoDataScanNotice();

        setQuestionMark(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.fetchRecordText(commonFunction.getFunctionCode());
            }
        });
        // A pull to refresh clears the scan state so the reload cannot open a detail screen
        // automatically. finishRefresh(10000, false) ends the spinner as failed after ten seconds
        // as a fallback; showPerformOrdersPage ends it earlier when a result arrives.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isScanned = false;
                scanTime = null;
                mRefreshLayout.finishRefresh(10000, false);
                mPresenter.loadOrdersForPatient(getSoldevik(), null, true);
            }
        });
        mRv_orderList.setLayoutManager(new LinearLayoutManager(context));
        mRv_orderList.setAdapter(performOrderAdapter);
        performOrderAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Order order = orderList.get(position);
                PreJudgingExecuteTypeEnum execteType = order.getPreJudgingExecuteType();
                // Manual-capable orders of the three skin-test medicine or result types cannot be
                // opened by tapping; the user is told to scan the barcode instead. Every other
                // order opens together with all orders that share its record group.
                if (order.canManual() && (execteType == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_MEDICINE ||
                        execteType == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE ||
                        execteType == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseScanOrderBarCode));
                    return;
                }

                List<Order> orderGroups = QuaneTixHelper.getOrdersByRecordGroup(orderList, order.getRecordGroupId());
                openExecuteActivity(orderGroups);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mImg_questionMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDescriptionDialog();
            }
        });
        // Selecting a child entry on the patient card switches to that baby by index.
        mPicv_patientInfo.setChildrenOptions(true, true);
        mPicv_patientInfo.setOnChildrenItemClick(new PatientInfoCardView.OnChildrenItemClickListener() {
            @Override
            public void onChildItemClick(int position) {
                switchBaby(position);
            }
        });
    }

    /**
     * A null list is ignored. The screen is chosen by the group's skin-test order: a PPD drug-test
     * observation type, or an order already observed, opens the PPD observation screen; all others
     * open the skin-test info screen. The scan time goes along with the orders and the soldevik,
     * and the request code is matched in onActivityResult.
     */
    private void openExecuteActivity(List<Order> orders) {
        if (orders == null) {
            return;
        }
        Order mainOrder = QuaneTixHelper.findSkinTestOrder(orders);
        Intent intent;
        if (mainOrder.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.OBSERVE_PPD_DRUG_TEST_RESULT ||
                mainOrder.hasPpdDrugTestObserved()) {
            intent = new Intent(context, PpdDrugTestObserveActivity.class);
        } else {
            intent = new Intent(context, SkinTestInfoActivity.class);
        }
        intent.putExtra("orderList", (Serializable) orders);
        intent.putExtra("soldevik", getSoldevik());
        intent.putExtra("scanPatientDateTime", scanTime);
        startActivityForResult(intent, 20181);
    }

    @Override
    protected void onPatientFound(Soldevik soldevik) {
        // Patients found by lookup and patients picked by the user are handled the same way:
        // reload orders, update the card and refresh the allergy notice.
        mPresenter.loadOrdersForPatient(soldevik, null, false);
        mPicv_patientInfo.setPatient(soldevik);
        showAllergyNotice(soldevik);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        mPresenter.loadOrdersForPatient(soldevik, null, false);
        mPicv_patientInfo.setPatient(soldevik);
        showAllergyNotice(soldevik);
    }

    /**
     * Handles a list load. A failed result still shows any data it carries, after the error toast
     * and sound. Without data it switches to the empty state and leaves the current list and the
     * timer as they are.
     */
    @Override
    public void showPerformOrdersPage(Result<PatientPerformOrdersBean> boolResult) {
        mRefreshLayout.finishRefresh();
        if (boolResult == null) {
            return;
        }
        if (!boolResult.isSuccessful()) {
            showErrorToast(boolResult.getMessage());
            showErrorVoice();
        }
        PatientPerformOrdersBean data = boolResult.getData();
        if (data == null) {
            updateEmptyState();
            return;
        }
        showContentPage();
        // A returned patient replaces the current soldevik and the card; a missing one keeps both
        // as they are.
        Soldevik soldevik = data.getMnBedPatVPOJO();
        if (soldevik != null) {
            setSoldevik(soldevik);
            mPicv_patientInfo.setPatient(soldevik);
        }
        mRv_orderList.scrollToPosition(0);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout
                .getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            // A non-zero offset means the app bar is partly collapsed. It is reset and expanded so
            // a new list starts fully in view, scrolled to its top.
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                mAppBarLayout.setExpanded(true, true);
            }
        }

        // Rebuilds orderList in place rather than replacing it, because the adapter and the click
        // listener hold this same list.
        List<Order> orders = QuaneTixHelper.markNewExecutes(data.getMnPerformOrderPOJOList(), recordGroupIds);
        orderList.clear();
        if (orders != null) {
            orderList.addAll(orders);
        }
        performOrderAdapter.notifyDataSetChanged();
        if (orderList.isEmpty()) {
            mRv_orderList.setVisibility(View.GONE);
            mCl_emptyDataLayout.setVisibility(View.VISIBLE);

        } else {
            mRv_orderList.setVisibility(View.VISIBLE);
            mCl_emptyDataLayout.setVisibility(View.GONE);
        }

        // A pending to-do task opens its record group once, when the group is present. The early
        // return skips the countdown and does not restart the timer while the detail screen opens.
        if (todoTask != null && !TextUtils.isEmpty(todoTask.getBusinessId()) && !orderList.isEmpty()) {
            List<Order> value = QuaneTixHelper.getOrdersByRecordGroup(orderList, todoTask.getBusinessId());
            if (value != null && !value.isEmpty()) {
                todoTask = null;
                openExecuteActivity(value);
                return;
            }
        }

        // The timer restarts only when no detail screen was opened; otherwise onResume restarts it
        // on return.
        boolean isNext = updateExecuteTimeDisplay(false);
        if (!isNext) {
            startAutoRefresh();
        }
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
    public void showExecuteResult(Result<String> execute) {
        // On success the returned string is treated as HTML for the instruction popup.
        if (execute.isSuccessful()) {
            showInstructionPopup(execute.getData());
        } else {
            showError(execute.getMessage());
        }
    }

    @Override
    public void showOrdersForExecute(List<Order> orders, String recordGroupId) {
        String title = ArmsUtils.getString(this.context, R.string.title_dialog_warning);
        List<Order> orderList = new ArrayList<Order>();
        String message = "有药品未完成配液（";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                orderList.add(order);
                message += order.getOrderText() + "；";
            }
        }
        message += "）确定要执行吗？";
        if (this.confirmDialog == null) {
            this.confirmDialog = createNoticeDialog(title, message);
        } else {
            this.confirmDialog.setTitleText(title);
            this.confirmDialog.setMessage(message);
        }
        this.confirmDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                SkinTestExecuteActivity.this.confirmDialog.dismissDialog();
                for (Order order : orderList) {
                    order.setNotDispensingAndConfirmedExecute(true);
                }
                ((SkinTestExecutePresenter) mPresenter).executeScannedOrders(orders);
            }

            @Override
            public void onNegative() {
                SkinTestExecuteActivity.this.confirmDialog.dismissDialog();
            }
        });
        this.confirmDialog.showDialog();
    }

    @Override
    public void showOrdersForSign(List<Order> orders, String recordGroupId) {
        String title = ArmsUtils.getString(this.context, R.string.title_dialog_warning);
        List<Order> orderList = new ArrayList<Order>();
        String message = "";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                orderList.add(order);
                message += order.getOrderText() + "；";
            }
        }
        if (orderList.isEmpty()) {
            return;
        }
        message = "医嘱：" + message + "\n 计划执行时间：" +
                DateUtils.formatDateTime(orderList.get(0).getPlanDateTime()) + "不在允许执行时间范围内 ,确定提前执行吗？";
        if (this.confirmDialog == null) {
            this.confirmDialog = createNoticeDialog(title, message);
        } else {
            this.confirmDialog.setTitleText(title);
            this.confirmDialog.setMessage(message);
        }
        this.confirmDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                SkinTestExecuteActivity.this.confirmDialog.dismissDialog();
                for (Order order : orderList) {
                    order.setAheadExecuteAndConfirmedExecute(true);
                }
                ((SkinTestExecutePresenter) mPresenter).executeScannedOrders(orders);
            }

            @Override
            public void onNegative() {
                SkinTestExecuteActivity.this.confirmDialog.dismissDialog();
            }
        });
        this.confirmDialog.showDialog();
    }

    @Override
    public void showOrdersForCancel(List<Order> orders, String recordGroupId) {
        String title = ArmsUtils.getString(this.context, R.string.title_dialog_notice);
        List<Order> orderList = new ArrayList<Order>();
        String message = "";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId) && !TextUtils.isEmpty(order.getExecuteMessage())) {
                orderList.add(order);
                message += order.getExecuteMessage() + "\n";
            }
        }
        if (orderList.isEmpty()) {
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            message = message.substring(0, message.length() - 1);
        }
        if (this.confirmDialog == null) {
            this.confirmDialog = createNoticeDialog(title, message);
        } else {
            this.confirmDialog.setTitleText(title);
            this.confirmDialog.setMessage(message);
        }
        this.confirmDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                SkinTestExecuteActivity.this.confirmDialog.dismissDialog();
                for (Order order : orderList) {
                    order.setDangerRemindAndConfirmedExecute(true);
                }
                ((SkinTestExecutePresenter) mPresenter).executeScannedOrders(orders);
            }

            @Override
            public void onNegative() {
                SkinTestExecuteActivity.this.confirmDialog.dismissDialog();
            }
        });
        this.confirmDialog.showDialog();
    }

    @Override
    public void showOrdersForVerify(List<Order> orders, String recordGroupId) {
        String title = ArmsUtils.getString(this.context, R.string.title_dialog_warning);
        List<Order> orderList = new ArrayList<Order>();
        String message = "";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId) && order.isStop()) {
                orderList.add(order);
                message += order.getOrderText() + "；";
            }
        }
        if (orderList.isEmpty()) {
            return;
        }
        String stopDate = DateUtils.getDuration(DateUtils.getNow(), new Date(orderList.get(0).getStopDateTime()));
        message = "医嘱：" + message + "停止时间：" + DateUtils.formatDateTime(orderList.get(0).getStopDateTime()) + "。\n已停 " + stopDate +
                ",确定要执行吗？";
        if (this.confirmDialog == null) {
            this.confirmDialog = createNoticeDialog(title, message);
        } else {
            this.confirmDialog.setTitleText(title);
            this.confirmDialog.setMessage(message);
        }
        this.confirmDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                SkinTestExecuteActivity.this.confirmDialog.dismissDialog();
                for (Order order : orderList) {
                    order.setStopAndConfirmedExecute(true);
                }
                ((SkinTestExecutePresenter) mPresenter).executeScannedOrders(orders);
            }

            @Override
            public void onNegative() {
                SkinTestExecuteActivity.this.confirmDialog.dismissDialog();
            }
        });
        this.confirmDialog.showDialog();
    }

    /**
     * Gives the presenter the time of the patient scan. It is null after a refresh or a completed
     * execution, because both clear it.
     */
    @Override
    public Date getExecuteTime() {
        return scanTime;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SkinTestExecuteComponent2.builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    /**
     * 有对话框显示时仅提示错误音；扫描医嘱条码或编号时查询执行医嘱，其余交给父类处理
     */
    @Override
    public void onScanResult(ScanResultMsg msg) {
        if ((errorDialog != null && errorDialog.isDialogShowing()) || (confirmDialog != null && confirmDialog.isDialogShowing())) {
            showErrorVoice();
        } else if (msg.isCommonOrderCode() || msg.isNumberCode()) {
            OrderListQuery query = new OrderListQuery();
            query.setType(msg.getPrefix());
            query.setBarCode(msg.getOrderNo());
            query.setGroupCode(AppConstants.getAppId());
            mPresenter.loadPerformOrders(query);
        } else {
            super.onScanResult(msg);
        }
    }

    /**
     * Handles a barcode lookup. A failure gives an error sound and toast; a result without data,
     * patient or orders is ignored without feedback. Whether the scanned orders are executed
     * directly or opened in a detail screen depends on the type of their skin-test order and a
     * dictionary setting.
     */
    @Override
    public void showPerformOrders(Result<PatientPerformOrdersBean> boolResult) {
        if (boolResult == null) {
            return;
        }
        if (!boolResult.isSuccessful()) {
            showErrorVoice();
            showErrorToast(boolResult.getMessage());
            return;
        }
        PatientPerformOrdersBean data = boolResult.getData();
        if (data == null) {
            return;
        }
        Soldevik newSoldevik = data.getMnBedPatVPOJO();
        List<Order> orders = data.getMnPerformOrderPOJOList();
        if (newSoldevik == null || orders == null || orders.isEmpty()) {
            return;
        }
        Soldevik oldSoldevik = getSoldevik();
        Order order = QuaneTixHelper.findSkinTestOrder(orders);
        PreJudgingExecuteTypeEnum type = order.getPreJudgingExecuteType();
        if ((type == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_MEDICINE ||
                type == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE) &&
                DictCache.getInstance().isExecuteStMedsAfterScanPatientOrderCode()) {
            // With a different patient the current soldevik is kept and nothing runs.
            if (!isSamePatient(oldSoldevik, newSoldevik)) {
                //提示非当前扫描患者的医嘱
                showExecuteError(ArmsUtils.getString(context, R.string.message_notCurrentPatientOrders));
            } else {
                // The soldevik is updated whether or not the order passes the scan-time check.
                // Execution is requested only when it passes.
                if (checkOrderValid(order)) {
                    setSoldevik(newSoldevik);
                    mPresenter.executeScannedOrders(orders);
                } else {
                    setSoldevik(newSoldevik);
                }
            }
        } else {
            //非同一患者时清除扫码状态
            if (!isSamePatient(oldSoldevik, newSoldevik)) {
                isScanned = false;
                scanTime = null;
            }
            setSoldevik(newSoldevik);
            openExecuteActivity(orders);
        }
    }

    /**
     * Reuses the shared confirmation dialog. Confirming counts the executions without a reason
     * (null) and submits the same executes and orders again.
     */
    public void showNoReasonConfirm(List<Order> orders, List<OrdersExecute> executes, List<OrdersExecute> results, String message) {
        if (this.confirmDialog == null) {
            this.confirmDialog = createNoticeDialog(ArmsUtils.getString(this.context, R.string.title_dialog_warning), message);
        } else {
            this.confirmDialog.setTitleText(ArmsUtils.getString(this.context, R.string.title_dialog_warning));
            this.confirmDialog.setMessage(message);
        }
        this.confirmDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                SkinTestExecuteActivity.this.confirmDialog.dismissDialog();
                QuaneTixHelper.incrementExecuteTimes(executes, results, null);
                mPresenter.submitOrdersExecute(executes, orders);
            }

            @Override
            public void onNegative() {
                SkinTestExecuteActivity.this.confirmDialog.dismissDialog();
            }
        });
        this.confirmDialog.showDialog();
    }

    /**
     * Both a plain success and a success with a message save the executed groups, clear the scan
     * state and reload. Two codes instead ask for confirmation, with or without a reason, before
     * resubmitting; any other code goes to the error dialog.
     */
    @Override
    public void showExecuteOrdersResult(Result<List<OrdersExecute>> boolResult, List<OrdersExecute> executes, List<Order> orders) {
        if (boolResult.isSuccessful()) {
            showExecuteSuccess();
            saveRecordGroupIds(orders);
            //刷新界面
            isScanned = false;
            scanTime = null;
            mPresenter.loadOrdersForPatient(getSoldevik(), null, false);
        } else if (ExecuteResultEnum.HAND_CONFIRM_REASON_SUCCESS.getCode() == boolResult.getCode()) {
            showReasonDialog(orders, executes, boolResult.getData(), boolResult.getMessage());
        } else if (ExecuteResultEnum.HAND_CONFIRM_NO_REASON_SUCCESS.getCode() == boolResult.getCode()) {
            showNoReasonConfirm(orders, executes, boolResult.getData(), boolResult.getMessage());
        } else if (ExecuteResultEnum.MESSAGE_SUCCESS.getCode() == boolResult.getCode()) {
            showNormalDialogToast(boolResult.getMessage());
            SoundPlayUtils.getInstance().playExcuteSuccess();
            saveRecordGroupIds(orders);
            //刷新界面
            isScanned = false;
            scanTime = null;
            mPresenter.loadOrdersForPatient(getSoldevik(), null, false);
        } else {
            showExecuteError(boolResult.getMessage());
        }
    }

    @Override
    public void showErrorVoice() {
        // Plays the result sound and vibrates, used for rejected scans and failed loads.
        SoundPlayUtils.getInstance().playExecuteResult();
        vibrateDefault();
    }

    /**
     * A new dialog is built on each call. A reason is applied only when exactly one argument comes
     * back; in every other case the submission goes ahead without counting executions.
     */
    public void showReasonDialog(List<Order> orders, List<OrdersExecute> executes, List<OrdersExecute> results, String message) {
        ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog
                .ExecuteReasonBottomDialogBuilder(this.context)
                .setTitle(ArmsUtils.getString(this.context, R.string.title_dialog_warning))
                .setMessage(message)
                .build();
        dialog.setListener(new DialogCallback() {
            @Override
            public void onPositive(Object... args) {
                dialog.dismiss();
                if (args != null && args.length == 1) {
                    String reason = (String) args[0];
                    QuaneTixHelper.incrementExecuteTimes(executes, results, reason);
                }
                mPresenter.submitOrdersExecute(executes, orders);
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A null list keeps the previous ids. Otherwise the list is replaced by the distinct group ids
     * in first-seen order; orders in groups G1, G1 and G2 give [G1, G2].
     */
    public void saveRecordGroupIds(List<Order> orders) {
        if (orders == null) {
            return;
        }

        if (recordGroupIds == null) {
            recordGroupIds = new ArrayList<>();
        }

        recordGroupIds.clear();
        for (Order order : orders) {
            if (!recordGroupIds.contains(order.getRecordGroupId())) {
                recordGroupIds.add(order.getRecordGroupId());
            }
        }
    }

    /**
     * Every call plays the error sound and vibrates. The dialog and its dismiss callback are
     * created once; later calls only replace the message before showing it again.
     */
    @Override
    public void showExecuteError(String msg) {
        SoundPlayUtils.getInstance().playExecuteError();
        vibrateDefault();
        if (errorDialog == null) {
            errorDialog = createErrorNoticeDialog(ArmsUtils.getString(this.context, R.string.error_executeError),
                    msg);
            errorDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorDialog.dismissDialog();
                }
            });
        } else {
            errorDialog.setMessage(msg);
        }
        errorDialog.showDialog();
    }
}
