/*
 * Drives order execution for a Soldevik. It loads filter conditions and order lists, runs a chain
 * of pre-execution checks, and submits executions or oral-medication verifications through the
 * model, reporting each outcome to the view. A scan enters through fetchOrdersAndCheck, which
 * calls verifyAndExecute. That method then either checks the scanned orders in the list, sends an
 * oral-med verification, or calls executeOrders, which runs checkBeforeExecute and then submits
 * directly or after a double-signature dialog. submitExecute stores what it sends in
 * ordersExecuteList; the next load with filterByGroup set uses that list to widen the query, mark
 * new groups and show a group-count notice, then clears it. conditionsList and orderList are never
 * assigned here and are cleared and refilled in place, so they must be non-null before
 * loadConditions, a load or resetConditionChecks runs.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.scan.ScanParserFactory;

import app.util2.LogUtil2;
import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.OralMedsVerifyParam;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientInfoAndOrderInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteResultEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.ui.helper.SoundPlayUtils;

import app.orders.execute.QuaneTixModel2;
import app.orders.execute.QuaneTixView;
import app.execute.QuaneTixHelper;
import app.dictcache.DictCache;
import app.dictcache.AppConstants;

/**
 * Scoped per activity, so ordersExecuteList and the shared lists keep their contents across every
 * load and submission that screen triggers.
 */
@ActivityScope
public class NewQuaneTixPresenter extends BasePresenter<QuaneTixModel2, QuaneTixView> {

    /**
     * Handed to every ErrorHandleSubscriber below, which routes each request's onError through it;
     * it must be set before any request is subscribed.
     */
    RxErrorHandler errorHandler;
    /**
     * Used only as the context for resolving string resources shown in tips, warnings and
     * messages.
     */
    Application application;
    /**
     * Filled by loadConditions and read by both query builders; resetExecuteResultCondition and
     * resetConditionChecks change its items in place rather than replacing the list.
     */
    List<Conditions> conditionsList;
    /**
     * Last loaded orders, cleared and refilled after each successful load and never reassigned, so
     * any other holder of the same list object sees the new contents.
     */
    List<Order> orderList;

    /**
     * Executions from the last submitExecute. The next load with filterByGroup reads it, and that
     * load's onNext clears it whether the result succeeded or not; a request error leaves it
     * intact.
     */
    private List<OrdersExecute> ordersExecuteList = new ArrayList<>();

    /**
     * Package-private; the model and view go to BasePresenter and are used below as mModel and
     * mRootView.
     */
    NewQuaneTixPresenter(QuaneTixModel2 model, QuaneTixView rootView) {
        super(model, rootView);
    }

    /**
     * When checkExecuted is set and a submission is pending, the execute-result condition is first
     * switched to all, so just-executed orders still come back. In every case the query is built
     * from the same conditionsList object.
     */
    private OrderListQuery buildQueryByPatientId(String patientId, String visitId, boolean checkExecuted) {

        if (checkExecuted && !ordersExecuteList.isEmpty()) {
            // Side effect: this also empties the view before the request is sent.
            resetExecuteResultCondition();
            return OrderListQuery.createQueryByPatientId(patientId, visitId, conditionsList);
        }
        return OrderListQuery.createQueryByPatientId(patientId, visitId, conditionsList);
    }

    /**
     * Same rule as buildQueryByPatientId: a non-empty ordersExecuteList with checkExecuted set
     * widens the execute-result condition to "all" before the soldevik query is built.
     */
    private OrderListQuery buildQueryBySoldevik(Soldevik soldevik, boolean checkExecuted) {
        if (checkExecuted && !ordersExecuteList.isEmpty()) {
            resetExecuteResultCondition();
            return OrderListQuery.createQueryBySoldevik(soldevik, conditionsList);
        }
        return OrderListQuery.createQueryBySoldevik(soldevik, conditionsList);
    }

    /**
     * 查询条件的执行结果重置为全部
     */
    private void resetExecuteResultCondition() {
        // A single replacement value; changeCondition is told which condition to replace by its
        // type key.
        List<String> values = new ArrayList<>();
        values.add("all");
        // This key must match the one resetConditionChecks tests, or the two methods would act on
        // different conditions.
        OrderListQuery.changeCondition(conditionsList, "conditionType_executeResult", values);
        // The view stays empty until the reload's result arrives.
        mRootView.showEmptyState();
    }

