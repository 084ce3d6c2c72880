/*
 * Drives outpatient order execution on a screen fed by a presenter through the OutPOrderView
 * callbacks. Scanning an order label or number code loads the patient's orders; showPerformOrders
 * stores the patient and hands the list to showOrders, which picks currentOrder and rebuilds the
 * action rows and bottom buttons. Scanning the patient's visit code, or pressing the confirm
 * button, runs executeCurrentOrder, which builds an OrdersExecute and either submits it, asks for
 * a stop or pause reason, or parks it in pendingExecute behind a second-signer dialog. Results
 * come back through showExecuteResult, which may open the nursing-record import screen and then
 * reloads the orders. A separately loaded puncture table choice is attached to every query and
 * execute model.
 */
package com.drarodor.mobilenurse_library.mvp.orders.out_p;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.framework.common.enums.FinishInfusionTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.PunctureTableEntity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.ImportNurRecModel;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteResultEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.ExecuteReasonBottomDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.SelectListBottomDialog;
import com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec.ImportNurRecDialogActivity;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.SkinTestInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.listener.DialogCallback;

import app.di.OutPExecuteComponent2;

import app.ui.helper.SoundPlayUtils;

import app.orders.outp.OutPOrderView;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

import app.execute.QuaneTixHelper;

import app.prefs.UserPreferences;

import scan2.ScanResultMsg;

import callback.Callback;

/**
 * Screen reached through the router path below; the injected presenter does all loading and
 * submitting and answers through the overridden view methods, while this class keeps the selection
 * and dialog state between those calls.
 */
@Route("mobilenurse://OutPExecuteActivity")
public class OutPExecuteActivity extends BasicBusinessActivity<OutPExecutePresenter> implements OutPOrderView {

    @BindView(4621)
    ConstraintLayout mEmptyLayout;
    @BindView(4374)
    CoordinatorLayout mContentLayout;
    @BindView(5422)
    LinearLayout mLl_callingSwitch;
    @BindView(4375)
    ConstraintLayout mPunctureTableLayout;
    @BindView(6405)
    SmartRefreshLayout mRefreshLayout;
    @BindView(6174)
    RecyclerView mRv_orderList;
    @BindView(6173)
    RecyclerView mRv_actionList;
    @BindView(4373)
    ConstraintLayout mBottomLayout;
    @BindView(7881)
    TextView mTv_sure;
    @BindView(7880)
    TextView mTv_revoke;

    @BindView(5880)
    PatientInfoSimpleCardView mPatientCard;
    @BindView(4953)
    ImageView mImg_callingSwitch;
    @BindView(7882)
    TextView mTv_punctureTable;

    /**
     * Backs the order list; showOrders empties and refills this list in place instead of assigning
     * a new one, and other methods read it to build dialog text and nursing records.
     */
    List<Order> orders;
    PerformOrderAdapter orderAdapter;
    TourRecordAdapter tourRecordAdapter;
    /**
     * Backs tourRecordAdapter; refreshRecordList rebuilds it from currentOrder, and
     * executeCurrentOrder turns its values into the submit model.
     */
    List<TourRecordViewItem> recordItems = new ArrayList<TourRecordViewItem>();

    /**
     * The order every execute, revoke and reload acts on; chosen in showOrders and null when
     * nothing was loaded.
     */
    private Order currentOrder;

    /**
     * Patient of the last successful load, shown on the card and copied into the nursing-record
     * and skin-test requests.
     */
    private Soldevik soldevik;

    /**
     * Error dialog built on first use and reused afterwards; only its message changes later.
     */
    private NoticeDialog errorDialog;

    /**
     * Built on first use; its click listener is replaced on every call so it acts on the latest
     * execute lists.
     */
    private NoticeDialog warningDialog;
    /**
     * Shared by the double-signature and revoke flows; its listener is installed only when it is
     * first created, and both flows install the same logic, which reads pendingExecute at click
     * time.
     */
    private AccountPwdDialog accountPwdDialog;

    /**
     * Puncture tables from the last load; showPunctureTables clears and refills it, and the picker
     * dialog is built from it.
     */
    List<PunctureTableEntity> punctureTables;
    private SelectListBottomDialog punctureTableDialog;
    /**
     * Table whose codes go into order queries and execute models; null when none is chosen.
     */
    private PunctureTableEntity selectedPunctureTable;

    /**
     * Model waiting for a second signer. It is set when the account dialog opens and consumed by
     * either a confirmed login or an employee-card scan, then cleared; cancelling also clears it.
     */
    private OrdersExecute pendingExecute;

    /**
     * Set only when an auto-execute load is shown and reset at the start of every
     * showPerformOrders, so the scan timeout is measured from the most recent such load only.
     */
    private Date orderLoadTime = null;

    private void clearPendingExecute() {
        pendingExecute = null;
    }

