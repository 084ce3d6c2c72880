/*
 * Shows one patient's skin-test orders with a timing banner, an editable list of operation items
 * and bottom buttons, and sends execute or revoke records through the presenter. Orders arrive
 * either from the launching Intent or from presenter callbacks (showOrders, showOrderResult), and
 * every path ends in bindOrders, which picks currentOrder, refreshes the lists and may open a
 * signature dialog at once. The sure button and a matching patient-wristband scan both call
 * executeOrder. executeOrder dispatches on currentOrder's PreJudgingExecuteTypeEnum to a handler
 * that builds an OrdersExecute from tourRecordItems, then either submits it directly or routes it
 * through verifyExecute to an account/password or result-verify dialog. Those dialogs share
 * pendingExecute and pendingOperationId, which a later employee-card scan can also complete, and
 * showExecuteResult decides whether to finish with a result code or reload and stay.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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

import app.listener.DialogCallback;

import callback.Callback;

import app.di.SkinTestInfoComponent2;

import app.ui.helper.SoundPlayUtils;

import app.execute.QuaneTixHelper;

import app.dictcache.DictCache;

import app.dictcache.AppConstants;

import hospital.cache.FunctionConfigCache;

import scan2.ScanResultMsg;

import skintest.OrdersExecuteViewContract;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.dict.BaseSkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.framework.common.enums.SkinTestExecuteTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.SkinTestTypeBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteResultEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.STResultAndAccountVerifyDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.ExecuteReasonBottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 皮试执行监听界面
 */

public class SkinTestInfoActivity extends BasicBusinessActivity<SkinTestInfoPresenter> implements OrdersExecuteViewContract {

    /**
     * Views injected by ButterKnife from the layout given by getContentLayoutId; they stay null
     * until binding has run, so initView and every later method depend on it having happened
     * first.
     */
    @BindView(R2.id.cl_skinTestExecute_emptyDataLayout)
    ConstraintLayout mCl_emptyDataLayout;
    /**
     * Banner holding the countdown or last-time text; updateTimeTip hides it whenever no time can
     * be shown.
     */
    @BindView(R2.id.cl_skinTestExecute_timeAndTip)
    ConstraintLayout mCl_timeAndTipLayout;
    @BindView(R2.id.rv_skinTestExecute_orderList)
    RecyclerView mRv_orderList;
    @BindView(R2.id.rv_skinTestExecute_actionList)
    RecyclerView mRv_actionList;
    /**
     * Bottom bar holding the sure and revoke buttons; only updateBottomLayout decides whether it
     * and its children are visible.
     */
    @BindView(R2.id.ll_bottomTwoButton)
    LinearLayout mLl_bottomLayout;
    @BindView(R2.id.tv_skinTestExecute_timeDescField)
    TextView mTv_timeDescField;
    @BindView(R2.id.tv_skinTestExecute_timeDescValue)
    TextView mTv_timeDescValue;
    /**
     * Confirm button; initView wires it to executeOrder with the manual operation type.
     */
    @BindView(R2.id.tv_sure)
    TextView mTv_sure;
    /**
     * Left button used as revoke; initView hides it at first and updateBottomLayout shows it only
     * when the current order allows revoking.
     */
    @BindView(R2.id.tv_bottomTwoButton_left)
    TextView mTv_revoke;
    @BindView(R2.id.cl_skinTestExecute_contentLayout)
    CoordinatorLayout mCl_contentLayout;
    /**
     * Pull-to-refresh container; applyTitleBar starts a reload from it and showOrders or
     * showOrderResult end the spinner.
     */
    @BindView(R2.id.srl_skinTestExecute_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.picv_skinTestExecute_patientInfo)
    PatientInfoCardView mPicv_patientInfo;
    /**
     * Divider between the two bottom buttons, shown only while both buttons are shown.
     */
    @BindView(R2.id.view_bottomTwoButton_center)
    View mView_bottomCenter;
    @BindView(R2.id.img_skinTestExecute_questionMark)
    ImageView mImg_questionMark;
    /**
     * 当前功能
     */
    private CommonFunctionBean commonFunction;

    /**
     * 基础提示框
     */
    private NoticeDialog noticeDialog;

    /**
     * 双签名登录
     */
    private AccountPwdDialog accountPwdDialog;

    /**
     * ST结果录入验证
     */
    private STResultAndAccountVerifyDialog stResultVerifyDialog;

    /**
     * 患者
     */
    private Soldevik soldevik;

    /**
     * 医嘱适配器
     */
    PerformOrderAdapter orderAdapter;
    /**
     * Orders shown for the current patient. bindOrders refills this same list in place with clear
     * and addAll, and updateTimeTip, the dialog texts and the 20182 result all read it.
     */
    List<Order> orderList;

    /**
     * 执行记录适配器
     */
    TourRecordAdapter tourRecordAdapter;
    /**
     * Form items for currentOrder. The same instance is handed to tourRecordAdapter in initView,
     * so refreshTourRecords clears and refills it rather than replacing it, and every execute path
     * builds its OrdersExecute from these items.
     */
    List<TourRecordViewItem> tourRecordItems = new ArrayList<>();

    /**
     * 待提交的 OrdersExecute（等待账号密码验证）
     */
    private OrdersExecute pendingExecute;

    /**
     * 待提交的操作类型（等待账号密码验证）
     */
    private String pendingOperationId;

    /**
     * 当前选中的医嘱
     */
    private Order currentOrder;

    /**
     * 提交成功后是否返回到患者医嘱列表
     */
    private boolean returnToOrderList = true;

    /**
     * 扫码时间
     */
    private Date scanDateTime = null;

    /**
     * 是否为执行列表皮试监听模式
     */
    private boolean executeListMode = false;

    //刷新间隔2秒
    private final Long refreshIntervalMillis = 2000L;
    //刷新任务
    private Handler refreshHandler = new Handler(Looper.getMainLooper());
    /**
     * Periodic tick while the activity is resumed: it recomputes the countdown and redraws the
     * order list, then posts itself again. Example: resumed at time t, it ticks at t, t+2s, t+4s
     * and so on until stopRefresh removes it.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            updateTimeTip();
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }
            // Posting this same Runnable keeps the chain going, and it is also what lets
            // removeCallbacks(refreshTask) in stopRefresh cancel the next pending tick.
            refreshHandler.postDelayed(this, refreshIntervalMillis);
        }
    };

    /**
     * Forgets the record that is waiting for verification. Every confirm or cancel of a signature
     * dialog calls it, so a later employee-card scan in onScanResult cannot submit an old record.
     */
    private void clearPendingExecute() {
        pendingExecute = null;
        pendingOperationId = null;
    }

