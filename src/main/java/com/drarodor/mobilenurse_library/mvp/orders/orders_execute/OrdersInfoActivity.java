/*
 * Shows one patient's order group and drives its execution through the presenter, asking the nurse
 * whenever the presenter reports something that needs a decision. The orders, the module and the
 * patient come in as intent extras. The list shows the orders followed by execute-field
 * controllers built from the first order. Executing starts from the button or a scanned order
 * code, and the presenter answers through one of the show methods: a reason sheet, a warning
 * confirmation, a double-signature dialog or success. The double signature goes through
 * verifyAndSubmit; every other confirmation marks orders or executes and calls submitExecutes
 * again, until success sets the result and finishes.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersInfoAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientBasicInfoView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.ExecuteReasonBottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.di.OrdersInfoComponent2;
import app.dictcache.DictCache;
import app.execute.QuaneTixHelper;
import app.listener.DialogCallback;
import app.orders.OrdersInfoView;
import app.util2.DateUtils;
import scan2.ScanResultMsg;

/**
 * An order group's details, opened from the order execution list (QuaneTixActivity, request 20003):
 * the group's orders with their execute fields, executed by the button or by scanning the order's
 * code. On success it returns 20004 with the submitted "executeList".
 */
public class OrdersInfoActivity extends BasicBusinessActivity<OrdersInfoPresenter> implements OrdersInfoView {

    RadioGroup mRg_channel;
    PatientBasicInfoView mPatientBasicInfoView;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    TextView mTv_execute;

    OrdersInfoAdapter adapter;
    /**
     * Read by initBusinessData and later by every dialog message, so it must be non-null before
     * initBusinessData runs; it is filled once from the "orderList" extra.
     */
    List<Order> orders;
    /**
     * Execute-field rows built from the first order only; the adapter shows them after all the
     * orders.
     */
    List<RvController> rvControllers;