    /**
     * 检查医嘱是否属于当前病人
     */
    private boolean checkOrdersBelongToSoldevik(Soldevik currentSoldeVik, List<Order> orders) {
        // A null or empty order list, a null Soldevik, or the scan parser's patient check turned
        // off all count as belonging, and return true without any message.
        if (orders != null && !orders.isEmpty()) {
            if (currentSoldeVik == null) {
                return true;
            }
            if (!ScanParserFactory.getInstance().isCheckOrdersPatient()) {
                return true;
            }
            // Each order must have the Soldevik's patient id. A babyNo other than empty or "0"
            // must equal the current baby's number. An order with no babyNo (or "0") is refused
            // while a current baby is selected. The first failing order shows the message and
            // stops the check.
            for (Order order : orders) {
                String orderBabyNo = order.getBabyNo();
                // The order's patient id must be non-null, since equals is called on it.
                if (!order.getPatientId().equals(currentSoldeVik.getPatientId())) {
                    mRootView.showPatientName(ArmsUtils.getString(application, R.string.message_notCurrentPatientOrders));
                    return false;
                } else if (!TextUtils.isEmpty(orderBabyNo) && !"0".equals(orderBabyNo)) {
                    Newborn newborn = currentSoldeVik.getCurrentBaby();
                    // Compared as text: for example, an order babyNo "2" matches a current baby
                    // whose number is 2, while a null current baby refuses any baby order.
                    if (newborn == null || !orderBabyNo.equals(String.valueOf(newborn.getBabyNo()))) {
                        mRootView.showPatientName(ArmsUtils.getString(application, R.string.message_notCurrentPatientOrders));
                        return false;
                    }
                } else if (currentSoldeVik.getCurrentBaby() != null) {
                    mRootView.showPatientName(ArmsUtils.getString(application, R.string.message_notCurrentPatientOrders));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 口服药核对
     */
    private void submitOralMedsVerify(List<Order> orders) {
        // The view judges executability first, so isAllExecutable receives the list exactly as
        // passed, before the null and empty check below.
        if (!mRootView.isAllExecutable(orders)) {
            return;
        }
        if (orders == null || orders.isEmpty()) {
            return;
        }
        // One param per order, all stamped with the same verifier id and name; each calls
        // DateUtils.now() on its own, so times may differ slightly.
        List<OralMedsVerifyParam> oralMedsVerifyParams = new ArrayList<>();
        for (Order order : orders) {
            OralMedsVerifyParam verifyParam = new OralMedsVerifyParam();
            verifyParam.setRecordId(order.getRecordId());
            verifyParam.setOralMedicationVerifyTime(DateUtils.now().getTime());
            verifyParam.setOralMedicationVerifierId(AppConstants.getDoctorHisId());
            verifyParam.setOralMedicationVerifier(AppConstants.getUserName());
            oralMedsVerifyParams.add(verifyParam);
        }
        // Shared request chain. The request runs on io, and loading shows at subscription on the
        // main thread because of the later subscribeOn(mainThread). Results arrive on the main
        // thread, the chain is bound to the view's lifecycle, and loading hides on completion,
        // error or disposal.
        mModel.verifyOralMeds(oralMedsVerifyParams)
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
                }).subscribe(new ErrorHandleSubscriber<Result<List<OralMedsVerifyParam>>>(errorHandler) {
            @Override
            public void onNext(Result<List<OralMedsVerifyParam>> listResult) {
                // The whole result, including its success flag, goes to the view; no presenter
                // state changes here.
                mRootView.showOralMedsVerifyResult(listResult);
            }
        });
    }

    /**
     * 口服药核对
     */
    private boolean tryVerifyOralMeds(List<Order> orders) {
        // Returns true only when every order waits for oral-med verification; an empty list or any
        // single non-waiting order sends the whole list to normal execution instead.
        if (orders == null || orders.isEmpty()) {
            return false;
        }
        for (Order order : orders) {
            if (!order.isWattingForOralMedsVerify()) {
                return false;
            }
        }
        // Returns true even if submitOralMedsVerify then sends nothing because the view found the
        // orders not executable.
        submitOralMedsVerify(orders);
        return true;
    }

    /**
     * 对已提交执行的输液医嘱，每组只处理一次
     */
    private void markInfusionOrders(List<Order> orders, List<OrdersExecute> ordersExecutes) {
        // For each submitted execution, sends one MCU message for the first matching infusion
        // order whose group has not been sent yet. For example, executions for records A1 and A2,
        // both in infusion group G, send only for A1.
        if (orders == null || orders.isEmpty()) {
            return;
        }
        if (ordersExecutes == null || ordersExecutes.isEmpty()) {
            return;
        }
        List<String> groupNos = new ArrayList<>();
        for (OrdersExecute oe : ordersExecutes) {
            String recordId = oe.getRecordId();
            for (Order order : orders) {
                // Each order's record id must be non-null. The break ends the scan for this
                // execution once a message is sent; non-infusion matches keep the scan going.
                if (order.getRecordId().equals(recordId) && order.getIsInfusion() && !groupNos.contains(order.getGroupNo())) {
                    QuaneTixHelper.sendMcuMessage(order);
                    groupNos.add(order.getGroupNo());
                    break;
                }
            }
        }
    }

    /**
     * 按本次执行的分组处理医嘱列表
     */
    private List<Order> filterByExecuteGroups(List<Order> data) {
        // Distinct group ids of the last submission are collected in submission order, and
        // markNewExecutes returns the list that replaces data. Without a pending submission, or
        // with null or empty data, data comes back unchanged.
        if (!ordersExecuteList.isEmpty() && data != null && !data.isEmpty()) {
            List<String> groupList = new ArrayList<>();
            for (OrdersExecute execute : ordersExecuteList) {
                if (!groupList.contains(execute.getRecordGroupId())) {
                    groupList.add(execute.getRecordGroupId());
                }
            }
            data = QuaneTixHelper.markNewExecutes(data, groupList);
        }
        return data;
    }

    /**
     * 处理用药后一定时间内需要录入皮试结果
     */
    private void handleSkinTestRecordAfterMedicine(List<Order> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        List<Order> stGroupOrders = new ArrayList<>();

        // An empty string means no group is chosen yet. The first order due for a skin-test result
        // fixes the group. For example, due orders in groups G1, G2, G1 leave stGroupOrders with
        // the two G1 orders.
        String groupNo = "";
        for (Order order : data) {
            if (order.timeToRecordSkinTestResultAfterMedicine()) {
                if (TextUtils.isEmpty(groupNo)) {
                    groupNo = order.getRecordGroupId();
                }
                //只自动处理一个分组
                if (!groupNo.equals(order.getRecordGroupId())) {
                    continue;
                }
                stGroupOrders.add(order);
            }
        }

        if (!stGroupOrders.isEmpty()) {
            // Built with the view's transfusion channel and the ONLY_SCAN type, and shown to the
            // view without submitting. Unlike checkSkinTestExecute, no execute time from the view
            // is passed.
            List<OrdersExecute> ordersExecutes = QuaneTixHelper.buildExecuteList(stGroupOrders,
                    mRootView.getTransfusionChannelType(), OperationTypeEnum.ONLY_SCAN.operationTypeId());
            mRootView.showExecutedOrders(ordersExecutes, stGroupOrders);
        }
    }

    //======================================================执行相关前置条件检查start==================================================================//

    /**
     * 执行前检查
     */
    private boolean checkBeforeExecute(Soldevik currentSoldeVik, List<Order> orders, String operationTypeId) {
        //判断医嘱是否为空
        if (orders == null || orders.isEmpty()) {
            // A null or empty list shows a tip and stops before any per-order rule.
            mRootView.displayTip(ArmsUtils.getString(application, R.string.message_emptyExecuteList));
            return false;
        }

        // Orders are checked in list order, and the first order that trips any rule ends the whole
        // check with false. Most rules hand the full list, that order's group id and
        // operationTypeId to a confirm dialog, so the user's answer can resume the flow. Only if
        // no order trips a rule does the skin-test check decide.
        for (int i = 0; i < orders.size(); i++) {
            Order order = orders.get(i);

            //判断是否为当前病人医嘱
            String patientId = order.getPatientId();
            // Unlike checkOrdersBelongToSoldevik, a missing bed here blocks execution.
            if (currentSoldeVik == null || !patientId.equals(currentSoldeVik.getPatientId())) {
                mRootView.showPatientName(ArmsUtils.getString(application, R.string.message_notCurrentPatientOrders));
                return false;
            }

            // A missing pre-judge type stops execution silently, with no tip.
            PreJudgingExecuteTypeEnum preJudgingExecuteType = order.getPreJudgingExecuteType();
            if (preJudgingExecuteType == null) {
                return false;
            }

            if (preJudgingExecuteType == PreJudgingExecuteTypeEnum.OBSERVE_PPD_DRUG_TEST_RESULT) {
                mRootView.displayTip(ArmsUtils.getString(application, R.string.message_pleaseIntoSTExecuteToObservePpdResult));
                return false;
            }

            // For CAN_NOT_EXECUTE the enum's own description is shown rather than a string
            // resource.
            if (preJudgingExecuteType == PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE) {
                mRootView.displayTip(preJudgingExecuteType.getTypeDesc());
                return false;
            }

            if (preJudgingExecuteType == PreJudgingExecuteTypeEnum.REVOKE_EXECUTE) {
                mRootView.displayTip(ArmsUtils.getString(application, R.string.message_orderIsExecuted));
                return false;
            }

            //暂停的医嘱点击后提醒是否继续执行
            if (order.isPauseNotConfirmedContinueExecute()) {
                mRootView.showPauseContinueConfirm(orders, order.getRecordGroupId(), operationTypeId);
                return false;
            }

            //停止的医嘱觉得是否继续执行
            if (order.isStopNotConfirmedExecute() && DictCache.getInstance().isUseRemindExecuteStoppedOrder()) {
                mRootView.showStoppedOrderConfirm(orders, order.getRecordGroupId(), operationTypeId);
                return false;
            }

            // Speed input is asked only when both speed flags hold and no pump speed is entered; a
            // non-empty input pump speed lets the order pass this step.
            if (order.needInputInfusionSpeed() && order.isMustInputInfusionSpeed()
                    && TextUtils.isEmpty(order.getInputPumpSpeed())) {
                mRootView.showInfusionSpeedInput(orders, order.getRecordGroupId(), operationTypeId);
                return false;
            }

            // Passes only once getTempNarcPsychoRegResult is non-null. This dialog receives the
            // single offending order as well as the whole list.
            if (order.needNarcPsychoReg() && order.getTempNarcPsychoRegResult() == null) {
                mRootView.showOrderWithBatch(orders, order, operationTypeId);
                return false;
            }

            // Blocks only the FINISH_INFUSION step when isShortTimeMisScan holds. The tip shows
            // the configured interval from start to finish of infusion, formatted by
            // DateUtils.formatDuration.
            if (preJudgingExecuteType == PreJudgingExecuteTypeEnum.FINISH_INFUSION && order.isShortTimeMisScan()) {
                String timeText = DateUtils.formatDuration(DictCache.getInstance().getTimeIntervalFromStartInfusionToFinishInfusion());
                mRootView.displayTip("该液体已经开始执行，无需再次扫码，\n【" + timeText + "】内不允许结束执行！");
                return false;
            }

            //需要配液提醒
            if (order.needToDispensing() && DictCache.getInstance().isUseRemindUnDispensing()) {
                mRootView.showNotDispensingConfirm(orders, order.getRecordGroupId(), operationTypeId);
                return false;
            }

            // With coercive control on, a tip listing the group's order texts and planned time
            // refuses early execution outright; otherwise the user is asked to confirm. Both paths
            // return false.
            if (order.aheadExecute()) {
                if (DictCache.getInstance().isCoerciveControlAheadOfExecuteOrder()) {
                    String orderShotText = QuaneTixHelper.joinOrderTexts(orders, order.getRecordGroupId());
                    // getPlanDateTime is passed to new Date, so it is read as epoch milliseconds.
                    mRootView.displayTip(orderShotText + "\n计划执行时间：" + DateUtils.formatDateTime(new Date(order.getPlanDateTime())) + "\n" + ArmsUtils.getString(application, R.string.message_canNotAheadExecute));
                } else {
                    mRootView.showAheadExecuteConfirm(orders, order.getRecordGroupId(), operationTypeId);
                }
                return false;
            }

            if (order.needSpecimenGatherRemind()) {
                mRootView.showSpecimenGatherConfirm(orders, order.getRecordGroupId(), operationTypeId);
                return false;
            }

            if (order.needFinishInfusionRemind()) {
                mRootView.showFinishInfusionConfirm(orders, order.getRecordGroupId(), operationTypeId);
                return false;
            }

            // Logs the danger-remind flag before it is acted on.
            LogUtil2.debug("护士执行高危药品弹框提醒" + order.needDangerRemindQuaneTix());

            if (order.needDangerRemindQuaneTix()) {
                // The sound plays only when isHighDangerOrConcElectOrAlertDrug holds, while the
                // confirm dialog shows for every order that needs a danger remind.
                if (order.isHighDangerOrConcElectOrAlertDrug()) {
                    SoundPlayUtils.getInstance().playHighAlertDrugsExecute();
                }
                mRootView.showDangerRemindConfirm(orders, order.getRecordGroupId(), operationTypeId);
                return false;
            }

            // Unlike the other dialogs, bottle-number confirmation takes no group id and shows the
            // list by group.
            if (order.needConfirmBottleNum()) {
                mRootView.showOrdersByGroup(orders, operationTypeId);
                return false;
            }
        }

        // Reached only after every order has passed every rule above.
        return checkSkinTestExecute(orders, operationTypeId);
    }

    /**
     * 检查皮试执行结果录入
     */
    private boolean checkSkinTestExecute(List<Order> orders, String operationTypeId) {
        // Collects the distinct group ids of all orders and of skin-test orders, plus the
        // skin-test orders themselves, so a skin test runs only alone and one group at a time.
        List<String> groupIdList = new ArrayList<>();
        List<String> allGroupIdList = new ArrayList<>();
        List<Order> stOrders = new ArrayList<>();
        for (int i = 0; i < orders.size(); i++) {
            Order order = orders.get(i);
            if (!allGroupIdList.contains(order.getRecordGroupId())) {
                allGroupIdList.add(order.getRecordGroupId());
            }
            if (order.isST()) {
                stOrders.add(order);
                if (!groupIdList.contains(order.getRecordGroupId())) {
                    groupIdList.add(order.getRecordGroupId());
                }
            }
        }
        // No skin-test order means nothing to enforce, and execution may go on.
        if (groupIdList.size() == 0) {
            return true;
        }
        // Groups G1 (skin test) and G2 (not) give all=2 and st=1, refused as mixed. Groups G1 and
        // G2 that are both skin tests give all=2 and st=2, which pass here and are refused below
        // as multi-group.
        if (allGroupIdList.size() > groupIdList.size()) {
            mRootView.displayTip(ArmsUtils.getString(application, R.string.message_skinTestExecuteWithOtherTogether));
            return false;
        }
        if (groupIdList.size() > 1) {
            mRootView.displayTip(ArmsUtils.getString(application, R.string.message_canNotExecuteMultiGroupSkinTest));
            return false;
        }
        // Exactly one skin-test group remains, so its first order's pre-judge type picks the
        // branch.
        Order order = stOrders.get(0);
        PreJudgingExecuteTypeEnum preJudgingExecuteType = order.getPreJudgingExecuteType();
        // Both result-recording branches show built executions to the view instead of submitting,
        // and return false so executeOrders stops. Only EXECUTE_SKIN_TEST_AS_MEDICINE lets normal
        // execution continue; any other type stops silently.
        if (preJudgingExecuteType == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE) {
            if (order.timeToRecordSkinTestResultAfterMedicine()) {
                List<OrdersExecute> ordersExecutes = QuaneTixHelper.buildOrdersExecutes(orders, mRootView.getTransfusionChannelType(), operationTypeId, mRootView.getExecuteTime());
                mRootView.showExecutedOrders(ordersExecutes, orders);
            } else {
                // Outside the recording window, a tip appears only if the order supplies an error
                // text.
                String errorMsg = order.getSTResultTimeOutOfIntervalError();
                if (!TextUtils.isEmpty(errorMsg)) {
                    mRootView.displayTip(errorMsg);
                }
            }
            return false;
        } else if (preJudgingExecuteType == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT) {
            List<OrdersExecute> ordersExecutes = QuaneTixHelper.buildOrdersExecutes(orders, mRootView.getTransfusionChannelType(), operationTypeId, mRootView.getExecuteTime());
            mRootView.showExecutedOrders(ordersExecutes, orders);
            return false;
        } else if (preJudgingExecuteType == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE) {
            return true;
        }
        return false;
    }

    //======================================================执行相关前置条件检查end==================================================================//

    public void loadConditions() {

        // Replaces conditionsList's contents in place with the loaded conditions, then asks the
        // view to refresh orders so the next query uses them. A null response leaves
        // conditionsList empty.
        mModel.getConditions()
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
                }).subscribe(new ErrorHandleSubscriber<List<Conditions>>(errorHandler) {
            @Override
            public void onNext(List<Conditions> conditions) {
                // Cleared in place rather than reassigned, so other holders of this list see the
                // new conditions.
                conditionsList.clear();
                if (conditions != null) {
                    conditionsList.addAll(conditions);
                }
                mRootView.refreshOrders();
            }

            @Override
            public void onError(Throwable t) {
                // Delegates to ErrorHandleSubscriber so the shared errorHandler reports the
                // failure; conditionsList keeps its previous contents.
                super.onError(t);
            }
        });
    }

