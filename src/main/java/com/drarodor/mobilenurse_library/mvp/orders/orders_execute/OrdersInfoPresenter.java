/*
 * Drives two flows on the order info screen. In the loading flow, loadSoldevik picks a soldevik
 * query from a ResultDispatcher setting. The result-wrapped query always goes on to
 * fetchMcuMessages, and every branch of that method ends by opening the add dialog. In the execute
 * flow, executeByOperation uses the page orders and loadOrders uses scanned orders through
 * checkOrdersAndExecute. Both build records with buildOrdersExecutes, hand continue, pause and
 * stop classes to the view, and send orders that need verification to a label prompt; everything
 * else goes to submitExecutes. The shared fields orders and rvControllers are read throughout,
 * with orders.get(0) as the reference order.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import android.app.Application;
import android.text.TextUtils;

import app.adapter3.ImageTextAdapter;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MCUQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.entity.view.ImageText;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteResultEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.orders.ExecuteMonitorModel;
import app.orders.OrdersInfoView;
import app.execute.QuaneTixHelper;
import app.ui.helper.ResultDispatcher;
import app.ui.helper.SoundPlayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import soldevik.manager.SoldevikManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import scan2.ScanResultMsg;
import app.util2.DateUtils;

/**
 * Presenter for the order info screen: loads soldevik and MCU data, builds execute records for the
 * shown orders and submits them after a chain of restriction checks. The field orders is assumed
 * non-empty wherever orders.get(0) is read.
 */
@ActivityScope
public class OrdersInfoPresenter extends BasePresenter<ExecuteMonitorModel, OrdersInfoView> {

    /**
     * Passed to every ErrorHandleSubscriber, so request errors that are not overridden go to this
     * handler.
     */
    RxErrorHandler errorHandler;
    /**
     * Used only to resolve string resources for toasts and to read the ResultDispatcher setting.
     */
    Application application;
    /**
     * The orders shown on the page. The first element supplies the record id, record group id,
     * infusion flag, visit number and group number for the flows below.
     */
    List<Order> orders;
    /**
     * Read by QuaneTixHelper both to get the execute result value and to build the execute for the
     * current record group.
     */
    List<RvController> rvControllers;
    List<ImageText> imageTexts;
    ImageTextAdapter imageTextAdapter;

    OrdersInfoPresenter(ExecuteMonitorModel model, OrdersInfoView rootView) {
        super(model, rootView);
    }

    /**
     * Reads the execute result value from rvControllers and maps it by name to an
     * ExecuteClassEnum. For continue, pause or stop, the view takes over and true tells the caller
     * to stop. Any other class returns false, and the caller goes on to verification or submit.
     */
    private boolean dispatchExecuteClass(List<OrdersExecute> executes, List<Order> orders, List<RvController> rvControllers) {
        String resultValue = QuaneTixHelper.getExecuteResultValue(rvControllers);
        ExecuteClassEnum classEnum = ExecuteClassEnum.getExecuteClassEnumByName(resultValue);
        if (classEnum == ExecuteClassEnum.CONTINUE_EXECUTE || classEnum == ExecuteClassEnum.PAUSE_EXECUTE
                || classEnum == ExecuteClassEnum.STOP_EXECUTE) {
            mRootView.showExecuteByClass(executes, classEnum, resultValue, orders);
            return true;
        }
        return false;
    }

    /**
     * The result-wrapped path shows loading, reports failure messages and chains into the MCU
     * query and add dialog. The basic path only shows the detail and triggers neither.
     */
    private void loadSoldevikInfo(Soldevik soldevik, boolean isAuto) {
        if (ResultDispatcher.isUseNewSoldevikInterface(application)) {
            fetchSoldevikWithResult(soldevik, isAuto);
        } else {
            fetchSoldevikBasic(soldevik);
        }
    }