    /**
     * Replaced by showSoldevikDetail when the presenter reloads the patient; onScanResult ignores
     * scans while it is null.
     */
    private Soldevik soldevik;
    private CommonFunctionBean module;
    /**
     * Starts as single channel and changes only through the radio group, which is wired only when
     * the dictionary cache enables the channel choice.
     */
    private TransfusionChannelTypeEnum channelType = TransfusionChannelTypeEnum.SINGLE_CHANNEL;
    private NoticeDialog noticeDialog;
    private AccountPwdDialog accountPwdDialog;
    /**
     * Executes waiting for the double signature: showExecuteLabels fills this before showing the
     * account dialog, and the password button and an employee-card scan both submit from it.
     */
    private final List<OrdersExecute> pendingExecutes = new ArrayList<>();
    /**
     * Record ids of the orders that need the second signature, kept beside pendingExecutes and
     * cleared and refilled with it.
     */
    private final List<String> pendingRecordIds = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as its module and injects into it; the presenter
        // and the other dependencies used below come from here.
        OrdersInfoComponent2.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_orders_info;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(v -> finish());
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_ordersInfo));
        Intent intent = getIntent();
        // The cast is unchecked; a missing extra leaves orders empty, and then no controllers are
        // built and scans are ignored.
        List<Order> orderList = (List<Order>) intent.getSerializableExtra("orderList");
        if (orderList != null) {
            orders.addAll(orderList);
        }
        module = (CommonFunctionBean) intent.getSerializableExtra("module");
        soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
        if (!orders.isEmpty()) {
            // The execute fields come from the first order alone, so every order in the group
            // shares one set of controllers.
            rvControllers.addAll(QuaneTixHelper.buildOrderControllers(orders.get(0)));
        }
        // The layout manager is set before the adapter so the first showAddDialog can lay out the
        // rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // A pull-down reloads the patient with the flag true; the first load below passes false.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadSoldevik(soldevik, true));
        if (DictCache.getInstance().isUseSingleOrMultiChannel()) {
            // Only the multi-channel radio button selects MULTI_CHANNEL; any other checked id,
            // including a cleared group (-1), falls back to SINGLE_CHANNEL.
            mRg_channel.setOnCheckedChangeListener((group, checkedId) -> channelType = checkedId == R.id.rb_quaneTix_multiChannel
                    ? TransfusionChannelTypeEnum.MULTI_CHANNEL : TransfusionChannelTypeEnum.SINGLE_CHANNEL);
        } else {
            mRg_channel.setVisibility(View.GONE);
        }
        // A manual execute counts as scan-and-manual while the patient scan forwarded by the list is still valid.
        mTv_execute.setOnClickListener(v -> mPresenter.executeByOperation(intent.getSerializableExtra("scanPatientDateTime") != null
                ? OperationTypeEnum.BOTH.operationTypeId() : OperationTypeEnum.ONLY_MANUAL.operationTypeId()));
        // The button is hidden only when a module is present and forbids manual execution; with no
        // module it stays visible.
        mTv_execute.setVisibility(module == null || module.canManual() ? View.VISIBLE : View.GONE);
        // Fills the list from the intent data at once, before the patient load finishes.
        showAddDialog();
        mPresenter.loadSoldevik(soldevik, false);
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // Without a patient or any order there is nothing to execute, so every scan is dropped.
        if (soldevik == null || orders.isEmpty()) {
            return;
        }
        // Order codes and numeric codes go to the presenter with the whole scan message, which
        // then picks the matching orders.
        if (msg.isCommonOrderCode() || msg.isNumberCode()) {
            mPresenter.loadOrders(soldevik, msg);
        } else if (msg.isEmployeeCard() && accountPwdDialog != null && accountPwdDialog.isShowing()
                && !TextUtils.isEmpty(msg.getLoginName())) {
            // An employee card counts as the second signature only while the account dialog is
            // open and the card carries a login name; the password is sent empty.
            accountPwdDialog.dismiss();
            mPresenter.verifyAndSubmit(pendingExecutes, pendingRecordIds, msg.getLoginName(), "");
        }
    }

    /** Shows the orders and their execute fields once the patient (and infusion monitor) data is in. */
    @Override
    public void showAddDialog() {
        // Ends the pull-down indicator whenever the list is rebuilt, whether the rebuild came from
        // a refresh or not.
        mRefreshLayout.finishRefresh();
        // Clearing first keeps repeated calls from doubling the rows; orders go in before
        // controllers, which fixes their order on screen.
        adapter.getDatas().clear();
        adapter.getDatas().addAll(orders);
        adapter.getDatas().addAll(rvControllers);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSoldevikDetail(Soldevik soldevik) {
        // A null result leaves the previous patient in place, so later scans and refreshes keep
        // using it.
        if (soldevik != null) {
            this.soldevik = soldevik;
            mPatientBasicInfoView.bindSoldevik(soldevik, soldevik.getCurrentBaby());
        }
    }

    @Override
    public TransfusionChannelTypeEnum getTransfusionChannelType() {
        // Reports null when the channel choice is disabled, even though channelType keeps its
        // default.
        return DictCache.getInstance().isUseSingleOrMultiChannel() ? channelType : null;
    }

    @Override
    public void showToast(String message) {
        // Every message routed here plays the error sound, so only failures should use it.
        showErrorVoice();
        showErrorToast(message);
    }

    @Override
    public void showExecuteLabels(List<OrdersExecute> ordersExecutes, List<String> executeLabels) {
        StringBuilder orderText = new StringBuilder();
        for (Order order : orders) {
            // Picks out the orders whose record id was labelled; for example, labels for orders A
            // and B give "A；B；", and the message becomes the notice text followed by "（A；B；）".
            if (executeLabels.contains(order.getRecordId())) {
                orderText.append(order.getOrderText()).append("；");
            }
        }
        String message = ArmsUtils.getString(context, R.string.message_verifyNotice) + "（" + orderText + "）";
        if (accountPwdDialog == null) {
            // The dialog and its listener are made once and only the message changes later; the
            // listener reads pendingExecutes when it is clicked, so it always uses the latest
            // lists.
            accountPwdDialog = createAccountPwdDialog(ArmsUtils.getString(context, R.string.title_doubleSignatureOrder), message);
            accountPwdDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onNegative() {
                    accountPwdDialog.dismiss();
                }

                @Override
                public void onPositive(Object... args) {
                    String userId = (String) args[0];
                    String password = (String) args[1];
                    // An empty user id or password shows a toast and returns, leaving the dialog
                    // open for another try.
                    if (TextUtils.isEmpty(userId)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }
                    if (TextUtils.isEmpty(password)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                        return;
                    }
                    accountPwdDialog.dismiss();
                    mPresenter.verifyAndSubmit(pendingExecutes, pendingRecordIds, userId, password);
                }
            });
        } else {
            accountPwdDialog.setMessage(message);
        }
        // The pending lists are refilled before show() so that a click or a card scan submits this
        // batch and not an earlier one.
        pendingExecutes.clear();
        pendingExecutes.addAll(ordersExecutes);
        pendingRecordIds.clear();
        pendingRecordIds.addAll(executeLabels);
        accountPwdDialog.show();
    }

    /** The execute result chosen is continue, pause or stop: its reason is asked before submitting. */
    @Override
    public void showExecuteByClass(List<OrdersExecute> selectedExecutes, ExecuteClassEnum executeClassEnum, String labelID, List<Order> orders) {
        // Stop and pause offer their own reason options from the dictionary cache; any other
        // class, continue included, gets null and so no preset list.
        List<String> reasons = executeClassEnum == ExecuteClassEnum.STOP_EXECUTE ? DictCache.getInstance().getOptionListStopExecute()
                : executeClassEnum == ExecuteClassEnum.PAUSE_EXECUTE ? DictCache.getInstance().getOptionListPauseExecute() : null;
        ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog.ExecuteReasonBottomDialogBuilder(context)
                .setTitle("请选择或填写" + labelID + "的原因")
                .setReasons(reasons)
                .setSelectReasonText("选择" + labelID + "原因")
                .build();
        dialog.setListener(new DialogCallback() {
            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... args) {
                dialog.dismiss();
                // The reason is applied to every selected execute only when exactly one value
                // comes back; otherwise they are resubmitted without one.
                if (args != null && args.length == 1) {
                    for (OrdersExecute execute : selectedExecutes) {
                        execute.setReason((String) args[0]);
                    }
                }
                // Resubmitted with force false, so the presenter checks the group again and may
                // ask for a further confirmation.
                mPresenter.submitExecutes(selectedExecutes, false);
            }
        });
        dialog.show();
    }

    /** The group's orders are stopped (not confirmed): confirm executing them anyway. */
    @Override
    public void showExecuteTime(List<OrdersExecute> selectedExecutes, String recordGroupId) {
        // The stop time shown is taken from the first order of the group, so the group must have
        // at least one order.
        List<Order> group = QuaneTixHelper.getOrdersByRecordGroup(orders, recordGroupId);
        String message = "医嘱：" + QuaneTixHelper.joinOrderTexts(orders, recordGroupId) + "\n停止时间："
                + DateUtils.formatDateTime(group.get(0).getStopDateTime()) + "，确定要执行吗？";
        // On confirm, every order of the group is marked as confirmed despite being stopped, then
        // the same executes are resubmitted.
        confirmAndResubmit(message, group, o -> o.setStopAndConfirmedExecute(true), selectedExecutes);
    }

    /** The group's drugs are not dispensed yet: confirm executing them anyway. */
    @Override
    public void showExecuteConfirmDialog(List<OrdersExecute> originExecutes, String recordGroupId) {
        String message = "有药品未完成配液（" + QuaneTixHelper.joinOrderTexts(orders, recordGroupId) + "）确定要执行吗？";
        confirmAndResubmit(message, QuaneTixHelper.getOrdersByRecordGroup(orders, recordGroupId),
                o -> o.setNotDispensingAndConfirmedExecute(true), originExecutes);
    }

    /** The group is executed ahead of its plan time: confirm executing it now. */
    @Override
    public void showExecuteDone(List<OrdersExecute> selectedExecutes, String recordGroupId) {
        List<Order> group = QuaneTixHelper.getOrdersByRecordGroup(orders, recordGroupId);
        String message = "医嘱：" + QuaneTixHelper.joinOrderTexts(orders, recordGroupId) + "\n 计划执行时间："
                + DateUtils.formatDateTime(group.get(0).getPlanDateTime()) + "不在允许执行时间范围内 ,确定提前执行吗？";
        confirmAndResubmit(message, group, o -> o.setAheadExecuteAndConfirmedExecute(true), selectedExecutes);
    }

    /** The group is a lab order: its specimen notice is confirmed before executing. */
    @Override
    public void showExecuteError(List<OrdersExecute> errorExecutes, String recordGroupId) {
        // Only the first order of the group gets the specimen confirmation; the container, item
        // and notice lines appear only when it has a lab notice.
        Order first = QuaneTixHelper.getOrdersByRecordGroup(orders, recordGroupId).get(0);
        String message = first.getLabNotice() == null ? "样本：" + first.getSpecimanName()
                : "样本：" + first.getSpecimanName() + "\n容器：" + first.getLabNotice().getCtrvalue0()
                + "\n项目：" + first.getLabNotice().getCodeName() + "\n注意：" + first.getLabNotice().getCtrvalue1();
        List<Order> group = new ArrayList<>();
        group.add(first);
        confirmAndResubmit(message, group, o -> o.setSpecimenGatherRemindAndConfirmedExecute(true), errorExecutes);
    }

    /** The group's infusion is running: confirm finishing it. */
    @Override
    public void showLabelDialog(List<OrdersExecute> ordersExecutes, String recordGroupId) {
        confirmAndResubmit(QuaneTixHelper.joinOrderTexts(orders, recordGroupId) + "\n是否结束执行？",
                QuaneTixHelper.getOrdersByRecordGroup(orders, recordGroupId),
                o -> o.setFinishInfusionAndConfirmedExecute(true), ordersExecutes);
    }

    /** The group carries danger/high-alert notices: they are confirmed before executing. */
    @Override
    public void showExecuteSummary(List<OrdersExecute> successExecutes, String recordGroupId) {
        // Only orders with a non-empty execute message are shown and marked; for example, messages
        // "X", "" and "Y" give "X\nY" and mark two orders.
        List<Order> confirmOrders = new ArrayList<>();
        StringBuilder message = new StringBuilder();
        for (Order order : QuaneTixHelper.getOrdersByRecordGroup(orders, recordGroupId)) {
            if (!TextUtils.isEmpty(order.getExecuteMessage())) {
                confirmOrders.add(order);
                // A newline goes before every message except the first, so the text never starts
                // or ends with a blank line.
                message.append(message.length() == 0 ? "" : "\n").append(order.getExecuteMessage());
            }
        }
        confirmAndResubmit(message.toString(), confirmOrders, o -> o.setDangerRemindAndConfirmedExecute(true), successExecutes);
    }

    private void confirmAndResubmit(String message, List<Order> confirmOrders, Consumer<Order> confirm, List<OrdersExecute> executes) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        // The same notice dialog is reused by showBatchExecute; its title, message and listener
        // are reset on every call, so the latest caller's callback applies.
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, message);
        } else {
            noticeDialog.setTitle(title);
            noticeDialog.setMessage(message);
        }
        noticeDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onNegative() {
                // Cancelling only closes the dialog: nothing is marked and nothing is submitted.
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                // The orders are marked before the resubmit, so that submission already carries
                // the confirmation.
                confirmOrders.forEach(confirm);
                mPresenter.submitExecutes(executes, false);
            }
        });
        noticeDialog.show();
    }

    /** The server asks for a reason (the order is executed late): the reason goes with a forced resubmit. */
    @Override
    public void showExecuteDetail(List<OrdersExecute> originExecutes, List<OrdersExecute> selectedExecutes, String executeTime) {
        ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog.ExecuteReasonBottomDialogBuilder(context)
                .setTitle("医嘱超时执行")
                .setMessage(executeTime)
                .build();
        dialog.setListener(new DialogCallback() {
            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... args) {
                dialog.dismiss();
                // The reason, or null when the sheet returns no single value, goes into
                // incrementExecuteTimes together with both lists; the original executes are then
                // resubmitted with force true.
                QuaneTixHelper.incrementExecuteTimes(originExecutes, selectedExecutes,
                        args != null && args.length == 1 ? (String) args[0] : null);
                mPresenter.submitExecutes(originExecutes, true);
            }
        });
        dialog.show();
    }

    /** The server asks for a confirmation (the order is executed late): confirmed, it is resubmitted forced. */
    @Override
    public void showBatchExecute(List<OrdersExecute> selectedExecutes, List<OrdersExecute> originExecutes, String labelID) {
        String title = "医嘱超时执行";
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, labelID);
        } else {
            noticeDialog.setTitle(title);
            // labelID is shown as the dialog text here.
            noticeDialog.setMessage(labelID);
        }
        noticeDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                // Here the selected executes come first and are the ones resubmitted forced, with
                // no reason; this is the reverse of showExecuteDetail.
                QuaneTixHelper.incrementExecuteTimes(selectedExecutes, originExecutes, null);
                mPresenter.submitExecutes(selectedExecutes, true);
            }
        });
        noticeDialog.show();
    }

    @Override
    public void showExecuteSuccess(List<OrdersExecute> successExecutes) {
        showSuccessVoice();
        Intent data = new Intent();
        // Copied into an ArrayList so that the extra is Serializable whatever List type the
        // presenter passed.
        data.putExtra("executeList", (Serializable) new ArrayList<>(successExecutes));
        setResult(20004, data);
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