    /**
     * Shared entry point for the sure button (ONLY_MANUAL) and a matching patient scan
     * (ONLY_SCAN); operationTypeId is passed unchanged to whichever handler finally submits. It
     * needs a current order, applies the scan-time check except for the exempted types, then
     * dispatches on the pre-judged type.
     */
    private void executeOrder(String operationTypeId) {
        // An empty list or a missing current order ends here with the noOrderCanExecute error
        // dialog, before any type is read.
        if (orderList == null || orderList.isEmpty() || currentOrder == null) {
            showExecuteError(ArmsUtils.getString(context, R.string.message_noOrderCanExecute));
            return;
        }

        PreJudgingExecuteTypeEnum type = currentOrder.getPreJudgingExecuteType();
        // In execute-list mode the batch-number and double-signature steps skip the scan-time
        // check; outside that mode the stop and pause steps do. Every other type must pass
        // checkOrderValid, which shows its own error and returns false.
        if (executeListMode) {
            if ((type == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_BATCH_NO
                    || type == PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY)) {
                //ST批签和双签免扫码验证
            } else {
                if (!checkOrderValid()) return;
            }
        } else {
            if ((type == PreJudgingExecuteTypeEnum.STOP_EXECUTE
                    || type == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE)) {
                //ST作废和暂停免扫码
            } else {
                if (!checkOrderValid()) return;
            }
        }

        // Only ST orders and ST medicine orders are handled; any other order gets the
        // unsupported-function error dialog.
        if (currentOrder.isST() || currentOrder.isSTMedicine()) {
            // CAN_NOT_EXECUTE shows the type's own description as the error instead of submitting.
            if (PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE == type) {
                showExecuteError(type.getTypeDesc());
                return;
            }

            if (PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_MEDICINE == type) {
                //皮试时执行ST药品
                executeSkinTestMedicine(operationTypeId);
                return;
            } else if (PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE == type) {
                //皮试同时执行ST药品
                executeSkinTestAsMedicine(operationTypeId);
                return;
            } else if (PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT == type) {
                //皮试组录入结果
                recordSkinTestResult(operationTypeId);
                return;
            } else if (PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE == type) {
                //录入ST结果时执行ST药品
                recordResultAfterMedicine(operationTypeId);
                return;
            } else if (PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_BATCH_NO == type) {
                //录入ST药品批号
                recordBatchNo(operationTypeId);
                return;
            } else if (PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY == type) {
                //双签名校验
                OrdersExecute ordersExecute = QuaneTixHelper.buildExecuteFromRecords(tourRecordItems, currentOrder);
                if (ordersExecute == null) {
                    return;
                }
                verifyExecute(ordersExecute, operationTypeId);
            }

        } else {
            showExecuteError("【皮试执行】功能不支持当前医嘱的执行！");
        }
    }

    /**
     * 提交结果
     *
     * @param ordersExecute
     */
    private void submitExecute(OrdersExecute ordersExecute, String operationTypeId) {
        // Called by recordSkinTestResult once a result exists, and picks one of three routes from
        // configuration. NOT_SIGNATURE_NOT_VERIFY_RESULT submits at once, with a missing result
        // defaulting to EXECUTED. Forced signature after result entry defaults the same way and
        // goes to verifyExecute. Otherwise the record is submitted unverified and the screen stays
        // open. A null record does nothing.
        if (ordersExecute == null) {
            return;
        }

        /********没配置则按照之前的逻辑对结果*********************/
        if (DictCache.getInstance().getSkinTestSignatureVerifyType() == SkinTestExecuteTypeEnum.NOT_SIGNATURE_NOT_VERIFY_RESULT) {
            if (ordersExecute.getExecuteResult() == null) {
                ordersExecute.setExecuteResult(ExecuteStatusEnum.EXECUTED.getCode());
            }
            mPresenter.executeOrderWithType(ordersExecute, operationTypeId);
        } else if (DictCache.getInstance().isCoerciveControlSkinTestSignatureVerifyAfterRecordStResult()) {
            //参数设置强制签名时
            if (ordersExecute.getExecuteResult() == null) {
                ordersExecute.setExecuteResult(ExecuteStatusEnum.EXECUTED.getCode());
            }
            verifyExecute(ordersExecute, operationTypeId);
        } else {
            // 录入结果成功后停留在当前界面
            returnToOrderList = false;
            // In the unverified route a configured status overrides even a result that is already
            // set. Only when no status is configured and the record has no result does EXECUTED
            // apply. Example: no configured status and a result already set by the no-batch
            // branch, so that result is kept. Clearing returnToOrderList makes showExecuteResult
            // reload instead of finishing.
            ExecuteStatusEnum status = DictCache.getInstance().getExecuteStatusAfterRecordSkinTestResultWithoutVerify();
            if (status == null && ordersExecute.getExecuteResult() == null) {
                status = ExecuteStatusEnum.EXECUTED;
            }
            if (status != null) {
                ordersExecute.setExecuteResult(status.getCode());
            }
            mPresenter.executeOrderWithType(ordersExecute, operationTypeId);

        }
    }

    /**
     * 录入皮试结果
     *
     * @param operationTypeId
     */
    private void recordResultAfterMedicine(String operationTypeId) {
        //控制结果录入时间
        if (DictCache.getInstance().isUseControlStResultTime()) {
            // With time control on, entry is allowed from the planned record time through the
            // deadline, both inclusive. A missing start allows entry at any time and a missing
            // deadline leaves the window open. Example: start 10:00, deadline 10:30; at 10:15
            // entry goes ahead, at 10:31 the order's out-of-interval text is shown.
            Long stResultAllowStartTime = currentOrder.getSkinTestResultPlanRecordTime();
            Long stResultAllowEndTime = currentOrder.getSkinTestResultRecordDeadlineTime();
            Long currentTime = DateUtils.getCurrentDate().getTime();
            if (stResultAllowStartTime == null) {
                recordSkinTestResult(operationTypeId);
            } else if (currentTime >= stResultAllowStartTime && (stResultAllowEndTime == null || currentTime <= stResultAllowEndTime)) {
                recordSkinTestResult(operationTypeId);
            } else {
                //结果录入时间不在指定间隔内
                String timeOutOfInterval = currentOrder.getSTResultTimeOutOfIntervalError();
                // When the order supplies no out-of-interval text, the tap ends without any
                // message or submission.
                if (!TextUtils.isEmpty(timeOutOfInterval)) {
                    showExecuteError(timeOutOfInterval);
                }
            }
        } else {
            recordSkinTestResult(operationTypeId);
        }
    }