    /**
     * 提交执行
     */
    public void submitExecute(final List<OrdersExecute> list, final List<Order> selectedOrderList) {
        // Nothing is sent for a null or empty list, or when the view judges the selected orders
        // not executable.
        if (list == null || list.isEmpty()) {
            return;
        }

        if (!mRootView.isAllExecutable(selectedOrderList)) {
            return;
        }

        // Stored before the request so the next filterByGroup load can use it; it stays stored
        // even if the request then fails.
        setExecuteList(list);

        mModel.submitOrdersExecute(list).subscribeOn(Schedulers.io())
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
                    public void onNext(Result<List<OrdersExecute>> listResult) {
                        if (listResult.isSuccessful()) {
                            // Only the first execution decides the message. A continued execution
                            // whose result counts as executed gets the finish warning and sound;
                            // anything else gets the generic success message and voice.
                            if (list.get(0).isContinue() && ExecuteStatusEnum.isExecuted(list.get(0).getExecuteResult())) {
                                mRootView.warning(ArmsUtils.getString(application, R.string.message_executeFinish));
                                SoundPlayUtils.getInstance().playExecuteFinish();
                            } else {
                                mRootView.showMessage(ArmsUtils.getString(application, R.string.message_executeSuccess));
                                mRootView.showSuccessVoice();
                            }
                            // MCU messages per infusion group go out only when
                            // isStayTheSameOfBrimeVoTime is on.
                            if (DictCache.getInstance().isStayTheSameOfBrimeVoTime()) {
                                markInfusionOrders(selectedOrderList, list);
                            }

                            // The selection is kept only while the view still finds the selected
                            // orders executable after this submission.
                            if (!mRootView.checkOrdersExecutable(selectedOrderList, list)) {
                                mRootView.clearSelection();
                            }

                        } else {
                            // Non-success codes: the two hand-confirm codes open a dialog with the
                            // server data and message, with or without a reason. MESSAGE_SUCCESS
                            // is handled like success but shows the server message as a warning.
                            // Any other code only shows its message.
                            if (ExecuteResultEnum.HAND_CONFIRM_REASON_SUCCESS.getCode() == listResult.getCode()) {
                                mRootView.showHandConfirmWithReason(selectedOrderList, list, listResult.getData(), listResult.getMessage());
                            } else if (ExecuteResultEnum.HAND_CONFIRM_NO_REASON_SUCCESS.getCode() == listResult.getCode()) {
                                mRootView.showHandConfirmNoReason(selectedOrderList, list, listResult.getData(), listResult.getMessage());
                            } else if (ExecuteResultEnum.MESSAGE_SUCCESS.getCode() == listResult.getCode()) {
                                if (DictCache.getInstance().isStayTheSameOfBrimeVoTime()) {
                                    markInfusionOrders(selectedOrderList, list);
                                }
                                mRootView.warning(listResult.getMessage());
                                if (!mRootView.checkOrdersExecutable(selectedOrderList, list)) {
                                    mRootView.clearSelection();
                                }
                            } else {
                                mRootView.displayTip(listResult.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 双签
     */
    public void submitExecuteWithVerifier(final List<OrdersExecute> ordersExecutes, List<String> recordIds,
                                          String name, String pwd, List<Order> selectedOrderList) {
        // Writes the verifier's name, password and the current time onto only those executions
        // whose record id is in recordIds, changing them in place, then takes the normal submit
        // path.
        for (OrdersExecute ordersExecute : ordersExecutes) {
            if (recordIds.contains(ordersExecute.getRecordId())) {
                ordersExecute.setVerifyLoginName(name);
                ordersExecute.setVerifyPassword(pwd);
                ordersExecute.setVerifyDateTime(DateUtils.now().getTime());
            }
        }
        submitExecute(ordersExecutes, selectedOrderList);
    }

    /**
     * 执行医嘱
     */
    public void executeOrders(Soldevik currentSoldeVik, List<Order> selectedOrderList, String operationTypeId) {
        // A pending-node warning from the helper blocks execution before any other check runs.
        String warningMessage = QuaneTixHelper.buildPendingNodeWarning(selectedOrderList);
        if (!TextUtils.isEmpty(warningMessage)) {
            mRootView.displayTip(warningMessage);
            return;
        }

        // False means a tip or dialog has already been shown, or a skin-test result was routed to
        // the view, so nothing is submitted here.
        boolean isContinueExecute = checkBeforeExecute(currentSoldeVik, selectedOrderList, operationTypeId);
        if (!isContinueExecute) {
            return;
        }

        //处理双签
        List<String> doubleRecordIds = QuaneTixHelper.getDoubleSignatureRecordIds(selectedOrderList);
        // Executions are built for every selected order at once. If any record needs a double
        // signature, the whole batch, not just those records, goes to the view's dialog.
        List<OrdersExecute> ordersExecutes = QuaneTixHelper.buildOrdersExecutes(selectedOrderList, mRootView.getTransfusionChannelType(), operationTypeId, mRootView.getExecuteTime());
        if (doubleRecordIds != null && !doubleRecordIds.isEmpty()) {
            mRootView.showDoubleSignatureVerify(ordersExecutes, doubleRecordIds, selectedOrderList);
        } else {
            submitExecute(ordersExecutes, selectedOrderList);
        }
    }

    /**
     * 加载病人信息和医嘱信息
     */
    public void loadPatientInfoAndOrders(String patientId, String visitId, final boolean silent, final boolean checkSkinTest, final boolean filterByGroup) {

        // Conditions return to their defaults first. With filterByGroup and a pending submission,
        // buildQueryByPatientId then overrides only the execute-result condition to all.
        resetConditionChecks();

        //清空所有条目的选中状态
        mRootView.setSelectAll(false);

        // The query is built right away, so the condition changes above apply before the request
        // is even subscribed.
        mModel.queryPatientInfoAndOrderInfo(buildQueryByPatientId(patientId, visitId, filterByGroup))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!silent) {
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
                        if (!silent) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<PatientInfoAndOrderInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientInfoAndOrderInfoBean> result) {
                        if (result.isSuccessful()) {
                            PatientInfoAndOrderInfoBean data = result.getData();
                            // A success flag with no body is treated as a request error.
                            if (data == null) {
                                mRootView.showError(ArmsUtils.getString(application, R.string.error_requestError));
                                return;
                            }
                            // The Soldevik from the response is shown to the view before the
                            // orders are stored.
                            Soldevik currentSoldeVik = data.getMnBedPatVPOJO();
                            mRootView.showSoldevik(currentSoldeVik);

                            List<Order> list = data.getMnPerformOrderPOJOList();
                            // Skin-test handling sees the unfiltered list, before any group
                            // marking.
                            if (checkSkinTest) {
                                //处理用药后一定时间内需要录入皮试结果
                                handleSkinTestRecordAfterMedicine(list);
                            }

                            if (filterByGroup) {
                                //过滤执行
                                list = filterByExecuteGroups(list);
                            }
                            orderList.clear();
                            if (list != null) {
                                orderList.addAll(list);
                            }
                            mRootView.showLoadingDone();
                            // The group-count notice shows only when group filtering is on, the
                            // dictionary flag is set, and some last-submitted execution has result
                            // EXECUTING. getExecuteResult must be non-null, since intValue is
                            // called on it.
                            boolean hasExecuted = false;

                            //过滤待执行查询时，判断是否有执行中的医嘱
                            if (filterByGroup && DictCache.getInstance().isUseRemindExecuteCollectionAfterSuccessExecute()) {
                                for (OrdersExecute execute : ordersExecuteList) {
                                    if (execute.getExecuteResult().intValue() == ExecuteStatusEnum.EXECUTING.getCode()) {
                                        hasExecuted = true;
                                        break;
                                    }
                                }
                                if (hasExecuted) {
                                    int totalGroupNumber = QuaneTixHelper.countInfusionGroupStarts(list);
                                    int currentGroupNumber = QuaneTixHelper.countStartedInfusionGroups(list);
                                    mRootView.showExecuteNotice("今天该病人总共执行" + totalGroupNumber + "组，目前执行的是第" + currentGroupNumber + "组药");
                                }
                            }
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                        // Cleared on every delivered result, success or failure, so a submission
                        // affects only the first load after it.
                        ordersExecuteList.clear();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 刷新医嘱
     */
    public void reloadSoldevikOrders(Soldevik soldevik, boolean silent, boolean checkSkinTest) {
        // Resets conditions and reloads without group filtering, so a pending submission only gets
        // cleared by this load's result.
        resetConditionChecks();
        loadSoldevikOrders(soldevik, silent, checkSkinTest, false);
    }

    /**
     * 加载病人医嘱
     */
    public void loadSoldevikOrders(Soldevik soldevik, boolean silent, final boolean checkSkinTest, final boolean filterByGroup) {

        //清空所有条目的选中状态
        mRootView.setSelectAll(false);

        // Unlike loadPatientInfoAndOrders, this does not reset conditions and updates only the
        // orders, not the Soldevik; the result handling otherwise follows the same steps.
        mModel.queryOrders(buildQueryBySoldevik(soldevik, filterByGroup))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!silent) {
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
                        if (!silent) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<Order>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<Order>> result) {
                        if (result.isSuccessful()) {
                            List<Order> list = result.getData();
                            if (checkSkinTest) {
                                //处理用药后一定时间内需要录入皮试结果
                                handleSkinTestRecordAfterMedicine(list);
                            }
                            if (filterByGroup) {
                                list = filterByExecuteGroups(list);
                            }

                            orderList.clear();
                            if (list != null) {
                                orderList.addAll(list);
                            }
                            mRootView.showLoadingDone();
                            boolean hasExecuted = false;

                            //过滤待执行查询时，判断是否有执行中的医嘱
                            if (filterByGroup && DictCache.getInstance().isUseRemindExecuteCollectionAfterSuccessExecute()) {
                                for (OrdersExecute execute : ordersExecuteList) {
                                    if (execute.getExecuteResult().intValue() == ExecuteStatusEnum.EXECUTING.getCode()) {
                                        hasExecuted = true;
                                        break;
                                    }
                                }
                                if (hasExecuted) {
                                    int totalGroupNumber = QuaneTixHelper.countInfusionGroupStarts(list);
                                    int currentGroupNumber = QuaneTixHelper.countStartedInfusionGroups(list);
                                    mRootView.showExecuteNotice("今天该病人总共执行" + totalGroupNumber + "组，目前执行的是第" + currentGroupNumber + "组药");
                                }
                            }
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                        ordersExecuteList.clear();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 校验医嘱然后执行
     */
    public void verifyAndExecute(Soldevik currentSoldeVik, List<Order> orders) {
        // The ownership check runs first and may already have shown the not-current-patient
        // message.
        if (!checkOrdersBelongToSoldevik(currentSoldeVik, orders)) {
            return;
        }
        // With abnormal vital-sign confirmation on, scanned orders are only checked in the list
        // and not executed; the first order alone is compared with the bed's patient, and a null
        // bed here is refused.
        if (DictCache.getInstance().isUseConfirmSaveAbnVitalSigns()) {
            if (orders == null || orders.isEmpty()) {
                return;
            }
            if (currentSoldeVik == null || !orders.get(0).getPatientId().equals(currentSoldeVik.getPatientId())) {
                mRootView.showPatientName(ArmsUtils.getString(application, R.string.message_notCurrentPatientOrders));
                return;
            }
            // Orders are only marked checked in the list, and only when the view finds them all
            // executable.
            if (mRootView.isAllExecutable(orders)) {
                mRootView.setOrdersChecked(orders, true);
            }
        } else {
            //如果是口服药核对医嘱不执行
            if (!tryVerifyOralMeds(orders)) {
                // Orders that are not all waiting for oral-med verification go through the full
                // checks with the ONLY_SCAN operation type.
                executeOrders(currentSoldeVik, orders, OperationTypeEnum.ONLY_SCAN.operationTypeId());
            }
        }
    }

    /**
     * Restores default selections in place. In the execute-result condition only the item whose id
     * equals the NONEXECUTION code as text is checked. In every other condition only the first
     * item is checked. Conditions with no items are skipped.
     */
    public void resetConditionChecks() {
        for (Conditions condition : conditionsList) {
            List<ConditionItem> conditionItems = condition.getConditions();
            if (conditionItems == null || conditionItems.isEmpty()) {
                continue;
            }

            if ("conditionType_executeResult".equals(condition.getConditionType())) {
                for (int j = 0; j < conditionItems.size(); j++) {
                    ConditionItem conditionItem = conditionItems.get(j);
                    // Compared as text, so an item id must spell the code exactly as
                    // String.valueOf prints it.
                    if (String.valueOf(ExecuteStatusEnum.NONEXECUTION.getCode()).equals(conditionItem.getId())) {
                        conditionItem.setChecked(true);
                    } else {
                        conditionItem.setChecked(false);
                    }
                }
            } else {
                for (int j = 0; j < conditionItems.size(); j++) {
                    ConditionItem conditionItem = conditionItems.get(j);
                    if (j == 0) {
                        conditionItem.setChecked(true);
                    } else {
                        conditionItem.setChecked(false);
                    }
                }
            }
        }

        // Empties the view so orders loaded under the old filters are not shown.
        mRootView.showEmptyState();
    }

    /**
     * 扫描条码查询显示订单
     */
    public void fetchOrdersAndCheck(@NonNull final Soldevik soldevik, String key, String value) {
        // Asks for orders matching the scanned key and value for the Soldevik's patient in the
        // current department. soldevik must be non-null, since its patient id is read before the
        // request.
        mModel.queryOrdersByCondition(soldevik.getPatientId(), key, value, AppConstants.getDeptCode())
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
                            List<Order> orders = result.getData();
                            // The loaded orders pass through the ownership and oral-med checks
                            // before any execution.
                            verifyAndExecute(soldevik, orders);
                        } else {
                            // A failed result only shows its message; nothing is executed.
                            mRootView.displayTip(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Copies the items into the existing list rather than keeping the caller's list, so later
     * changes to the caller's list do not reach it; the argument must be non-null.
     */
    public void setExecuteList(List<OrdersExecute> ordersExecuteList) {
        this.ordersExecuteList.clear();
        this.ordersExecuteList.addAll(ordersExecuteList);
    }
}