    /**
     * A null target returns silently. The view is updated only when a non-null soldevik is
     * emitted, and errors go to errorHandler.
     */
    private void fetchSoldevikBasic(Soldevik target) {
        if (target == null) {
            return;
        }
        // The query runs on the io scheduler and results are observed on the main thread. Binding
        // to the view lifecycle ends the request when the view goes away.
        mModel.querySoldevik(target.getPatientId(), String.valueOf(target.getVisitId()))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Soldevik>(errorHandler) {
                    @Override
                    public void onNext(Soldevik tSoldevik) {
                        if (tSoldevik != null) {
                            mRootView.showSoldevikDetail(tSoldevik);
                        }
                    }
                });
    }

    /**
     * When isAuto is true, showLoading and hideLoading are both skipped, so an automatic refresh
     * runs without a loading indicator.
     */
    private void fetchSoldevikWithResult(Soldevik target, boolean isAuto) {
        if (target == null) {
            return;
        }
        // The doOnSubscribe sits between the two subscribeOn calls, so showLoading runs on the
        // main thread while the query itself runs on io.
        mModel.queryPatientSoldevik(target.getPatientId(), target.getVisitId(), AppConstants.getAppId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!isAuto) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!isAuto) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<Soldevik>>(errorHandler) {
                    @Override
                    public void onNext(Result<Soldevik> result) {
                        // A failed result still counts as a delivered value, so the MCU step below
                        // runs for both success and failure.
                        if (result.isSuccessful()) {
                            mRootView.showSoldevikDetail(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                        // 继续获取MCU消息
                        fetchMcuMessages(target, isAuto);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to errorHandler. The MCU step is then
                        // still called, so a failed soldevik query does not keep the add dialog
                        // from opening.
                        super.onError(t);
                        fetchMcuMessages(target, isAuto);
                    }
                });
    }

    /**
     * Stamps the channel code the view has chosen onto each non-null execute. This happens only
     * when the first page order is an infusion, has no execute date-time yet, and a channel is
     * selected. Because all three conditions come from the first order, either every non-null
     * execute gets the channel or none does. For example, a channel with code 2 is stored as the
     * string "2".
     */
    private void applyInfusionChannel(List<OrdersExecute> executes) {
        if (executes == null || executes.isEmpty()) {
            return;
        }
        if (orders == null || orders.isEmpty()) {
            return;
        }
        Order firstOrder = orders.get(0);
        TransfusionChannelTypeEnum channel = mRootView.getTransfusionChannelType();
        for (OrdersExecute execute : executes) {
            if (execute == null) {
                continue;
            }
            if (!firstOrder.getIsInfusion()) {
                continue;
            }
            if (firstOrder.getExecuteDateTime() != null) {
                continue;
            }
            if (channel == null) {
                continue;
            }
            execute.setChannel("" + channel.getCode());
        }
    }

    /**
     * Runs only when the page has orders, the first one is an infusion, and DictCache enables MCU.
     * The query is keyed by app id and by the first order's visit number and group number. On
     * success the returned messages are bound to target. Success, failure result, error and the
     * skipped case all end in showAddDialog.
     */
    private void fetchMcuMessages(Soldevik target, boolean isAuto) {
        if (orders != null && !orders.isEmpty() && orders.get(0).getIsInfusion() && DictCache.getInstance().isUseMcu()) {
            MCUQuery mcuQuery = new MCUQuery();
            mcuQuery.setGroupCode(AppConstants.getAppId());
            mcuQuery.setVisitNo(orders.get(0).getVisitNo());
            mcuQuery.setOrderNo(orders.get(0).getGroupNo());
            mModel.queryMcuMessages(mcuQuery).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            if (!isAuto) {
                                mRootView.showLoading();
                            }
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            if (!isAuto) {
                                mRootView.hideLoading();
                            }
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<Result<List<MCUMessage>>>(errorHandler) {
                        @Override
                        public void onNext(Result<List<MCUMessage>> result) {
                            if (result.isSuccessful()) {
                                SoldevikManager.getInstance().bindMcuMessage(result.getData(), target);
                            } else {
                                mRootView.showError(result.getMessage());
                            }
                            mRootView.showAddDialog();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.showAddDialog();
                        }
                    });
        } else {
            mRootView.showAddDialog();
        }
    }

    /**
     * Requires at least one scanned order whose record id equals the first page order's record id;
     * findOrderIndex is only used as a found flag. The loop also collects the distinct record ids
     * of scanned orders that need verification. For example, scanned ids [A, B, A] with page id A
     * set findOrderIndex to 0, and if all three need verification, the list is [A, B].
     */
    private void checkOrdersAndExecute(List<Order> newOrders) {
        if (newOrders == null || newOrders.isEmpty()) {
            mRootView.showToast(ArmsUtils.getString(application, R.string.message_notCurrentPatientOrdersOrCanNotExecuteOrUnrelatedWithPageOrder));
            return;
        }
        // Reads orders.get(0), so the page order list must be non-empty before a scan is handled.
        String orderGroupId = orders.get(0).getRecordId();
        int findOrderIndex = -1;
        List<String> needVerifyOrderIds = new ArrayList<>();
        for (int i = 0; i < newOrders.size(); i++) {
            Order newOrder = newOrders.get(i);
            if (newOrder.getRecordId().equals(orderGroupId)) {
                if (findOrderIndex < 0) {
                    findOrderIndex = i;
                }
            }
            if (newOrder.needVerify_new()) {
                if (!needVerifyOrderIds.contains(newOrder.getRecordId())) {
                    needVerifyOrderIds.add(newOrder.getRecordId());
                }
            }
        }
        if (findOrderIndex < 0) {
            mRootView.showToast(ArmsUtils.getString(application, R.string.message_notCurrentPatientOrdersOrCanNotExecuteOrUnrelatedWithPageOrder));
            return;
        }

        // Records are built from the scanned orders, but the page's record group id decides which
        // of them are built from rvControllers. The operation type is always ONLY_SCAN.
        List<OrdersExecute> executes = buildOrdersExecutes(orders.get(0).getRecordGroupId(), newOrders, OperationTypeEnum.ONLY_SCAN.operationTypeId());
        if (executes == null) {
            // 界面会提醒
            return;
        }
        if (dispatchExecuteClass(executes, orders, rvControllers)) {
            return;
        }
        // Only the collected record ids are passed to the label prompt; scanned orders that need
        // no verification are not listed.
        if (!needVerifyOrderIds.isEmpty()) {
            mRootView.showExecuteLabels(executes, needVerifyOrderIds);
        } else {
            submitExecutes(executes, false);
        }
    }

    /**
     * Walks the page orders, not the executes, in list order. The first order that trips a check
     * shows one toast or dialog and returns false, so a single call never raises two prompts.
     * Within an order, the checks run in this fixed sequence. Dialog branches pass the executes
     * and the order's record group id to the view, while toast branches only block. True is
     * returned only when no order trips any check.
     */
    private boolean checkExecuteRestrictions(List<OrdersExecute> executes) {
        for (Order order : orders) {
            // A stopped but unconfirmed order blocks only while the DictCache reminder setting is
            // on; otherwise it falls through to the later checks.
            if (order.isStopNotConfirmedExecute() && DictCache.getInstance().isUseRemindExecuteStoppedOrder()) {
                // 特殊医嘱处理
                mRootView.showExecuteTime(executes, order.getRecordGroupId());
                return false;
            }
            // 短时间内的重复扫描，不允许结束执行
            if (order.isShortTimeMisScan()) {
                // The interval is read from DictCache and formatted for the toast text.
                String minute = DateUtils.formatTimeInterval(DictCache.getInstance().getTimeIntervalFromStartInfusionToFinishInfusion());
                mRootView.showToast("该液体已经开始执行，无需再次扫码，\n【" + minute + "】内不允许结束执行！");
                return false;
            }
            // 强制接收校对信息审核后才可以执行
            if (order.checkPIVASConfig() && DictCache.getInstance().isCoerciveControlAcceptCheckToExecuteOrder()) {
                String orderText = QuaneTixHelper.joinOrderTexts(orders, order.getRecordGroupId());
                mRootView.showToast(orderText + "\n" + ArmsUtils.getString(application, R.string.message_notAcceptAndCheckCanNotExecute));
                return false;
            }
            // 需要配液，但是又没有配液执行时
            if (order.needToDispensing()) {
                if (DictCache.getInstance().isCoerciveControlDispensingToExecuteOrder()) {
                    // 强制控制，需要配液时不允许执行
                    String orderText = QuaneTixHelper.joinOrderTexts(orders, order.getRecordGroupId());
                    mRootView.showToast(orderText + "\n" + ArmsUtils.getString(application, R.string.message_notDispensingCanNotExecute));
                } else {
                    // 提醒操作就可以了。不做强制控制
                    mRootView.showExecuteConfirmDialog(executes, order.getRecordGroupId());
                }
                return false;
            }
            // 提前执行时，判断提醒还是告警
            if (order.aheadExecute()) {
                if (DictCache.getInstance().isCoerciveControlAheadOfExecuteOrder()) {
                    // 强制控制提前执行时，不允许提前执行
                    String orderText = QuaneTixHelper.joinOrderTexts(orders, order.getRecordGroupId());
                    // getPlanDateTime is read as epoch milliseconds for the Date constructor; a
                    // null plan time would fail on longValue.
                    String planTimeText = "计划执行时间：" + DateUtils.formatDateTime(new Date(order.getPlanDateTime().longValue()));
                    mRootView.showToast(orderText + "\n" + planTimeText + "\n" + ArmsUtils.getString(application, R.string.message_canNotAheadExecute));
                } else {
                    // 提醒操作就好了。不做强制控制
                    mRootView.showExecuteDone(executes, order.getRecordGroupId());
                }
                return false;
            }
            // 需要标本采集提醒
            if (order.needSpecimenGatherRemind()) {
                mRootView.showExecuteError(executes, order.getRecordGroupId());
                return false;
            }
            // 需要结束输液提醒
            if (order.needFinishInfusionRemind()) {
                mRootView.showLabelDialog(executes, order.getRecordGroupId());
                return false;
            }
            // 需要危急值，高危告警等执行提醒
            if (order.needDangerRemindQuaneTix()) {
                // The high-alert sound plays only for the high-danger and alert-drug case, but the
                // summary dialog opens for every danger reminder.
                if (order.isHighDangerOrConcElectOrAlertDrug()) {
                    SoundPlayUtils.getInstance().playHighAlertDrugsExecute();
                }
                mRootView.showExecuteSummary(executes, order.getRecordGroupId());
                return false;
            }
        }

        return true;
    }

    /**
     * Public entry for the loading flow; isAuto is passed through unchanged.
     */
    public void loadSoldevik(Soldevik target, boolean isAuto) {
        loadSoldevikInfo(target, isAuto);
    }

    /**
     * Builds records for every page order with the given operation type. Unlike the scan path, the
     * need for verification is decided by the first order alone, and then every page order's
     * record id is listed, duplicates included.
     */
    public void executeByOperation(String operType) {
        List<OrdersExecute> executes = buildOrdersExecutes(orders.get(0).getRecordGroupId(), orders, operType);
        if (executes == null) {
            // 界面会提醒
            return;
        }
        // 持续、暂停、停止执行时交由界面处理
        if (dispatchExecuteClass(executes, orders, rvControllers)) {
            return;
        }
        if (orders.get(0).needVerify_new()) {
            List<String> needVerifyOrderIds = new ArrayList<>();
            for (Order order : orders) {
                needVerifyOrderIds.add(order.getRecordId());
            }
            mRootView.showExecuteLabels(executes, needVerifyOrderIds);
        } else {
            submitExecutes(executes, false);
        }
    }

    /**
     * target and scanResultMsg are dereferenced with no null check. A successful query hands its
     * orders to checkOrdersAndExecute, and a failed one is shown as a toast.
     */
    public void loadOrders(final Soldevik target, ScanResultMsg scanResultMsg) {
        mModel.queryExecuteOrders(target.getPatientId(), scanResultMsg.getOrderNo(), scanResultMsg.getPrefix(),
                AppConstants.getAppId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<Order>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<Order>> result) {
                        if (result.isSuccessful()) {
                            checkOrdersAndExecute(result.getData());
                        } else {
                            mRootView.showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns null after one toast at the first order that cannot run, or the list of built
     * records otherwise. The list is empty when orders is empty or the helper returns null for
     * every order. The orders parameter shadows the field, while rvControllers is the field.
     */
    public List<OrdersExecute> buildOrdersExecutes(String recordGroupId, List<Order> orders, String operType) {
        List<OrdersExecute> executes = new ArrayList<>();
        // 构建每一个执行对象
        for (Order order: orders) {
            // 确保当前没有执行完成
            if (ExecuteStatusEnum.isExecuted(order.getExecuteResult()) && !order.canRepeatExecute()) {
                mRootView.showToast(ArmsUtils.getString(application, R.string.message_executedOrder) + "：" + order.getOrderText());
                return null;
            }
            if (order.getExecuteResult() == ExecuteStatusEnum.EXECUTE_STOP.getCode()) {
                mRootView.showToast(ArmsUtils.getString(application, R.string.message_orderIsStopExecute) + "：" + order.getOrderText());
                return null;
            }
            OrdersExecute execute;
            // Orders in the current record group take their status from rvControllers. Orders in
            // other groups are closed out instead. For example, with recordGroupId G1, a G2 order
            // that is unexecuted and continuous is built as EXECUTING; the same order in the
            // EXECUTING state is built as EXECUTED.
            if (order.getRecordGroupId().equals(recordGroupId)) {
                execute = QuaneTixHelper.buildExecute(order, rvControllers, operType);
            } else if (order.getExecuteResult() == ExecuteStatusEnum.NONEXECUTION.getCode()){
                // 不是当前组且未执行时，持续执行的置为执行中，否则置为已执行
                execute = QuaneTixHelper.buildOrdersExecute(order, order.isContinue() ? ExecuteStatusEnum.EXECUTING.getCode(): ExecuteStatusEnum.EXECUTED.getCode(), operType);
            } else if (order.getExecuteResult() == ExecuteStatusEnum.EXECUTING.getCode()) {
                // 不是当前组且正在执行时，置为已执行
                execute = QuaneTixHelper.buildOrdersExecute(order, ExecuteStatusEnum.EXECUTED.getCode(), operType);
            } else if (!order.canRepeatExecute()){
                mRootView.showToast(ArmsUtils.getString(application, R.string.message_canNotDoThisOperation) + "：" + order.getOrderText());
                return null;
            } else {
                execute = QuaneTixHelper.buildOrdersExecute(order, ExecuteStatusEnum.EXECUTED.getCode(), operType);
            }
            // A null from the helper is dropped without a message, so the result can hold fewer
            // records than there are orders.
            if (execute != null) {
                executes.add(execute);
            }
        }
        return executes;
    }

    /**
     * A null or empty list returns silently. When isForce is true, the pending-node warning, the
     * restriction checks and channel stamping are all skipped, and the records are saved exactly
     * as given.
     */
    public void submitExecutes(final List<OrdersExecute> executes, final boolean isForce) {
        if (executes == null || executes.isEmpty()) {
            return;
        }
        // 限制执行前，可以做一些预先的判断操作
        if (!isForce) {
            String pendingNodeWarning = QuaneTixHelper.buildPendingNodeWarning(orders);
            if (!TextUtils.isEmpty(pendingNodeWarning)) {
                mRootView.showToast(pendingNodeWarning);
                return;
            }
            // 根据需要，进行一些必须操作的检测方法
            if (!checkExecuteRestrictions(executes)) {
                return;
            }
            // Runs only after every check has passed, so the channel is stamped only on records
            // that are about to be saved.
            applyInfusionChannel(executes);
        }
        mModel.saveExecutes(executes).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<OrdersExecute>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<OrdersExecute>> result) {
                        if (result.isSuccessful()) {
                            // The MCU message for the first infusion order is sent only after the
                            // server accepts the save.
                            if (DictCache.getInstance().isUseMcu() && orders.get(0).getIsInfusion()) {
                                QuaneTixHelper.sendMcuMessage(orders.get(0));
                            }
                            mRootView.showExecuteSuccess(executes);
                        } else {
                            // The two hand-confirm codes open review views with the returned
                            // records and message. MESSAGE_SUCCESS is treated as success and also
                            // shows the message. Any other code is only toasted.
                            if (ExecuteResultEnum.HAND_CONFIRM_REASON_SUCCESS.getCode() == result.getCode()) {
                                // 满足复核条件
                                mRootView.showExecuteDetail(executes, result.getData(), result.getMessage());
                            } else if (ExecuteResultEnum.HAND_CONFIRM_NO_REASON_SUCCESS.getCode() == result.getCode()) {
                                // 满足复核条件
                                mRootView.showBatchExecute(executes, result.getData(), result.getMessage());
                            } else if (ExecuteResultEnum.MESSAGE_SUCCESS.getCode() == result.getCode()) {
                                if (DictCache.getInstance().isUseMcu() && orders.get(0).getIsInfusion()) {
                                    QuaneTixHelper.sendMcuMessage(orders.get(0));
                                }
                                mRootView.showExecuteSuccess(executes);
                                mRootView.showMessage(result.getMessage());
                            } else {
                                mRootView.showToast(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Sets verifier login, password and the current time, in place, on each execute whose record
     * id is in labelRecordIds; the others are left unchanged. It then resubmits without force, so
     * the pending-node and restriction checks run again.
     */
    public void verifyAndSubmit(List<OrdersExecute> allExecutes, List<String> labelRecordIds, String code, String pwd) {
        // 设置需要的验证值
        for (OrdersExecute execute : allExecutes) {
            if (labelRecordIds.contains(execute.getRecordId())) {
                execute.setVerifyLoginName(code);
                execute.setVerifyPassword(pwd);
                execute.setVerifyDateTime(DateUtils.getCurrentDate().getTime());
            }
        }
        submitExecutes(allExecutes, false);
    }

}