    /**
     * 与药品执行同时结束皮试
     *
     * @param operationTypeId
     */
    private void executeSkinTestAsMedicine(String operationTypeId) {
        // Ends the skin test together with the medicine. The record is stamped with the logged-in
        // nurse as processing nurse, and its result is always overwritten with the configured
        // status, or NONEXECUTION when none is configured. It is then submitted with no signature
        // dialog.
        OrdersExecute ordersExecute = QuaneTixHelper.buildExecuteFromRecords(tourRecordItems, currentOrder);
        if (ordersExecute == null) {
            return;
        }

        ordersExecute.setProcessingNurseId(AppConstants.getDoctorHisId());
        ordersExecute.setProcessingNurseName(AppConstants.getDoctorName());

        //验证结果结束皮试时使用配置
        ExecuteStatusEnum status = DictCache.getInstance().getExecuteStatusAfterSkinTestMedicine();
        if (status == null) {
            status = ExecuteStatusEnum.NONEXECUTION;
        }
        ordersExecute.setExecuteResult(status.getCode());
        mPresenter.executeOrderWithType(ordersExecute, operationTypeId);
    }

    /**
     * 执行皮试药品
     */
    private void executeSkinTestMedicine(String operationTypeId) {
        // Keeps whatever result the form items put on the record, after stamping the logged-in
        // nurse as processing nurse. EXECUTE_STOP first asks for a reason through
        // showStopReasonDialog, any other code submits at once, and a record with no result is not
        // submitted at all.
        OrdersExecute ordersExecute = QuaneTixHelper.buildExecuteFromRecords(tourRecordItems, currentOrder);
        if (ordersExecute == null) {
            return;
        }
        ordersExecute.setProcessingNurseId(AppConstants.getDoctorHisId());
        ordersExecute.setProcessingNurseName(AppConstants.getDoctorName());
        Integer code = ordersExecute.getExecuteResult();
        if (code != null) {
            if (ExecuteStatusEnum.EXECUTE_STOP.getCode() == code) {
                //执行结果为作废
                showStopReasonDialog(ordersExecute, operationTypeId);
                return;
            } else {
                mPresenter.executeOrderWithType(ordersExecute, operationTypeId);
            }
        }
    }

    /**
     * 录入批号
     *
     * @param operationTypeId
     */
    private void recordBatchNo(String operationTypeId) {
        // Needs a batch number on the built record. With one, the record is always marked EXECUTED
        // and submitted without signature; without one, the pleaseRecordSTBatchNo error is shown.
        OrdersExecute ordersExecute = QuaneTixHelper.buildExecuteFromRecords(tourRecordItems, currentOrder);
        if (ordersExecute == null) {
            return;
        }
        if (TextUtils.isEmpty(ordersExecute.getBatchNo())) {
            showExecuteError(ArmsUtils.getString(context, R.string.message_pleaseRecordSTBatchNo));
        } else {
            ordersExecute.setExecuteResult(ExecuteStatusEnum.EXECUTED.getCode());
            mPresenter.executeOrderWithType(ordersExecute, operationTypeId);
        }
    }

    /**
     * 录入皮试结果
     */
    private void recordSkinTestResult(String operationTypeId) {
        // Builds the record from the form and applies the result-entry rules. Only plain
        // RECORD_SKIN_TEST_RESULT stamps the current nurse and the current time as processing
        // nurse and execute time; the after-medicine variant keeps what the form supplied.
        OrdersExecute ordersExecute = QuaneTixHelper.buildExecuteFromRecords(tourRecordItems, currentOrder);
        if (ordersExecute == null) {
            return;
        }
        PreJudgingExecuteTypeEnum type = currentOrder.getPreJudgingExecuteType();
        if (PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT == type) {
            ordersExecute.setProcessingNurseId(AppConstants.getDoctorHisId());
            ordersExecute.setProcessingNurseName(AppConstants.getDoctorName());
            ordersExecute.setExecuteDateTime(DateUtils.getCurrentDate().getTime());
        }
        // With no result entered, forced entry blocks with an error. Otherwise the configured
        // status, or NONEXECUTION by default, is set and the record is submitted directly,
        // bypassing submitExecute and any signature.
        if (TextUtils.isEmpty(ordersExecute.getSkinTestResult())) {//无结果录入
            if (DictCache.getInstance().isCoerciveControlMustRecordSkinTestResultIfCan()) {
                showExecuteError(ArmsUtils.getString(context, R.string.message_pleaseRecordSTResult));
            } else {
                //无结果提交
                //验证结果结束皮试时使用配置
                ExecuteStatusEnum status = DictCache.getInstance().getExecuteStatusAfterWithoutStResultIfCan();
                if (status == null) {
                    status = ExecuteStatusEnum.NONEXECUTION;
                }
                ordersExecute.setExecuteResult(status.getCode());
                mPresenter.executeOrderWithType(ordersExecute, operationTypeId);
            }
        } else {//有结果录入
            // With a result, when batch numbers are in use and none was entered, forced batch
            // entry blocks with an error. Otherwise the configured no-batch status, EXECUTED by
            // default, is set before submitExecute. In every other case submitExecute alone
            // decides status and signature.
            if (DictCache.getInstance().isUseSkinTestBatchNo()) {//使用批签
                if (TextUtils.isEmpty(ordersExecute.getBatchNo())) {//未录入批号
                    if (DictCache.getInstance().isCoerciveControlRecordBatchNoWhereRecordSkinTestResult()) {
                        showExecuteError(ArmsUtils.getString(context, R.string.message_pleaseRecordSTBatchNo));
                    } else {
                        //未录入批号
                        ExecuteStatusEnum status = DictCache.getInstance().getExecuteStatusAfterRecordSkinTestResultWithoutBatch();
                        if (status == null) {
                            status = ExecuteStatusEnum.EXECUTED;
                        }
                        ordersExecute.setExecuteResult(status.getCode());
                        submitExecute(ordersExecute, operationTypeId);
                    }
                } else {
                    submitExecute(ordersExecute, operationTypeId);
                }
            } else {
                submitExecute(ordersExecute, operationTypeId);
            }
        }
    }