    private void showContent() {
        mEmptyLayout.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds and routes the execute model for currentOrder by its pre-judged type. For example,
     * STOP_EXECUTE with a built result equal to the EXECUTE_STOP code opens the stop-reason
     * dialog, and the model is submitted only after that dialog is confirmed.
     */
    private void executeCurrentOrder() {
        if (orders == null || orders.isEmpty() || currentOrder == null) {
            showExecuteError(ArmsUtils.getString(context, R.string.message_noOrderCanExecute));
            return;
        }

        PreJudgingExecuteTypeEnum preJudgingExecuteType = currentOrder.getPreJudgingExecuteType();
        if (preJudgingExecuteType == null) {
            // A missing type is reported as an error instead of guessing which operation to run.
            showExecuteError("未知的“执行操作”");
            return;
        }

        if (PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE == preJudgingExecuteType) {
            showExecuteError(preJudgingExecuteType.getTypeDesc());
            return;
        }

        // 保存提交模型
        OrdersExecute executeModel = QuaneTixHelper.buildExecuteFromRecords(recordItems, currentOrder);
        // A null model means the rows gave nothing to submit; nothing is shown and nothing is
        // sent.
        if (executeModel == null) {
            return;
        }
        // Attached even when no table is chosen, in which case the value passed is null.
        executeModel.setPunctureTableParam(selectedPunctureTable);

        // These three types record the current user as the special nurse before the operation code
        // decides whether a reason is needed.
        if (PreJudgingExecuteTypeEnum.CONTINUE_INFUSION == preJudgingExecuteType ||
                PreJudgingExecuteTypeEnum.STOP_EXECUTE == preJudgingExecuteType ||
                PreJudgingExecuteTypeEnum.PAUSE_EXECUTE == preJudgingExecuteType) {
            // “继续输液”“停止执行”“暂停执行”需要专职护士
            executeModel.setSpecialNurseId(AppConstants.getDoctorHisId());
            executeModel.setSpecialNurseName(AppConstants.getDoctorName());

            // “停止执行”“暂停执行”弹出医嘱执行原因录入框
            Integer operationCode = executeModel.getExecuteResult();
            // With no operation code there is no way to choose a reason dialog or submit, so the
            // flow stops quietly.
            if (operationCode == null) {
                return;
            }
            if (ExecuteStatusEnum.EXECUTE_STOP.getCode() == operationCode) {
                showStopReasonDialog(executeModel);
                return;
            }
            if (ExecuteStatusEnum.EXECUTE_PAUSE.getCode() == operationCode) {
                showPauseReasonDialog(executeModel);
                return;
            }

            // 直接提交
            mPresenter.scanQuaneTix(executeModel);
        } else if (PreJudgingExecuteTypeEnum.FINISH_INFUSION == preJudgingExecuteType) {
            // Guards against finishing an infusion too soon after it started; the message shows
            // the configured minimum interval formatted by DateUtils.
            if (currentOrder.isShortTimeMisScan()) {
                String shortTime = DateUtils.formatInterval(DictCache.getInstance().getTimeIntervalFromStartInfusionToFinishInfusion());
                String message = "该液体已经开始执行，无需再次扫码，\n【" + shortTime + "】内不允许结束执行！";
                showExecuteError(message);
                return;
            }

            // Finishing records the current user as the stopping nurse.
            executeModel.setStopNurseId(AppConstants.getDoctorHisId());
            executeModel.setStopNurseName(AppConstants.getDoctorName());
            mPresenter.scanQuaneTix(executeModel);
        } else if (PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY == preJudgingExecuteType) {
            // Defaults the result to EXECUTED so the verified submission always carries an
            // outcome.
            if (executeModel.getExecuteResult() == null) {
                executeModel.setExecuteResult(ExecuteStatusEnum.EXECUTED.getCode());
            }
            showDoubleSignatureDialog(executeModel);
        } else if ((PreJudgingExecuteTypeEnum.COMMON_EXECUTE == preJudgingExecuteType ||
                PreJudgingExecuteTypeEnum.START_INFUSION == preJudgingExecuteType ||
                PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_MEDICINE == preJudgingExecuteType) && canExecute()) {
            // “普通执行”“开始输液”“执行皮试操作”
            executeModel.setProcessingNurseId(AppConstants.getDoctorHisId());
            executeModel.setProcessingNurseName(AppConstants.getDoctorName());
            // Orders flagged for double signature go through the account dialog before submission,
            // using the same model.
            if (currentOrder.getIsDoubleSignature()) {
                // 双签名复核
                showDoubleSignatureDialog(executeModel);
            } else {
                // 直接提交
                mPresenter.scanQuaneTix(executeModel);
            }
        }
    }

    /**
     * Extra gate for the common-execute branch; it currently accepts every case.
     */
    private boolean canExecute() {
        return true;
    }

    /**
     * 双签名复核提示框
     */
    private void showDoubleSignatureDialog(final OrdersExecute ordersExecute) {
        if (ordersExecute == null) {
            return;
        }

        String dialogTitle = ArmsUtils.getString(context, R.string.title_doubleSignatureOrder);
        StringBuilder orderTexts = new StringBuilder();
        for (Order order : orders) {
            orderTexts.append(order.getOrderText()).append("；");
        }
        String dialogMsg = ArmsUtils.getString(context, R.string.message_verifyNotice) + "（" + orderTexts + "）";

        if (accountPwdDialog == null) {
            accountPwdDialog = createAccountPwdDialog(dialogTitle, dialogMsg);

            // 设置返回结果事件监听回调
            accountPwdDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onNegative() {
                    accountPwdDialog.reset();
                    clearPendingExecute();
                }

                @Override
                public void onPositive(Object... objects) {
                    // The dialog passes the login name first and the password second.
                    String loginName = (String) objects[0];
                    String password = (String) objects[1];
                    // 提交医嘱执行信息到服务器
                    if (TextUtils.isEmpty(loginName)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }

                    if (TextUtils.isEmpty(password)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                        return;
                    }
                    // Reset happens before submitting; pendingExecute is cleared only after
                    // scanQuaneTix has received it.
                    accountPwdDialog.reset();
                    // 提交双重验证相关信息
                    pendingExecute.setVerifyLoginName(loginName);
                    pendingExecute.setVerifyPassword(password);
                    pendingExecute.setVerifyDateTime(DateUtils.now().getTime());
                    mPresenter.scanQuaneTix(pendingExecute);
                    clearPendingExecute();
                }
            });
        } else {
            accountPwdDialog.setTitle(dialogTitle);
            accountPwdDialog.setMessage(dialogMsg);
        }
        pendingExecute = ordersExecute;
        accountPwdDialog.clear();
    }


    /**
     * Marks the table whose code matches as checked and unchecks all others, so the single-choice
     * picker shows the cached choice; returns the matching entity. An empty code or empty list
     * returns null without touching any flag.
     */
    private PunctureTableEntity selectPunctureTableByCode(String punctureTableCode) {
        if (TextUtils.isEmpty(punctureTableCode) || punctureTables.isEmpty()) {
            return null;
        }

        PunctureTableEntity result = null;
        for (PunctureTableEntity entity : punctureTables) {
            if (punctureTableCode.equals(entity.getPunctureTableCode())) {
                entity.setChecked(true);
                result = entity;
            } else {
                entity.setChecked(false);
            }
        }
        return result;
    }

    /**
     * 构造护理记录模型列表并打开对话框
     */
    private boolean importNurRecords(List<OrdersExecute> executes) {
        List<ImportNurRecModel> nurRecModels = QuaneTixHelper.buildNurRecModels(orders, executes);
        if (nurRecModels == null || nurRecModels.isEmpty()) {
            return false;
        }

        // Several models are merged into the first one; with three, the first's template and
        // message become the three values joined in order by the separator below.
        ImportNurRecModel examinePreparationModel = nurRecModels.get(0);
        if (nurRecModels.size() > 1) {
            for (int i = 1; i < nurRecModels.size(); i++) {
                ImportNurRecModel nurRecModel = nurRecModels.get(i);
                examinePreparationModel.setNurRecTemplate(examinePreparationModel.getNurRecTemplate() + "/n" + nurRecModel.getNurRecTemplate());
                examinePreparationModel.setMessage(examinePreparationModel.getMessage() + "/n" + nurRecModel.getMessage());
            }
        }
        // The title is overwritten regardless of what the helper built.
        examinePreparationModel.setTitle("导入护理记录单");
        // soldevik comes from the last successful order load. It must be non-null here.
        examinePreparationModel.setPatientId(soldevik.getPatientId());
        examinePreparationModel.setVisitNo(soldevik.getVisitNo());
        examinePreparationModel.setGroupCode(AppConstants.getAppId());
        examinePreparationModel.setLoginName(AppConstants.getUserName());

        Intent intent = new Intent(context, ImportNurRecDialogActivity.class);
        intent.putExtra("importNurRecModel", examinePreparationModel);
        // The same request code is matched in onActivityResult to trigger the reload.
        startActivityForResult(intent, 20251);
        return true;
    }

    @Override
    public void showPunctureTable(Result<PunctureTableEntity> result) {
        if (result.isSuccessful()) {
            if (punctureTableDialog != null) {
                punctureTableDialog.dismiss();
            }
            if (selectedPunctureTable != null) {
                selectedPunctureTable.setCallingOpened(true);
            }
            mImg_callingSwitch.setImageResource(R.drawable.icon_switch_on);
        } else {
            showErrorVoice();
            showErrorToast(result.getMessage());
        }
    }

    @Override
    public void showPunctureTableSaved(Result<PunctureTableEntity> result) {
        if (result.isSuccessful()) {
            if (selectedPunctureTable != null) {
                selectedPunctureTable.setCallingOpened(false);
            }
            mImg_callingSwitch.setImageResource(R.drawable.icon_switch_off);
        } else {
            showErrorVoice();
            showErrorToast(result.getMessage());
        }
    }
    //**************************************点击事件******************************************//

    private void onBackClick(View view) {
        finish();
    }

    private void onScanIconClick(View view) {
        openScanner();
    }

    private void onRevokeClick(View view) {
        revokeExecute();
    }

    /**
     * Stores the choice and updates the label. A table shows the calling switch in the off state
     * and then asks the presenter for that table, whose answer may switch it on; null shows the
     * "no puncture table selected" text and hides the switch.
     */
    private void setSelectedPunctureTable(PunctureTableEntity selectedPunctureTable) {
        this.selectedPunctureTable = selectedPunctureTable;

        if (selectedPunctureTable != null) {
            mTv_punctureTable.setText(selectedPunctureTable.getPunctureTableName());
            mTv_punctureTable.setTextColor(ArmsUtils.getColor(context, R.color.dark_black));
            mLl_callingSwitch.setVisibility(View.VISIBLE);
            mImg_callingSwitch.setImageResource(R.drawable.icon_switch_off);
            mPresenter.fetchPunctureTable(selectedPunctureTable);
        } else {
            mTv_punctureTable.setText("未选择穿刺台");
            mTv_punctureTable.setTextColor(ArmsUtils.getColor(context, R.color.color_666666));
            mLl_callingSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * 弹出暂停执行的原因选择框
     */
    private void showPauseReasonDialog(final OrdersExecute ordersExecute) {
        List<String> optionList = DictCache.getInstance().getOptionListPauseExecute();
        final ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog.ExecuteReasonBottomDialogBuilder(context)
                .setTitle("请选择或填写暂停执行的原因")
                .setReasons(optionList)
                .setSelectReasonText("选择暂停执行原因")
                .setDefaultReason(ordersExecute.getReason())
                .build();
        dialog.setListener(new DialogCallback() {
            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... objects) {
                dialog.dismiss();
                if (objects != null && objects.length == 1) {
                    String des = (String) objects[0];
                    ordersExecute.setReason(des);
                }
                mPresenter.scanQuaneTix(ordersExecute);
            }
        });
        dialog.show();
    }

    /**
     * Revoking builds a new model instead of reading the action rows: the result code is the one
     * DictCache maps to the revoke alias, and that cached string must parse as an integer because
     * Integer.valueOf throws otherwise. The current user is recorded as the special nurse with the
     * current time, and a second signer is always required.
     */
    private void revokeExecute() {
        if (currentOrder == null) {
            return;
        }

        final OrdersExecute ordersExecute = new OrdersExecute();
        ordersExecute.setExecuteResult(Integer.valueOf(DictCache.getInstance().getExecuteOperationCodeByAlias(ExecuteClassEnum.REVOKE_EXECUTE.getAlias())));
        ordersExecute.setSpecialNurseId(AppConstants.getDoctorHisId());
        ordersExecute.setSpecialNurseName(AppConstants.getDoctorName());
        ordersExecute.setSpecialNurseOperateTime(DateUtils.now().getTime());

        String dialogTitle = ArmsUtils.getString(context, R.string.btn_revokeExecute);
        String dialogMsg = ArmsUtils.getString(context, R.string.message_revokeExecuteDoubleSignatureNotice);

        // If the double-signature flow created the dialog first, only the title and message change
        // here; the listener kept from that flow does the same login checks and submission.
        if (accountPwdDialog == null) {
            accountPwdDialog = createAccountPwdDialog(dialogTitle, dialogMsg);

            // 设置返回结果事件监听回调
            accountPwdDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onNegative() {
                    accountPwdDialog.reset();
                    clearPendingExecute();
                }

                @Override
                public void onPositive(Object... objects) {
                    String loginName = (String) objects[0];
                    String password = (String) objects[1];
                    // 提交医嘱执行信息到服务器
                    if (TextUtils.isEmpty(loginName)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }

                    if (TextUtils.isEmpty(password)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                        return;
                    }
                    accountPwdDialog.reset();
                    // 提交双重验证相关信息
                    pendingExecute.setVerifyLoginName(loginName);
                    pendingExecute.setVerifyPassword(password);
                    pendingExecute.setVerifyDateTime(DateUtils.now().getTime());
                    mPresenter.scanQuaneTix(pendingExecute);
                    clearPendingExecute();
                }
            });
        } else {
            accountPwdDialog.setTitle(dialogTitle);
            accountPwdDialog.setMessage(dialogMsg);
        }
        pendingExecute = ordersExecute;
        accountPwdDialog.clear();
    }

    /**
     * With no loaded orders the old rows are kept. Otherwise the rows are rebuilt from
     * currentOrder's pre-judged type, a null result leaves them empty, and the bottom buttons are
     * updated afterwards.
     */
    private void refreshRecordList() {
        if (orders.isEmpty()) {
            return;
        }
        recordItems.clear();
        // 数据构造并刷新
        List<TourRecordViewItem> items = QuaneTixHelper.buildSimplePreJudgingItems(currentOrder);
        if (items != null) {
            recordItems.addAll(items);
        }
        tourRecordAdapter.notifyDataSetChanged();
        updateBottomButtons();
    }

    /**
     * Only revoke, stop, pause and some finish types show a button; the remaining types hide the
     * bar, so they run only through the patient scan.
     */
    private void updateBottomButtons() {
        if (currentOrder == null) {
            mBottomLayout.setVisibility(View.GONE);
            return;
        }
        PreJudgingExecuteTypeEnum preJudgingExecuteType = currentOrder.getPreJudgingExecuteType();
        if (preJudgingExecuteType == PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE) {
            // 医嘱不能执行
            mBottomLayout.setVisibility(View.GONE);
        } else if (preJudgingExecuteType == PreJudgingExecuteTypeEnum.REVOKE_EXECUTE) {
            mBottomLayout.setVisibility(View.VISIBLE);
            mTv_revoke.setVisibility(View.VISIBLE);
            mTv_sure.setVisibility(View.GONE);
        } else if (preJudgingExecuteType == PreJudgingExecuteTypeEnum.STOP_EXECUTE ||
                preJudgingExecuteType == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE) {
            mBottomLayout.setVisibility(View.VISIBLE);
            mTv_sure.setVisibility(View.VISIBLE);
            mTv_revoke.setVisibility(View.GONE);
        } else if (currentOrder.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.FINISH_INFUSION) {
            FinishInfusionTypeEnum finishInfusionTypeEnum = DictCache.getInstance().getFinishInfusionType();
            // When finishing requires scanning both the order barcode and the patient, the bar is
            // hidden so finishing happens by scanning.
            if (finishInfusionTypeEnum == FinishInfusionTypeEnum.SCAN_ORDER_BARCODE_AND_SCAN_PATIENT) {
                mBottomLayout.setVisibility(View.GONE);
            } else {
                mBottomLayout.setVisibility(View.VISIBLE);
                mTv_sure.setVisibility(View.VISIBLE);
                mTv_revoke.setVisibility(View.GONE);
            }
        } else {
            mBottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 展示医嘱执行结果
     */
    @Override
    public void showExecuteResult(Result<List<OrdersExecute>> result, List<OrdersExecute> executes) {
        if (result == null) {
            return;
        }
        if (result.isSuccessful()) {
            if (currentOrder != null && currentOrder.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.FINISH_INFUSION) {
                // 执行结束
                SoundPlayUtils.getInstance().playExecuteFinish();
                showNormalToast(ArmsUtils.getString(context, R.string.message_executeFinish));
            } else {
                // 执行成功
                SoundPlayUtils.getInstance().playExcuteSuccess();
                showNormalToast(ArmsUtils.getString(context, R.string.message_executeSuccess));
            }
            // 执行成功后即刻导入护理记录单
            boolean hadShown = importNurRecords(executes);
            // 刷新医嘱列表
            if (!hadShown) {
                mPresenter.loadOrderPerform(currentOrder, false, selectedPunctureTable);
            }
        } else if (ExecuteResultEnum.HAND_CONFIRM_REASON_SUCCESS.getCode() == result.getCode()) {
            // 展示带理由的手工确认执行对话框
            showHandConfirmReasonDialog(executes, result.getData(), result.getMessage());
        } else if (ExecuteResultEnum.HAND_CONFIRM_NO_REASON_SUCCESS.getCode() == result.getCode()) {
            // 展示无理由的手工确认执行对话框
            showHandConfirmNoReasonDialog(executes, result.getData(), result.getMessage());
        } else if (ExecuteResultEnum.MESSAGE_SUCCESS.getCode() == result.getCode()) {
            showNormalNoticeToast(result.getMessage());
            // 执行成功后即刻导入护理记录单
            boolean hadShown = importNurRecords(executes);
            // 刷新医嘱列表
            if (!hadShown) {
                mPresenter.loadOrderPerform(currentOrder, false, selectedPunctureTable);
            }
        } else {
            // 执行失败
            showExecuteError(result.getMessage());
        }
    }

    /**
     * 展示带理由的手工确认执行对话框
     */
    public void showHandConfirmReasonDialog(final List<OrdersExecute> ordersExecutes, final List<OrdersExecute> ordersExecuteResult, String message) {
        ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog.ExecuteReasonBottomDialogBuilder(context)
                .setTitle(ArmsUtils.getString(context, R.string.title_dialog_warning))
                .setMessage(message)
                .build();
        dialog.setListener(new DialogCallback() {
            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... objects) {
                dialog.dismiss();
                // 拿到原因，给原因字段赋值，继续执行界面操作
                if (objects != null && objects.length == 1) {
                    String reason = (String) objects[0];

                    QuaneTixHelper.incrementExecuteTimes(ordersExecutes, ordersExecuteResult, reason);
                }

                // 提交服务器
                mPresenter.submitOrdersExecutes(ordersExecutes);
            }
        });

        dialog.show();

        // The error sound plays right after the dialog opens to draw attention to the warning.
        showErrorVoice();
    }

    /**
     * 展示无理由的手工确认执行对话框
     */
    public void showHandConfirmNoReasonDialog(final List<OrdersExecute> ordersExecutes, final List<OrdersExecute> ordersExecuteResult, String message) {
        if (warningDialog == null) {
            warningDialog = createNoticeDialog(ArmsUtils.getString(context, R.string.title_dialog_warning), message);
        } else {
            warningDialog.setTitle(ArmsUtils.getString(context, R.string.title_dialog_warning));
            warningDialog.setMessage(message);
        }

        warningDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onPositive() {
                warningDialog.reset();
                // 给原因字段赋值，继续执行界面操作
                QuaneTixHelper.incrementExecuteTimes(ordersExecutes, ordersExecuteResult, null);

                // 提交服务器
                mPresenter.submitOrdersExecutes(ordersExecutes);
            }

            @Override
            public void onNegative() {
                warningDialog.reset();
            }
        });
        warningDialog.clear();

        showErrorVoice();
    }

    @Override
    public void showPerformOrders(Result<PatientPerformOrdersBean> result, boolean autoExecute) {
        orderLoadTime = null;
        mRefreshLayout.finishRefresh();

        if (result == null) {
            return;
        }

        if (result.isSuccessful()) {
            PatientPerformOrdersBean data = result.getData();
            if (data == null) {
                return;
            }

            soldevik = data.getMnBedPatVPOJO();

            showOrders(data.getMnPerformOrderPOJOList(), autoExecute);
        } else {
            showErrorVoice();
            showErrorToast(result.getMessage());
        }
    }

    /**
     * Always plays the error sound and vibrates before showing the dialog; the title is fixed when
     * the dialog is first built, and later calls replace only the message.
     */
    public void showExecuteError(String message) {
        SoundPlayUtils.getInstance().playExecuteError();
        vibrateDefault();
        if (errorDialog == null) {
            errorDialog = createErrorNoticeDialog(ArmsUtils.getString(context, R.string.error_executeError), message);

            errorDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorDialog.reset();
                }
            });
        } else {
            errorDialog.setMessage(message);
        }
        errorDialog.clear();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);

        CommonFunctionBean functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (functionBean != null) {
            setTitleCenterText(functionBean.getFunctionName());
        } else {
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_outPExecute));
        }

        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanIconClick);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode) {
            if (20251 == requestCode) {
                // 刷新医嘱列表
                mPresenter.loadOrderPerform(currentOrder, false, selectedPunctureTable);
            }
        }
    }

    /**
     * 扫描结果接口
     */
    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        if (this.errorDialog != null && this.errorDialog.isShowing()) {
            showErrorVoice();
            return;
        }

        if (this.warningDialog != null && this.warningDialog.isShowing()) {
            showErrorVoice();
            return;
        }

        // 密码验证专用
        if (this.accountPwdDialog != null && this.accountPwdDialog.isShowing()) {
            // A card scan without a parked model is also rejected, since there is nothing to
            // verify.
            if (!scanResultMsg.isEmployeeCard() || pendingExecute == null) {
                showErrorVoice();
                return;
            }

            String loginName = scanResultMsg.getLoginName();
            if (TextUtils.isEmpty(loginName)) {
                showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                return;
            }

            // The card supplies only the login name, so no password is set on this path.
            accountPwdDialog.reset();
            // 提交双重验证相关信息
            pendingExecute.setVerifyLoginName(loginName);
            pendingExecute.setVerifyDateTime(DateUtils.now().getTime());
            mPresenter.scanQuaneTix(pendingExecute);
            clearPendingExecute();

            return;
        }

        // 诊间的扫描结果
        if (scanResultMsg.isCommonOrderCode() || scanResultMsg.isNumberCode()) {
            // 通用标签、挂号单条码
            OrderListQuery orderListQuery = new OrderListQuery();
            orderListQuery.setType(scanResultMsg.getCodeType());
            orderListQuery.setBarCode(scanResultMsg.getOrderNo());
            orderListQuery.setGroupCode(AppConstants.getAppId());
            orderListQuery.setUserId(AppConstants.getDoctorHisId());
            if (selectedPunctureTable != null) {
                orderListQuery.setInfusionCode(selectedPunctureTable.getInfusionCode());
                orderListQuery.setPunctureTableCode(selectedPunctureTable.getPunctureTableCode());
                orderListQuery.setPunctureTableName(selectedPunctureTable.getPunctureTableName());
            }
            mPresenter.loadPerformOrders(orderListQuery);
        } else if (scanResultMsg.isOutpatientPatientCode()) {
            // 诊间就诊号
            if (currentOrder != null) {
                String orderQueueId = currentOrder.getQueueId();
                // 病人匹配
                if (TextUtils.isEmpty(orderQueueId) || !orderQueueId.equals(scanResultMsg.getTriageNo())) {
                    showErrorToast(ArmsUtils.getString(context, R.string.message_notCurrentOrdersPatient));
                    SoundPlayUtils.getInstance().playExecuteError();
                    vibrateDefault();
                    return;
                }

                // For a revocable order the visit scan opens the revoke flow instead of executing.
                if (currentOrder.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.REVOKE_EXECUTE) {
                    revokeExecute();
                    return;
                }

                // 先扫码、再次扫病人超时判断
                Long interval = DictCache.getInstance().getTimeIntervalFromScanBarcodeToExecute();
                // Skipped when no interval is configured or the orders were not loaded with
                // auto-execute. For example, with an interval of 60000 and the patient scanned
                // 90000 after the load, the offset exceeds the interval and the execution is
                // refused.
                if (interval != null && orderLoadTime != null) {
                    long offset = DateUtils.now().getTime() - orderLoadTime.getTime();
                    if (offset > interval) {
                        // 弹出提示
                        showExecuteError(ArmsUtils.getString(context, R.string.message_timeOutAboutScanPatientToExecute));
                        return;
                    }
                }

                executeCurrentOrder();
            } else {
                showExecuteError(ArmsUtils.getString(context, R.string.message_noOrderCanExecute));
            }
        }
    }

    /**
     * 给adapter赋值医嘱相关数据，以及执行方法判断动会作需要的数据
     */
    private void showOrders(List<Order> orders, boolean autoExecute) {
        currentOrder = null;
        if (orders != null && !orders.isEmpty()) {
            currentOrder = orders.get(0);
            if (currentOrder == null || currentOrder.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE) {
                for (Order order : orders) {
                    if (order.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE) {
                        continue;
                    }
                    currentOrder = order;
                    break;
                }
            }
        }
        // Skin-test orders are handed, with the patient and the whole list, to the skin-test
        // screen, and this screen's lists are left unchanged.
        if (currentOrder != null && currentOrder.isST()) {
            // 跳转皮试信息页面去处理
            Intent intent = new Intent(context, SkinTestInfoActivity.class);
            intent.putExtra("soldevik", soldevik);
            intent.putExtra("orderList", (Serializable) orders);
            launchActivity(intent);
        } else {
            // Without a patient the empty state is shown and the lists keep their previous
            // contents.
            if (soldevik == null) {
                showEmptyState();
                return;
            } else {
                showContent();
                mPatientCard.setPatient(soldevik);
            }

            this.orders.clear();
            if (orders != null) {
                this.orders.addAll(orders);
            }
            orderAdapter.notifyDataSetChanged();

            // Rebuilds the action rows only after the list is replaced, so the rows match the new
            // currentOrder.
            refreshRecordList();

            // Only auto-execute loads start the scan timeout. Only a double-signature order opens
            // its dialog right away, with the result defaulted to EXECUTED; every other type waits
            // for the patient scan.
            if (autoExecute) {
                // 记录刷新时间
                orderLoadTime = DateUtils.now();
                if (currentOrder != null && currentOrder.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY) {
                    // 保存提交模型
                    OrdersExecute executeModel = QuaneTixHelper.buildExecuteFromRecords(recordItems, currentOrder);
                    if (executeModel == null) {
                        return;
                    }
                    executeModel.setPunctureTableParam(selectedPunctureTable);
                    // 双签名复核
                    if (executeModel.getExecuteResult() == null) {
                        executeModel.setExecuteResult(ExecuteStatusEnum.EXECUTED.getCode());
                    }
                    showDoubleSignatureDialog(executeModel);
                }
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        OutPExecuteComponent2
                .builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_out_p_execute;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initView();

        setSelectedPunctureTable(null);

        // 加载穿刺台
        mPresenter.loadPunctureTables();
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
     * Shared feedback for rejected scans and failed requests: a sound plus the default vibration.
     */
    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
        vibrateDefault();
    }


    /**
     * Also hides the bottom bar so no button acts on an order from a previous patient.
     */
    private void showEmptyState() {
        mEmptyLayout.setVisibility(View.VISIBLE);
        mContentLayout.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);
    }

    /**
     * Sets up the prompt, both lists, the buttons, pull-to-refresh and the puncture controls,
     * starting in the empty state until orders are loaded.
     */
    private void initView() {
        showContentView();

        SpannableString spannableString = new SpannableString("请扫医嘱标签");
        // Size and bold cover the whole six-character prompt; the color span covers its last four
        // characters.
        spannableString.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 6, 0);//一个参数是字体大小，单位为 px
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6, 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, 0);
        TextView textView = findViewById(R.id.tv_notice);
        textView.setText(spannableString);

        showEmptyState();

        mRv_orderList.setLayoutManager(new LinearLayoutManager(context));
        mRv_orderList.setAdapter(orderAdapter);

        mRv_actionList.setLayoutManager(new LinearLayoutManager(context));
        // When the row whose code is "执行操作" gets a non-empty value, the chosen operation name is
        // mapped to a pre-judged type and stored on currentOrder. The rows and buttons are then
        // rebuilt, so this choice steers executeCurrentOrder; the rows exist only after
        // currentOrder is set.
        tourRecordAdapter = new TourRecordAdapter(context, recordItems, 0, new Callback() {
            @Override
            public void invoke(Object... objects) {
                if (objects != null && objects.length == 1) {
                    TourRecordViewItem recordViewItem = (TourRecordViewItem) objects[0];
                    if (recordViewItem == null) {
                        return;
                    }
                    if ("执行操作".equals(recordViewItem.getItemCode())) {
                        String selected = recordViewItem.getValue();
                        if (!TextUtils.isEmpty(selected)) {
                            currentOrder.setPreJudgingExecuteType(ExecuteClassEnum.getPreJudgingExecuteTypeByExecuteOperationName(selected));

                            refreshRecordList();
                        }
                    }
                }
            }
        });
        mRv_actionList.setAdapter(tourRecordAdapter);

        mTv_sure.setText(R.string.btn_sure);
        mTv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executeCurrentOrder();
            }
        });

        mTv_revoke.setText(R.string.btn_revokeExecute);
        mTv_revoke.setOnClickListener(this::onRevokeClick);

        // Without a current order the spinner stops at once; otherwise the order is reloaded with
        // the flag true. The delayed failed finish is a fallback, because showPerformOrders
        // finishes the refresh as soon as a result arrives.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (currentOrder == null) {
                    refreshLayout.finishRefresh();
                    return;
                }
                mPresenter.loadOrderPerform(currentOrder, true, selectedPunctureTable);
                mRefreshLayout.finishRefresh(10000, false);
            }
        });

        mTv_punctureTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPunctureTableDialog();
            }
        });

        // Toggles calling for the chosen table according to its isCallingOpened flag; it does
        // nothing when no table is chosen.
        mImg_callingSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPunctureTable == null) {
                    return;
                }
                if (selectedPunctureTable.isCallingOpened()) {
                    mPresenter.disablePunctureCalling(selectedPunctureTable);
                } else {
                    mPresenter.bindPunctureTable(selectedPunctureTable);
                }
            }
        });
    }

    /**
     * Does nothing while no tables are loaded. The picker is built from the table list on first
     * use and then reused; picking an entry dismisses it and applies the choice through
     * setSelectedPunctureTable.
     */
    private void showPunctureTableDialog() {
        if (punctureTables == null || punctureTables.isEmpty()) {
            return;
        }
        if (punctureTableDialog == null) {
            punctureTableDialog = new SelectListBottomDialog.SelectListBottomDialogBuilder(context)
                    .setTitle(ArmsUtils.getString(context, R.string.title_selectPunctureTable))
                    .setMessage(null)
                    .setChoiceType(ChoiceTypeEnum.SINGLE)
                    .setItems(punctureTables)
                    .build();
            punctureTableDialog.setItemSelectListener(new Callback() {
                @Override
                public void invoke(Object... objects) {
                    punctureTableDialog.dismiss();
                    if (objects != null && objects.length == 1) {
                        PunctureTableEntity choice = (PunctureTableEntity) objects[0];
                        setSelectedPunctureTable(choice);
                    }
                }
            });
        }
        punctureTableDialog.show();
    }

    @Override
    public void showPunctureTables(Result<List<PunctureTableEntity>> result) {
        punctureTables.clear();
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
        } else {
            if (result.getData() != null) {
                punctureTables.addAll(result.getData());
            }
            if (punctureTables.isEmpty()) {
                mPunctureTableLayout.setVisibility(View.GONE);
                return;
            }
            mPunctureTableLayout.setVisibility(View.VISIBLE);
            // 选择穿刺台（先取缓存，如果缓存不存在再弹出选择框）
            String punctureTableCode = UserPreferences.getInstance().getPunctureTable(AppConstants.getDoctorHisId());
            PunctureTableEntity entity = selectPunctureTableByCode(punctureTableCode);
            if (entity == null) {
                showPunctureTableDialog();
            } else {
                setSelectedPunctureTable(entity);
            }
        }
    }

    /**
     * 弹出停止执行的原因选择框
     */
    private void showStopReasonDialog(final OrdersExecute ordersExecute) {
        List<String> optionList = DictCache.getInstance().getOptionListStopExecute();
        String alias = ExecuteClassEnum.STOP_EXECUTE.getAlias();
        String operationName = DictCache.getInstance().getExecuteOperationNameByAlias(alias);
        final ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog.ExecuteReasonBottomDialogBuilder(context)
                .setTitle("请选择或填写" + operationName + "的原因")
                .setReasons(optionList)
                .setSelectReasonText("选择" + operationName + "原因")
                .setDefaultReason(ordersExecute.getReason())
                .build();
        dialog.setListener(new DialogCallback() {
            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... objects) {
                dialog.dismiss();
                if (objects != null && objects.length == 1) {
                    String des = (String) objects[0];
                    ordersExecute.setReason(des);
                }
                mPresenter.scanQuaneTix(ordersExecute);
            }
        });
        dialog.show();
    }
}