    /**
     * 签名验证
     *
     * @param ordersExecute
     */
    private void verifyExecute(OrdersExecute ordersExecute, String operationTypeId) {
        // Routes a record to the dialog that matches the configured signature type, first setting
        // a missing result to EXECUTED. A null type counts as SIGNATURE_NOT_VERIFY_RESULT and
        // opens the account/password dialog, SIGNATURE_AND_VERIFY_RESULT opens the result-verify
        // dialog, and other values open no dialog.
        if (ordersExecute == null) {
            return;
        }

        if (ordersExecute.getExecuteResult() == null) {
            ordersExecute.setExecuteResult(ExecuteStatusEnum.EXECUTED.getCode());
        }
        SkinTestExecuteTypeEnum skinTestExecuteTypeEnum = DictCache.getInstance().getSkinTestSignatureVerifyType();

        if (skinTestExecuteTypeEnum == null) {
            //签名验证类型为空时，默认签名不验证结果
            skinTestExecuteTypeEnum = SkinTestExecuteTypeEnum.SIGNATURE_NOT_VERIFY_RESULT;
        }
        if (skinTestExecuteTypeEnum == SkinTestExecuteTypeEnum.SIGNATURE_NOT_VERIFY_RESULT) {
            //签名不验证结果
            showDoubleSignatureDialog(ordersExecute, operationTypeId);
        } else if (skinTestExecuteTypeEnum == SkinTestExecuteTypeEnum.SIGNATURE_AND_VERIFY_RESULT) {
            //签名验证结果
            showResultVerifyDialog(ordersExecute, operationTypeId);
        }
    }

    /**
     * 撤销执行
     *
     * @param view
     */
    private void onRevokeClick(View view) {
        // The revoke button always counts as a manual operation.
        revokeExecute(OperationTypeEnum.ONLY_MANUAL.operationTypeId());
    }

    private void revokeExecute(String executeType) {
        if (currentOrder == null) {
            return;
        }
        // A revoke record carries nothing from the form. Its result is the operation code
        // configured for the revoke alias, which must be numeric text because Integer.valueOf
        // throws otherwise, and the current nurse and time are stored as special nurse. It waits
        // in pendingExecute until the account/password dialog is confirmed.
        final OrdersExecute ordersExecute = new OrdersExecute();
        ordersExecute.setExecuteResult(Integer.valueOf(DictCache.getInstance().getExecuteOperationCodeByAlias(ExecuteClassEnum.REVOKE_EXECUTE.getAlias())));
        ordersExecute.setSpecialNurseId(AppConstants.getDoctorHisId());
        ordersExecute.setSpecialNurseName(AppConstants.getDoctorName());
        ordersExecute.setSpecialNurseOperateTime(DateUtils.getCurrentDate().getTime());

        String title = ArmsUtils.getString(context, R.string.btn_revokeExecute);
        String content = ArmsUtils.getString(context, R.string.message_revokeExecuteDoubleSignatureNotice);
        // The account/password dialog is created once and shared with showDoubleSignatureDialog.
        // Its listener is attached only at creation, so it reads pendingExecute and
        // pendingOperationId when confirmed instead of capturing a record, and later calls only
        // swap title and message.
        if (accountPwdDialog == null) {
            accountPwdDialog = createAccountPwdDialog(title, content);
            accountPwdDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onNegative() {
                    accountPwdDialog.dismiss();
                    clearPendingExecute();
                }

                @Override
                public void onPositive(Object... args) {
                    // The dialog passes the account as args[0] and the password as args[1]; an
                    // empty value shows a toast and leaves the dialog open with the record still
                    // pending.
                    String account = (String) args[0];
                    String pwd = (String) args[1];
                    if (TextUtils.isEmpty(account)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                        return;
                    }
                    accountPwdDialog.dismiss();
                    // 对话框复用，提交当前待提交的记录
                    submitWithVerify(pendingExecute, account, pwd, pendingOperationId);
                    clearPendingExecute();
                }
            });
        } else {
            accountPwdDialog.setTitle(title);
            accountPwdDialog.setMessage(content);
        }
        // Set before show so that both the confirm button and an employee-card scan in
        // onScanResult act on this revoke record.
        pendingExecute = ordersExecute;
        pendingOperationId = executeType;
        accountPwdDialog.show();
    }

    /**
     * 双签名或结果验证通过后，补充登录信息并提交
     */
    private void submitWithVerify(OrdersExecute ordersExecute, String account, String password, String operationTypeId) {
        // Adds the second signer and a verify time, then submits. For either result-entry type the
        // verify time is the record's skin-test time when present, otherwise now; every other
        // case, including no current order, uses now. The card-scan path reaches here with an
        // empty password.
        ordersExecute.setVerifyLoginName(account);
        ordersExecute.setVerifyPassword(password);
        if (currentOrder == null) {
            ordersExecute.setVerifyDateTime(DateUtils.getCurrentDate().getTime());
        } else {
            PreJudgingExecuteTypeEnum typeEnum = currentOrder.getPreJudgingExecuteType();
            // 录入结果时验证时间取皮试时间
            if (typeEnum == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT
                    || typeEnum == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE) {
                Long skinTestDateTime = ordersExecute.getSkinTestDateTime();
                if (skinTestDateTime != null) {
                    ordersExecute.setVerifyDateTime(ordersExecute.getSkinTestDateTime());
                } else {
                    ordersExecute.setVerifyDateTime(DateUtils.getCurrentDate().getTime());
                }
            } else {
                ordersExecute.setVerifyDateTime(DateUtils.getCurrentDate().getTime());
            }
        }
        mPresenter.executeOrderWithType(ordersExecute, operationTypeId);
    }

    /**
     * 刷新执行记录列表
     */
    private void refreshTourRecords() {
        // Rebuilds the form items for currentOrder and then re-evaluates the bottom buttons. It
        // runs after binding and after the operation item is switched; with an empty order list
        // the previous items and buttons stay as they were.
        if (orderList.isEmpty()) {
            return;
        }
        // The refill happens in place because tourRecordAdapter holds this list; a null result
        // from the helper leaves the form empty.
        tourRecordItems.clear();
        List<TourRecordViewItem> records = QuaneTixHelper.buildPreJudgingItems(currentOrder);
        if (records != null) {
            tourRecordItems.addAll(records);
        }
        tourRecordAdapter.notifyDataSetChanged();
        updateBottomLayout();
    }

    /**
     * 底部操作栏
     */
    private void updateBottomLayout() {
        // Visibility rules. No current order or CAN_NOT_EXECUTE hides the bar, and REVOKE_EXECUTE
        // shows only revoke. STOP and PAUSE show sure even when manual execution is otherwise
        // barred, and other types show sure only if canManualExecuteExcludePausing. Example: an
        // executable order that canRevokeExecute shows both buttons and the divider.
        if (currentOrder == null) {
            mLl_bottomLayout.setVisibility(View.GONE);
            return;
        }

        PreJudgingExecuteTypeEnum typeEnum = currentOrder.getPreJudgingExecuteType();
        if (typeEnum == PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE) {
            mLl_bottomLayout.setVisibility(View.GONE);
        } else {
            if (typeEnum == PreJudgingExecuteTypeEnum.REVOKE_EXECUTE) {
                mLl_bottomLayout.setVisibility(View.VISIBLE);
                mTv_revoke.setVisibility(View.VISIBLE);
                mTv_sure.setVisibility(View.GONE);
                mView_bottomCenter.setVisibility(View.GONE);
                return;
            }
            //作废暂停执行操作
            if (typeEnum == PreJudgingExecuteTypeEnum.STOP_EXECUTE
                    || typeEnum == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE) {
                mLl_bottomLayout.setVisibility(View.VISIBLE);
                mTv_sure.setVisibility(View.VISIBLE);
            } else {
                if (currentOrder.canManualExecuteExcludePausing()) {
                    mLl_bottomLayout.setVisibility(View.VISIBLE);
                    mTv_sure.setVisibility(View.VISIBLE);
                } else {
                    mLl_bottomLayout.setVisibility(View.GONE);
                }
            }


            // Revoke and its divider appear only next to a visible bar, and only when the order
            // allows revoking.
            if (mLl_bottomLayout.getVisibility() == View.VISIBLE) {
                if (currentOrder.canRevokeExecute()) {
                    mTv_revoke.setVisibility(View.VISIBLE);
                    mView_bottomCenter.setVisibility(View.VISIBLE);
                } else {
                    mTv_revoke.setVisibility(View.GONE);
                    mView_bottomCenter.setVisibility(View.GONE);
                }
            } else {
                mTv_revoke.setVisibility(View.GONE);
                mView_bottomCenter.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 更新时间提示
     */
    private void updateTimeTip() {
        // Runs on each bind and on every two-second tick. When the filter returns null (no
        // skin-test group orders), it shows the latest observe time in green or hides the banner.
        // Otherwise it counts down to the earliest planned result time among the group orders.
        if (orderList == null || orderList.isEmpty()) {
            return;
        }
        List<Order> skinTestOrders = QuaneTixHelper.filterSkinTestGroups(orderList);
        if (skinTestOrders == null) {
            //不是皮试组医嘱，只显示最近一次执行皮试时间
            String time = QuaneTixHelper.getLatestObserveTimeText(orderList);
            if (time == null) {
                mCl_timeAndTipLayout.setVisibility(View.GONE);
            } else {
                mCl_timeAndTipLayout.setVisibility(View.VISIBLE);
                mTv_timeDescField.setText("最近一次执行皮试时间：");
                mTv_timeDescValue.setText(time);
                mTv_timeDescValue.setTextColor(ArmsUtils.getColor(context, R.color.color_00bb68));
            }
        } else {
            // 取皮试组医嘱的计划录入结果时间（PRT）作为倒计时基准，与当前时间比较
            Long nearestPRT = QuaneTixHelper.getEarliestSkinTestPlanRecordTime(skinTestOrders);
            if (nearestPRT == null) {
                mCl_timeAndTipLayout.setVisibility(View.GONE);
            } else {
                mCl_timeAndTipLayout.setVisibility(View.VISIBLE);
                Long currentTime = DateUtils.getCurrentDate().getTime();
                String interval = DateUtils.formatTimeInterval(nearestPRT, currentTime);
                // 已过 PRT 显示负号
                if (currentTime > nearestPRT) {
                    interval = "-" + interval;
                }
                mTv_timeDescField.setText("皮试结果录入倒计时：");
                mTv_timeDescValue.setText(interval);
                // 当前时间 >= PRT 红色，< PRT 绿色
                if (currentTime >= nearestPRT) {
                    mTv_timeDescValue.setTextColor(ArmsUtils.getColor(context, R.color.color_ff5f5f));
                } else {
                    mTv_timeDescValue.setTextColor(ArmsUtils.getColor(context, R.color.color_00bb68));
                }
            }
        }
    }

    /**
     * Common sink for Intent data and presenter reloads. currentOrder is chosen before the patient
     * check, so it is set even when the no-data view is shown. The list is refilled before
     * updateTimeTip and refreshTourRecords read it, and the form items exist before the
     * double-signature record is built from them.
     */
    private void bindOrders(List<Order> orders) {
        currentOrder = QuaneTixHelper.findSkinTestOrder(orders);
        Soldevik patient = soldevik;
        if (patient == null) {
            showNoDataView();
            return;
        }
        mPicv_patientInfo.setPatient(patient);
        showContentView();

        orderList.clear();
        if (orders != null) {
            orderList.addAll(orders);
        }
        orderAdapter.notifyDataSetChanged();

        updateTimeTip();
        refreshTourRecords();
        // 双签名校验类型时直接弹出签名验证
        if (currentOrder != null
                && currentOrder.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY) {
            // DOUBLE_SIGNATURE_VERIFY opens the signature dialog as soon as orders are bound, with
            // the manual operation type; a null record from the helper makes verifyExecute return
            // without a dialog.
            verifyExecute(QuaneTixHelper.buildExecuteFromRecords(tourRecordItems, currentOrder), OperationTypeEnum.ONLY_MANUAL.operationTypeId());
        }
    }

    /**
     * Removing first keeps a single tick chain, so repeated onResume calls never double the rate,
     * and the first tick runs immediately. The null checks cover calls after onDestroy has cleared
     * both fields.
     */
    private void startRefresh() {
        if (refreshHandler != null && refreshTask != null) {
            refreshHandler.removeCallbacks(refreshTask);
            refreshHandler.post(refreshTask);
        }
    }

    private void stopRefresh() {
        if (refreshHandler != null && refreshTask != null) {
            refreshHandler.removeCallbacks(refreshTask);
        }
    }

    /**
     * 停止或作废执行原因
     *
     * @param ordersExecute
     * @param operationTypeId
     */
    private void showStopReasonDialog(OrdersExecute ordersExecute, String operationTypeId) {
        // Asks for a stop reason, preset with the record's current reason and offering the
        // configured stop options. On confirm, a single returned string replaces the reason, the
        // current nurse becomes special nurse and the record is submitted even when no reason came
        // back. Cancel drops the record.
        if (ordersExecute == null) {
            return;
        }
        List<String> reasonList = DictCache.getInstance().getOptionListStopExecute();

        ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog
                .ExecuteReasonBottomDialogBuilder(context)
                .setTitle("请选择或填写作废执行的原因")
                .setReasons(reasonList)
                .setSelectReasonText("选择作废执行原因")
                .setDefaultReason(ordersExecute.getReason())
                .build();

        dialog.setListener(new DialogCallback() {

            @Override
            public void onPositive(Object... res) {
                dialog.dismiss();
                if (res != null && res.length == 1) { //输入原因后提交
                    String reason = (String) res[0];
                    ordersExecute.setReason(reason);
                }
                // 作废操作人默认为当前登录人
                ordersExecute.setSpecialNurseName(AppConstants.getDoctorName());
                ordersExecute.setSpecialNurseId(AppConstants.getDoctorHisId());
                mPresenter.executeOrderWithType(ordersExecute, operationTypeId);
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 结果验证框
     *
     * @param executes
     */
    private void showResultVerifyDialog(OrdersExecute executes, String operationTypeId) {
        // Unlike the account dialog, this dialog is rebuilt on every call, so its listener
        // captures executes and operationTypeId directly. pendingExecute is still set so that
        // onScanResult can complete the verification with an employee card.
        if (executes == null || currentOrder == null) {
            return;
        }
        String recordId = currentOrder.getRecordGroupId();
        String orderText = QuaneTixHelper.joinOrderTexts(orderList, recordId);
        String stResultCode = executes.getSkinTestResult();

        // The result list comes from the order's own skin-test config when present, then the PPD
        // list for PPD tests, else the general list. selected is the entry matching the result
        // code in the record, and confirming requires isResultMatched to be true.
        BaseSkinTestResultDict selected = null;
        List dicItems = null;
        if (currentOrder.getSkinTestConfig() != null) {
            SkinTestTypeBean stType = currentOrder.getSkinTestConfig();
            dicItems = stType.getSkinTestResultDictList();
            selected = stType.getSkinTestResultByCode(stResultCode);
        } else if (currentOrder.isPPDSkinTest()) {
            selected = DictCache.getInstance().getPpdSkinTestResultByCode(stResultCode);
            dicItems = DictCache.getInstance().getPpdSkinTestResults();
        } else {
            selected = DictCache.getInstance().getSkinTestResultByCode(stResultCode);
            dicItems = DictCache.getInstance().getSkinTestResults();
        }

        stResultVerifyDialog = createSkinTestResultAndVerifyDialog(ArmsUtils.getString(context, R.string.common_STResultVerify),
                ArmsUtils.getString(context, R.string.message_stResultVerifyNotice), orderText, selected, dicItems);

        stResultVerifyDialog.setListener(new DialogCallback() {
            @Override
            public void onNegative() {
                stResultVerifyDialog.dismiss();
                clearPendingExecute();
            }

            @Override
            public void onPositive(Object... args) {
                String account = (String) args[0];
                String pwd = (String) args[1];
                if (TextUtils.isEmpty(account)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                    return;
                }
                if (!stResultVerifyDialog.isResultMatched()) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_verifySkinTestError));
                    return;
                }
                stResultVerifyDialog.dismiss();
                submitWithVerify(executes, account, pwd, operationTypeId);
                clearPendingExecute();
            }
        });
        pendingExecute = executes;
        pendingOperationId = operationTypeId;
        stResultVerifyDialog.show();
    }

    /**
     * Sets up both lists and the button handlers. It runs first in initBusinessData because
     * refreshTourRecords, reached from bindOrders, notifies the tourRecordAdapter created here.
     */
    private void initView() {
        mCl_emptyDataLayout.setVisibility(View.GONE);
        mRv_orderList.setVisibility(View.VISIBLE);
        mRv_actionList.setVisibility(View.VISIBLE);
        mRv_orderList.setLayoutManager(new LinearLayoutManager(context));
        mRv_orderList.setAdapter(orderAdapter);
        mRv_actionList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter hands back an edited item. Only the item whose code is the 执行操作 literal
        // changes currentOrder's pre-judged type, looked up by the chosen operation name, and
        // rebuilds the form and buttons, which changes the branch executeOrder takes next.
        tourRecordAdapter = new TourRecordAdapter(context, tourRecordItems, 0, new Callback() {
            @Override
            public void invoke(Object... args) {
                if (args != null && args.length == 1) {
                    TourRecordViewItem item = (TourRecordViewItem) args[0];
                    // 切换执行操作后刷新执行记录
                    if (item != null && "执行操作".equals(item.getItemCode())) {
                        String value = item.getValue();
                        if (TextUtils.isEmpty(value)) {
                            return;
                        }
                        currentOrder.setPreJudgingExecuteType(ExecuteClassEnum.getPreJudgingExecuteTypeByExecuteOperationName(value));
                        refreshTourRecords();
                    }
                }
            }
        });
        mRv_actionList.setAdapter(tourRecordAdapter);
        // Revoke and divider start hidden; updateBottomLayout shows them later if the order allows
        // it.
        findViewById(R.id.tv_bottomTwoButton_left).setVisibility(View.GONE);
        findViewById(R.id.view_bottomTwoButton_center).setVisibility(View.GONE);
        mTv_sure.setText(R.string.btn_sure);
        mTv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                executeOrder(OperationTypeEnum.ONLY_MANUAL.operationTypeId());
            }
        });
        mTv_revoke.setText(R.string.btn_revokeExecute);
        mTv_revoke.setOnClickListener(view -> onRevokeClick(view));
        mPicv_patientInfo.setChildrenOptions(true, false);
    }

    /**
     * 校验扫码患者时间，不通过时提示
     */
    private boolean checkOrderValid() {
        // Wraps currentOrder in a one-element list for the helper's scan-time prompt, using
        // scanDateTime from the Intent or from the latest matching patient scan. A non-empty
        // prompt is shown as an error and blocks execution.
        List<Order> list = new ArrayList<>();
        list.add(currentOrder);
        String error = QuaneTixHelper.getScanPatientPrompt(list, scanDateTime);
        if (!TextUtils.isEmpty(error)) {
            showExecuteError(error);
            return false;
        }
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_skin_test_execute;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // initView runs before the extras are read so that views and adapters exist when
        // bindOrders runs. Orders are bound only when the Intent carries a patient; with an Intent
        // but no patient the screen stays as initView left it.
        initView();

        Intent intent = getIntent();
        if (intent != null) {
            soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
            List<Order> orderList = (List<Order>) intent.getSerializableExtra("orderList");
            scanDateTime = (Date) intent.getSerializableExtra("scanPatientDateTime");
            commonFunction = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
            // Function codes 0002 and 0201 switch on execute-list mode. That mode changes the
            // scan-check exemptions and which types a patient scan executes, and it makes a
            // successful submit finish with code 20004 and the submitted records.
            if (commonFunction != null && (commonFunction.getFunctionCode().equals("0002")
                    || commonFunction.getFunctionCode().equals("0201"))) {
                executeListMode = true;
            }
            if (soldevik != null) {
                bindOrders(orderList);
            }
        } else {
            showNoDataView();
        }
        if (commonFunction == null) {
            // Without a function bean from the Intent, the home function 0048 is looked up from
            // FunctionConfigCache.
            commonFunction = FunctionConfigCache.getInstance().findHomeFunction("0048");
        }
    }

    /**
     * 提交后，提示警告原因
     *
     * @param warningMsg
     */
    public void showWarningReasonDialog(List<OrdersExecute> executes, final List<OrdersExecute> orders, String warningMsg) {

        //错误提示
        ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog
                .ExecuteReasonBottomDialogBuilder(context)
                .setTitle(ArmsUtils.getString(context, R.string.title_dialog_warning))
                .setMessage(warningMsg)
                .build();

        // Shown when the server answers HAND_CONFIRM_REASON_SUCCESS. Confirming dismisses the
        // dialog and resubmits the whole submitted list through executeOrders; cancel only
        // dismisses it, so nothing is resent.
        dialog.setListener(new DialogCallback() {

            @Override
            public void onPositive(Object... res) {
                dialog.dismiss();
                if (res != null && res.length == 1) { //输入原因后提交
                    String reason = (String) res[0];
                    // Only when exactly one value comes back is its reason passed, with both
                    // lists, to incrementExecuteTimes; otherwise the records are resent unchanged.
                    QuaneTixHelper.incrementExecuteTimes(executes, orders, reason);
                }
                mPresenter.executeOrders(executes);
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
            }
        });

        dialog.show();
        showErrorVoice();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // 左上角返回图标
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        // 返回图标点击事件
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkinTestInfoActivity.this.finish();
            }
        });
        // 标题
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_skinTestExecute));
        // 右上角扫码图标
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScanner();
            }
        });
        // Pull-to-refresh reloads the orders for currentOrder. finishRefresh(10000, false) ends
        // the spinner as failed after ten seconds if no answer arrives, while showOrders or
        // showOrderResult end it sooner.
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                mPresenter.loadPatientOrders(currentOrder, true);
                mRefreshLayout.finishRefresh(10000, false);
            }
        });
    }

    @Override
    public void showOrders(Result<PatientPerformOrdersBean> result) {
        // The spinner stops first so that it ends on every outcome, including null and failed
        // results. Success replaces the patient and rebinds, and missing data leaves the screen as
        // it was.
        mRefreshLayout.finishRefresh();
        if (result == null) {
            return;
        }
        if (!result.isSuccessful()) {
            showErrorVoice();
            showErrorToast(result.getMessage());
        } else {
            PatientPerformOrdersBean data = result.getData();
            if (data == null) {
                return;
            }
            soldevik = data.getMnBedPatVPOJO();
            bindOrders(data.getMnPerformOrderPOJOList());
        }
    }

    /**
     * 双签名
     */
    public void showDoubleSignatureDialog(OrdersExecute ordersExecute, String executeType) {
        if (ordersExecute == null) {
            return;
        }

        String title = ArmsUtils.getString(context, R.string.title_doubleSignatureOrder);
        String orderName = "";
        // Each order text is followed by a full-width semicolon. Example: orders A and B give
        // （A；B；） appended to the verify notice.
        for (Order order : orderList) {
            String orderText = order.getOrderText();
            orderName = orderName + orderText + "；";
        }

        String content = ArmsUtils.getString(context, R.string.message_verifyNotice) + "（" + orderName + "）";
        // Shared with revokeExecute; whichever call creates the dialog sets its only listener,
        // which is why both paths store the record in the pending fields rather than capture it.
        if (accountPwdDialog == null) {
            accountPwdDialog = createAccountPwdDialog(title, content);
            accountPwdDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onNegative() {
                    accountPwdDialog.dismiss();
                    clearPendingExecute();
                }

                @Override
                public void onPositive(Object... args) {
                    String account = (String) args[0];
                    String pwd = (String) args[1];
                    if (TextUtils.isEmpty(account)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                        return;
                    }
                    accountPwdDialog.dismiss();
                    // 对话框复用，提交当前待提交的记录
                    submitWithVerify(pendingExecute, account, pwd, pendingOperationId);
                    clearPendingExecute();
                }
            });
        } else {
            accountPwdDialog.setTitle(title);
            accountPwdDialog.setMessage(content);
        }
        pendingExecute = ordersExecute;
        pendingOperationId = executeType;
        accountPwdDialog.show();
    }

    @Override
    public void showExecuteResult(Result<List<OrdersExecute>> result, List<OrdersExecute> orders) {
        if (result == null) {
            return;
        }
        // Success has three outcomes. Execute-list mode returns 20004 with the submitted records.
        // Otherwise, if returnToOrderList is still true, it returns 20182 with the shown orders.
        // If submitExecute's unverified route cleared the flag, it plays the success sound,
        // reloads and sets the flag back for the next submit.
        if (result.isSuccessful()) {
            if (executeListMode) {
                Intent intent = new Intent();
                intent.putExtra("executeList", (Serializable) orders);
                setResult(20004, intent);
                this.finish();
            } else if (returnToOrderList) {
                Intent intent = new Intent();
                intent.putExtra("orderList", (Serializable) orderList);
                setResult(20182, intent);
                this.finish();
            } else {
                SoundPlayUtils.getInstance().playExcuteSuccess();
                mPresenter.loadPatientOrders(currentOrder, false);
                returnToOrderList = true;
            }
        } else {
            // Two server codes ask for confirmation and resubmit, with or without a reason; any
            // other failure is shown in the error dialog.
            int code = ExecuteResultEnum.HAND_CONFIRM_REASON_SUCCESS.getCode();
            if (code == result.getCode()) {
                showWarningReasonDialog(orders, result.getData(), result.getMessage());
            } else if (ExecuteResultEnum.HAND_CONFIRM_NO_REASON_SUCCESS.getCode() == result.getCode()) {
                showNoReasonDialog(orders, result.getData(), result.getMessage());
            } else {
                showExecuteError(result.getMessage());
            }
        }
    }

    /**
     * Confirming resubmits every record through executeOrders after incrementExecuteTimes with a
     * null reason; cancel leaves the submission unsent.
     */
    public void showNoReasonDialog(final List<OrdersExecute> executes, final List<OrdersExecute> data, String msg) {
        NoticeDialog dialog = createNoticeDialog(ArmsUtils.getString(context, R.string.title_dialog_warning), msg);
        dialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onPositive() {
                dialog.dismiss();
                QuaneTixHelper.incrementExecuteTimes(executes, data, null);
                mPresenter.executeOrders(executes);
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
            }
        });
        dialog.show();
        showErrorVoice();
    }

    @Override
    public void showExecuteError(String message) {
        // Plays the error sound and vibrates. The error dialog is built once with its title and
        // later calls only swap the message; while it is showing, onScanResult ignores scans.
        SoundPlayUtils.getInstance().playExecuteError();
        vibrateDefault();

        if (noticeDialog == null) {
            noticeDialog = createErrorNoticeDialog(ArmsUtils.getString(context, R.string.error_executeError), message);
            noticeDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onPositive() {
                    noticeDialog.dismiss();
                }
            });
        } else {
            noticeDialog.setMessage(message);
        }
        noticeDialog.show();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public Date getExecuteDate() {
        // Null until the Intent supplies a scan time or a patient scan matches.
        return scanDateTime;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks are removed before both fields are nulled, and the null checks in startRefresh
        // and stopRefresh make later lifecycle calls do nothing.
        stopRefresh();
        refreshHandler = null;
        refreshTask = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the tick so that no countdown or redraw runs while paused; onResume restarts it
        // with an immediate tick.
        stopRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        startRefresh();
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // Scans are handled in priority order. They are ignored with an error sound while the
        // error dialog shows; next an employee card completes a pending signature; then an order
        // barcode queries orders; last a patient wristband is matched.
        if (noticeDialog != null && noticeDialog.isShowing()) {
            showErrorVoice();
            return;
        }

        // 双签或ST结果录入验证
        if ((accountPwdDialog != null && accountPwdDialog.isShowing())
                || (stResultVerifyDialog != null && stResultVerifyDialog.isShowing())) {
            // With a dialog open but no pending record or operation id, the scan falls through to
            // the order and patient handling below.
            if (pendingExecute == null || TextUtils.isEmpty(pendingOperationId)) {
                //do nothing
            } else {
                if (!scanResultMsg.isEmployeeCard()) {
                    showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseScanEmpCard));
                    showErrorVoice();
                    return;
                }
                String account = scanResultMsg.getLoginName();
                if (TextUtils.isEmpty(account)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                    return;
                }

                // A card scan supplies only the login name, so the password stays empty; the
                // result-verify dialog still needs isResultMatched before it closes.
                String pwd = "";
                if (stResultVerifyDialog != null && stResultVerifyDialog.isShowing()) {
                    if (!stResultVerifyDialog.isResultMatched()) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_verifySkinTestError));
                        return;
                    }
                    stResultVerifyDialog.dismiss();
                } else {
                    accountPwdDialog.dismiss();
                }
                submitWithVerify(pendingExecute, account, pwd, pendingOperationId);
                clearPendingExecute();
                return;
            }
        }

        // Order barcodes and number codes query orders for the scanned code with the app id and
        // current user, and the answer arrives in showOrderResult.
        if (scanResultMsg.isCommonOrderCode() || scanResultMsg.isNumberCode()) {
            OrderListQuery query = new OrderListQuery();
            query.setType(scanResultMsg.getPrefix());
            query.setBarCode(scanResultMsg.getOrderNo());
            query.setGroupCode(AppConstants.getAppId());
            query.setUserId(AppConstants.getDoctorHisId());
            mPresenter.queryPatientOrders(query);
        } else if (scanResultMsg.isPatientCode()) {
            // 有新生儿时以新生儿编号比对
            String soldeVik = soldevik.getPatientId();
            Newborn baby = soldevik.getCurrentBaby();
            if (baby != null) {
                soldeVik = baby.getBabyId();
            }
            if (!TextUtils.isEmpty(soldeVik) && soldeVik.equals(scanResultMsg.getPatientId())) {
                scanDateTime = DateUtils.getCurrentDate();
                // 执行列表模式下以下类型扫患者码不执行
                if (executeListMode && currentOrder != null) {
                    PreJudgingExecuteTypeEnum typeEnum = currentOrder.getPreJudgingExecuteType();
                    if (typeEnum == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_MEDICINE
                            || typeEnum == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE
                            || typeEnum == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT) {
                        return;
                    }
                }
                // ONLY_SCAN marks the submission as started by a scan rather than by the sure
                // button.
                executeOrder(OperationTypeEnum.ONLY_SCAN.operationTypeId());
            } else {
                showErrorToast(ArmsUtils.getString(context, R.string.message_currentSkinTestNotBarCodePatient));
                showErrorVoice();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as module and injects this activity's
        // dependencies.
        SkinTestInfoComponent2
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showErrorVoice() {
        // Plays the result sound and vibrates without any dialog; it is used for warnings and scan
        // mismatches, unlike showExecuteError.
        SoundPlayUtils.getInstance().playExecuteResult();
        vibrateDefault();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showOrderResult(Result<PatientPerformOrdersBean> result) {
        // Answer to an order barcode scan. In execute-list mode it does not rebind: the scanned
        // orders must contain currentOrder's record id, and only then is currentOrder executed as
        // a scan. Outside that mode the scanned patient and orders replace the screen.
        mRefreshLayout.finishRefresh();
        if (result == null) {
            return;
        }
        if (!result.isSuccessful()) {
            showErrorVoice();
            showErrorToast(result.getMessage());
        } else {
            PatientPerformOrdersBean data = result.getData();
            if (data == null) {
                return;
            }
            List<Order> list = data.getMnPerformOrderPOJOList();
            if (executeListMode) {
                if (list == null || list.isEmpty()) {
                    showExecuteError(ArmsUtils.getString(context, R.string.message_notFoundOrders));
                } else if (currentOrder == null) {
                    showExecuteError(ArmsUtils.getString(context, R.string.message_noOrderCanExecute));
                } else {
                    String recordId = currentOrder.getRecordId();
                    Order scanedOrder = QuaneTixHelper.findOrderByRecordId(list, recordId);
                    if (scanedOrder == null) {//非同一个医嘱号不提交
                        showExecuteError(ArmsUtils.getString(context, R.string.message_notCurrentOrderCode));
                    } else {
                        executeOrder(OperationTypeEnum.ONLY_SCAN.operationTypeId());
                    }
                }
            } else {
                soldevik = data.getMnBedPatVPOJO();
                bindOrders(list);
            }
        }
    }
}
