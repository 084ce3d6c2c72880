/*
 * Loads a patient's orders and the order-filter conditions through OrdersDataModel, checks scanned
 * or chosen orders against a fixed sequence of rules, submits execution records, and reports each
 * outcome through OrdersListView. A scan goes scanPatientOrders, then checkOrdersBelongToSoldevik,
 * then prepareExecute, which runs checkOrdersExecutable and checkSkinTestGroups before it either
 * lets the user pick records or calls executeOrders directly. executeOrders stores the submitted
 * batch in executeRecords, and a later loadOrdersWithOptions with refreshCondition reads that
 * batch before clearing it. The conditions and orderList lists are refilled in place rather than
 * replaced. Every request subscribes on the io scheduler, shows and hides loading on the main
 * thread, and is bound to the view's lifecycle.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import android.app.Application;
import android.text.TextUtils;

import app.scan.ScanParserFactory;

import app.util2.DateUtils;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.execute.QuaneTixHelper;
import app.orders.OrdersDataModel;
import app.orders.OrdersListView;
import app.ui.helper.SoundPlayUtils;
import scan2.ScanResultMsg;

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
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientInfoAndOrderInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteResultEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped, so the lists held below are shared by every call made on this presenter while
 * that scope lasts.
 */
@ActivityScope
public class QuaneTixPresenter extends BasePresenter<OrdersDataModel,OrdersListView> {
    /**
     * Passed to every ErrorHandleSubscriber below, so request errors that reach onError are routed
     * through it.
     */
    RxErrorHandler errorHandler;
    /**
     * Used here only as the context for resolving string resources into messages.
     */
    Application application;
    /**
     * The last batch handed to executeOrders. It is replaced through setExecuteRecords, read by
     * the query builders, filterByExecuteGroup and the infusion notice check, and cleared at the
     * end of each load's onNext.
     */
    private List<OrdersExecute> executeRecords = new ArrayList<>();
    /**
     * Filter condition groups. loadConditions refills this list in place, resetConditions and
     * resetExecuteCondition change which items are checked, and the query builders read it.
     */
    List<Conditions> conditions;
    /**
     * Orders currently loaded for display. Each successful load clears it and refills it in place,
     * so any holder of this instance sees the new contents.
     */
    List<Order> orderList;

    QuaneTixPresenter(OrdersDataModel model, OrdersListView rootView) {
        super(model, rootView);
    }

    /**
     * Both branches build the same query. The only difference is the side effect: when a refresh
     * is asked for and a batch was submitted, the execute-result filter is first widened to "all".
     * loadPatientInfo always passes false here.
     */
    private OrderListQuery buildPatientQuery(String patientId, String patientName, boolean isRefreshCondition){
        if(isRefreshCondition && !executeRecords.isEmpty()){
            resetExecuteCondition();
            return OrderListQuery.createQueryByPatientId(patientId, patientName,conditions);
        }else{
            return OrderListQuery.createQueryByPatientId(patientId, patientName,conditions);
        }
    }

    /**
     * Same rule as buildPatientQuery, keyed on the Soldevik. loadOrdersWithOptions passes its
     * refreshCondition flag straight through.
     */
    private OrderListQuery buildSoldevikQuery(Soldevik soldevik, boolean isRefreshCondition){
        if(isRefreshCondition && !executeRecords.isEmpty()){
            resetExecuteCondition();
            return OrderListQuery.createQueryBySoldevik(soldevik,conditions);
        }else{
            return OrderListQuery.createQueryBySoldevik(soldevik,conditions);
        }
    }

    /**
     * Replaces the values of the condition typed conditionType_executeResult with the single value
     * "all", then asks the view to refresh so the widened filter shows.
     */
    private void resetExecuteCondition(){
        List<String> executeValues = new ArrayList<>();
        executeValues.add("all");
        OrderListQuery.changeCondition(conditions,"conditionType_executeResult",executeValues);
        mRootView.refreshOrders();
    }

    /**
     * Returns true for a null or empty list or a null soldevik, and it only checks anything when
     * the scan parser's patient check is on. Each order must match the patient id. An order with
     * an empty or "0" baby number is rejected if a baby is currently selected. Any other baby
     * number must equal the current baby's number as a string, so "2" passes with baby 2 and fails
     * with no baby selected. The first mismatch shows a barcode error and returns false.
     */
    private boolean checkOrdersBelongToSoldevik(Soldevik soldevik, List<Order> orderList){
        if(orderList != null && !orderList.isEmpty()){
            if(soldevik == null){
                return true;
            }
            if(ScanParserFactory.getInstance().isCheckOrdersPatient()){
                for(Order order : orderList){
                    String babyNo = order.getBabyNo();
                    if(!order.getPatientId().equals(soldevik.getPatientId())){
                        mRootView.showBarcodeError(ArmsUtils.getString(application,R.string.message_notCurrentPatientOrders));
                        return false;
                    }
                    if(TextUtils.isEmpty(babyNo) || "0".equals(babyNo)){
                        if(soldevik.getCurrentBaby() != null){
                            mRootView.showBarcodeError(ArmsUtils.getString(application,R.string.message_notCurrentPatientOrders));
                            return false;
                        }
                        continue;
                    }
                    Newborn baby = soldevik.getCurrentBaby();
                    if(baby != null && babyNo.equals(String.valueOf(baby.getBabyNo()))){
                        continue;
                    }else{
                        mRootView.showBarcodeError(ArmsUtils.getString(application,R.string.message_notCurrentPatientOrders));
                        return false;
                    }

                }
            }
        }
        return true;
    }
    /**
     * Sends at most one MCU message per infusion group. For each submitted record it looks for an
     * infusion order with the same record id whose group has not been sent yet, sends for it, and
     * breaks. For example, two records in group G1 send only once. Nothing happens if either list
     * is null or empty.
     */
    private void markInfusionOrders(List<Order> orders, List<OrdersExecute> currentExecuteList){
        if(orders != null && !orders.isEmpty() && currentExecuteList != null && !currentExecuteList.isEmpty()){
            List<String> groupNos = new ArrayList<>();
            for(OrdersExecute executeRecord : currentExecuteList){
                String recordId = executeRecord.getRecordId();
                for(Order order : orders){
                    if(order.getRecordId().equals(recordId) && order.getIsInfusion()){
                        if(!groupNos.contains(order.getGroupNo())){
                            QuaneTixHelper.sendMcuMessage(order);
                            groupNos.add(order.getGroupNo());
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the distinct record group ids of the last submitted batch and returns whatever
     * QuaneTixHelper.markNewExecutes makes of the orders with those groups. When no batch is held,
     * or the orders are null or empty, the input comes back unchanged.
     */
    private List<Order> filterByExecuteGroup(List<Order> orders){
        if(!executeRecords.isEmpty() && orders != null && !orders.isEmpty()){
            List<String> groups = new ArrayList<>();
            for(OrdersExecute executeRecord : executeRecords){
                if(!groups.contains(executeRecord.getRecordGroupId())){
                    groups.add(executeRecord.getRecordGroupId());
                }
            }
            orders = QuaneTixHelper.markNewExecutes(orders,groups);
        }
        return orders;
    }
    /**
     * Only orders from the first group that needs a skin-test result are taken. With groups A and
     * B both needing one, only A's orders reach the dialog. Their records are built as ONLY_SCAN,
     * whatever operation started the load.
     */
    private void checkSkinTestOrders(List<Order> orders){
        if(orders != null && !orders.isEmpty()){
            List<Order> stOrders = new ArrayList<>();
            // An empty string means no group has been chosen yet. The first qualifying order fixes
            // it.
            String stGroupNo = "";
            for(Order order : orders){
                if(order.needExecuteSkinTestResult()){
                    if(TextUtils.isEmpty(stGroupNo)){
                        stGroupNo = order.getRecordGroupId();
                    }
                    if(stGroupNo.equals(order.getRecordGroupId())){
                        stOrders.add(order);
                    }
                }
            }
            if(!stOrders.isEmpty()){
                List<OrdersExecute> executeRecords = QuaneTixHelper.buildExecuteList(stOrders, mRootView.getTransfusionChannelType(), OperationTypeEnum.ONLY_SCAN.operationTypeId());
                ((OrdersListView)mRootView).showSkinTestDialog(executeRecords,stOrders);
            }
        }
    }

    /**
     * Walks the orders in list order and stops at the first rule an order breaks. It shows an
     * error or opens a dialog, then returns false. Each order is checked against every rule before
     * the next order is looked at, so the order of the checks below decides which message wins. A
     * null or empty list gives the empty-list error. If every order passes, the skin-test group
     * rules decide.
     */
    private boolean checkOrdersExecutable(Soldevik soldevik, List<Order> orderList, String operationType){
        if(orderList != null && !orderList.isEmpty()){
            for(int i=0; i<orderList.size(); i++){

                Order order = orderList.get(i);
                String patientid = order.getPatientId();
                // A null soldevik fails here for any non-empty list, unlike in
                // checkOrdersBelongToSoldevik, where it passes.
                if(soldevik == null || !patientid.equals(soldevik.getPatientId())){
                    mRootView.showBarcodeError(ArmsUtils.getString(application,R.string.message_notCurrentPatientOrders));
                    return false;
                }

                int status = order.getExecuteResult();
                // An order that is already executed passes only if it allows repeat execution.
                if( ExecuteStatusEnum.isExecuted(status)){
                    if(!order.canRepeatExecute()){
                        mRootView.showExecuteError(order.getOrderText()+ "--"+ ArmsUtils.getString(application,R.string.message_orderIsExecuted));
                        return false;
                    }
                }
                if(status == ExecuteStatusEnum.EXECUTE_STOP.getCode()){
                    mRootView.showExecuteError(order.getOrderText()+ "--"+ ArmsUtils.getString(application,R.string.message_orderIsStopExecute));
                    return false;
                }
                // A paused order is not an error message. The view is shown the orders in that
                // record group along with a notice that pausing must be undone from the order
                // detail screen.
                if(status == ExecuteStatusEnum.EXECUTE_PAUSE.getCode()){
                    ((OrdersListView)mRootView).showOrdersForPatient(order.getOrderText()+"--该医嘱已经暂停执行，如需继续执行，请到医嘱详情界面操作！", QuaneTixHelper.getOrdersByRecordGroup(orderList,order.getRecordGroupId()));
                    return false;
                }

                // The dialogs from here on get the full list, the group id and the operationType,
                // so the view has what it needs to act on that group.
                if(order.isStopNotConfirmedExecute() && DictCache.getInstance().isUseRemindExecuteStoppedOrder()){
                    ((OrdersListView)mRootView).showStopOrders(orderList, order.getRecordGroupId(), operationType);
                    return false;
                }
                // The blocking interval in the message comes from the dictionary setting,
                // formatted with DateUtils.
                if(order.isShortTimeMisScan()){
                    String time = DateUtils.formatInterval(DictCache.getInstance().getTimeIntervalFromStartInfusionToFinishInfusion());
                    mRootView.showExecuteError("该液体已经开始执行，无需再次扫码，\n【"+ time +"】内不允许结束执行！");
                    return false;
                }
                // Blocks only when both the order's PIVAS flag and the dictionary's coercive
                // setting are on. Otherwise the check falls through.
                if(order.checkPIVASConfig() && DictCache.getInstance().isCoerciveControlAcceptCheckToExecuteOrder()){
                    String text = QuaneTixHelper.joinOrderTexts(orderList,order.getRecordGroupId());
                    mRootView.showExecuteError(text+"\n"+ArmsUtils.getString(application,R.string.message_notAcceptAndCheckCanNotExecute));
                    return false;
                }
                // The coercive setting blocks with an error. Failing that, the remind setting
                // opens the sign dialog. With neither setting on, the order goes on to the next
                // rule.
                if(order.needToDispensing()){
                    if(DictCache.getInstance().isCoerciveControlDispensingToExecuteOrder()){
                        String text = QuaneTixHelper.joinOrderTexts(orderList,order.getRecordGroupId());
                        mRootView.showExecuteError(text+"\n"+ArmsUtils.getString(application,R.string.message_notDispensingCanNotExecute));
                        return false;
                    }else if(DictCache.getInstance().isUseRemindUnDispensing()){
                        ((OrdersListView)mRootView).showSignOrders(orderList,order.getRecordGroupId(), operationType);
                        return false;
                    }
                }
                // Early execution always stops here: with a hard error showing the planned time
                // when coercive control is on, and otherwise with the modify dialog.
                if(order.aheadExecute()){
                    if(DictCache.getInstance().isCoerciveControlAheadOfExecuteOrder()){
                        String text = QuaneTixHelper.joinOrderTexts(orderList,order.getRecordGroupId());
                        mRootView.showExecuteError(text+"\n计划执行时间："+ DateUtils.formatDateTime(new Date(order.getPlanDateTime()))+
                                "\n"+ArmsUtils.getString(application,R.string.message_canNotAheadExecute));
                    }else{
                        ((OrdersListView)mRootView).showModifyOrders(orderList,order.getRecordGroupId(), operationType);
                    }
                    return false;
                }

                if(order.needSpecimenGatherRemind()){
                    ((OrdersListView)mRootView).showVerifyOrders(orderList, order.getRecordGroupId(), operationType);
                    return false;
                }
                if(order.needFinishInfusionRemind()){
                    ((OrdersListView)mRootView).showCopyOrders(orderList,order.getRecordGroupId(), operationType);
                    return false;
                }
                // The sound plays only for high-danger, concentrated electrolyte or alert drugs,
                // but the danger dialog opens for every order that needs the reminder.
                if(order.needDangerRemindQuaneTix()){
                    if(order.isHighDangerOrConcElectOrAlertDrug()){
                        SoundPlayUtils.getInstance().playHighAlertDrugsExecute();
                    }
                    ((OrdersListView)mRootView).showDangerRemind(orderList,order.getRecordGroupId(),operationType);
                    return false;
                }
            }
            // Reached only when no order broke a rule above.
            return checkSkinTestGroups(orderList, operationType);
        }else{
            mRootView.showExecuteError(ArmsUtils.getString(application,R.string.message_emptyExecuteList));
            return false;
        }
    }

    /**
     * Counts the distinct record groups overall and those among orders where isST holds. With no
     * such group it returns true. Mixing it with other groups is an error, for example groups
     * A(ST) and B give 2 > 1. More than one such group is also an error. A single such group
     * either opens the skin-test dialog or passes only if its first order is unexecuted, has no
     * execute time and has an empty perform result.
     */
    private boolean checkSkinTestGroups(List<Order> orderList, String operationType){
        List<String> allGroupNos = new ArrayList<>();
        List<String> skinTestGroupNos = new ArrayList<>();
        List<Order> skinTestOrders = new ArrayList<>();
        for(int i=0; i<orderList.size(); i++) {

            Order order = orderList.get(i);
            if(!allGroupNos.contains(order.getRecordGroupId())){
                allGroupNos.add(order.getRecordGroupId());
            }
            if(order.isST()){
                skinTestOrders.add(order);
                if(!skinTestGroupNos.contains(order.getRecordGroupId())){
                    skinTestGroupNos.add(order.getRecordGroupId());
                }
            }
        }

        if(skinTestGroupNos.size() == 0){
            return true;
        }
        if(allGroupNos.size() > skinTestGroupNos.size()){
            mRootView.showExecuteError(ArmsUtils.getString(application,R.string.message_skinTestExecuteWithOtherTogether));
            return false;
        }
        if(skinTestGroupNos.size() > 1){
            mRootView.showExecuteError(ArmsUtils.getString(application,R.string.message_canNotExecuteMultiGroupSkinTest));
            return false;
        }
        // At this point every order belongs to the one skin-test group, so the first order stands
        // for the whole list.
        Order order = orderList.get(0);
        if(order.needExecuteSkinTestResult()){
            List<OrdersExecute> ordersList = QuaneTixHelper.buildExecuteList(orderList, mRootView.getTransfusionChannelType(), operationType);
            ((OrdersListView)mRootView).showSkinTestDialog(ordersList,orderList);
            return false;
        }
        return !ExecuteStatusEnum.isExecuted(order.getExecuteResult()) && order.getExecuteDateTime() == null && TextUtils.isEmpty(order.getPerformResult());
    }

    /**
     * Fetches the condition groups and, on success, replaces the contents of conditions and shows
     * the empty view. The loading indicator appears on subscribe and is hidden in doFinally,
     * whether the call succeeds or fails.
     */
    public void loadConditions() {
        ((OrdersDataModel)mModel).queryConditions().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> ((OrdersListView)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> ((OrdersListView)mRootView).hideLoading())
                .subscribe(new ErrorHandleSubscriber<List<Conditions>>(errorHandler) {
                    @Override
                    public void onNext(List<Conditions> newConditions) {
                        // Clearing and refilling keeps the same list instance that the query
                        // builders and resetConditions use. A null response leaves it empty.
                        conditions.clear();
                        if(newConditions != null){
                            conditions.addAll(newConditions);
                        }
                        ((OrdersListView)mRootView).showEmpty();
                    }

                    // Only delegates to the base subscriber, which hands the error to
                    // errorHandler.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Does nothing for a null or empty batch or an inactive view. On success, the first record
     * decides between the finish notice and the success message with voice. Among failure codes,
     * confirm-with-reason and no-reason warnings go back to the view with the server data.
     * MESSAGE_SUCCESS is handled like a completion but shows the server message, and any other
     * code is an execute error.
     */
    public void executeOrders(final List<OrdersExecute> ordersExecutes, final List<Order> orders){
        if(ordersExecutes == null || ordersExecutes.isEmpty()){
            return;
        }
        if(!mRootView.isActive()){
            return;
        }
        // The batch is stored before the request, so a later refresh sees it even if the
        // submission fails.
        setExecuteRecords(ordersExecutes);
        ((OrdersDataModel)mModel).submitOrdersExecute(ordersExecutes).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> ((OrdersListView)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> ((OrdersListView)mRootView).hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<List<OrdersExecute>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<OrdersExecute>> result) {
                        if(result.isSuccessful()){
                            // Only the first record is inspected. A continued record that is now
                            // executed counts as finishing the batch.
                            if(ordersExecutes.get(0).isContinue() && ExecuteStatusEnum.isExecuted(ordersExecutes.get(0).getExecuteResult())){
                                ((OrdersListView)mRootView).showNotice(ArmsUtils.getString(application,R.string.message_executeFinish));
                            }else{
                                ((OrdersListView)mRootView).showMessage(ArmsUtils.getString(application,R.string.message_executeSuccess));
                                ((OrdersListView)mRootView).showSuccessVoice();
                            }
                            // MCU messages are sent only when the dictionary enables MCU use. This
                            // happens before onExecuteComplete, both here and in the
                            // MESSAGE_SUCCESS branch.
                            if(DictCache.getInstance().isUseMcu()) {
                                markInfusionOrders(orders, ordersExecutes);
                            }
                            ((OrdersListView)mRootView).onExecuteComplete();

                        }else{
                            if(ExecuteResultEnum.HAND_CONFIRM_REASON_SUCCESS.getCode() == result.getCode()){
                                ((OrdersListView)mRootView).showExecuteConfirm(orders, ordersExecutes, result.getData(),result.getMessage());
                            }else if(ExecuteResultEnum.HAND_CONFIRM_NO_REASON_SUCCESS.getCode() == result.getCode()){
                                ((OrdersListView)mRootView).showExecuteWarning(orders, ordersExecutes, result.getData(),result.getMessage());
                            }else if(ExecuteResultEnum.MESSAGE_SUCCESS.getCode() == result.getCode()){
                                if(DictCache.getInstance().isUseMcu()) {
                                    markInfusionOrders(orders, ordersExecutes);
                                }
                                ((OrdersListView)mRootView).onExecuteComplete();
                                ((OrdersListView)mRootView).showNotice(result.getMessage());
                            }else{
                                ((OrdersListView)mRootView).showExecuteError(result.getMessage());
                            }
                        }

                    }
                });
    }

    /**
     * Stamps the verifier's barcode, password and current time only on records whose id is in
     * recordIds, then submits the whole batch, stamped or not. The passed record objects
     * themselves are changed.
     */
    public void verifyAndExecute(List<OrdersExecute> ordersExecutes, List<String> recordIds, String barcode, String password, List<Order> orders) {
        for(OrdersExecute ordersExecute : ordersExecutes){
            if(recordIds.contains(ordersExecute.getRecordId())){
                ordersExecute.setVerifyLoginName(barcode);
                ordersExecute.setVerifyPassword(password);
                ordersExecute.setVerifyDateTime(DateUtils.now().getTime());
            }
        }
        executeOrders(ordersExecutes,orders);
    }

    /**
     * A non-empty pending-node warning from the helper blocks before any other rule. After the
     * rule checks pass, if the helper reports pending record ids, the view lets the user choose
     * among the built records. Otherwise all built records are submitted at once.
     */
    public void prepareExecute(Soldevik soldevik,List<Order> orders, String operationType){
        String warning = QuaneTixHelper.buildPendingNodeWarning(orders);
        if(!TextUtils.isEmpty(warning)){
            mRootView.showExecuteError(warning);
            return;
        }
        if(!checkOrdersExecutable(soldevik,orders,operationType)){//同时检测皮试规则
            return;
        }
        List<String> selectableOrders = QuaneTixHelper.getPendingExecuteRecordIds(orders);
        if(selectableOrders != null && !selectableOrders.isEmpty()){
            List<OrdersExecute> ordersExecutes = QuaneTixHelper.buildExecuteList(orders,mRootView.getTransfusionChannelType(),operationType);
            ((OrdersListView)mRootView).showExecuteRecords(ordersExecutes, selectableOrders, orders);
        }else{
            List<OrdersExecute> ordersExecutes = QuaneTixHelper.buildExecuteList(orders, mRootView.getTransfusionChannelType(), operationType);
            executeOrders(ordersExecutes,orders);
        }
    }


    /**
     * Resets the filters to their defaults, then queries by the given numbers. isContinueExecute
     * suppresses the loading indicator. A successful response with no data shows a request error
     * and returns early, before executeRecords is cleared. Otherwise it shows the patient,
     * optionally runs the skin-test check, groups the orders and refills orderList.
     */
    public void loadPatientInfo(String batchNo, String patientNo, boolean isContinueExecute, boolean checkSkinTest) {
        resetConditions();
        // Pull-to-refresh stays off after this; refreshAfterScan is the method here that turns it
        // back on.
        mRootView.setRefreshEnabled(false);
        ((OrdersDataModel)mModel).queryPatientOrders(buildPatientQuery(batchNo, patientNo, false)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if(!isContinueExecute){
                        ((OrdersListView)mRootView).showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    if(!isContinueExecute){
                        ((OrdersListView)mRootView).hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<PatientInfoAndOrderInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientInfoAndOrderInfoBean> result) {
                        if(result.isSuccessful()){
                            PatientInfoAndOrderInfoBean patientInfoAndOrderInfoBean = result.getData();
                            if(patientInfoAndOrderInfoBean == null){
                                ((OrdersListView)mRootView).showError(ArmsUtils.getString(application,R.string.error_requestError));
                                return;
                            }
                            Soldevik soldevik = patientInfoAndOrderInfoBean.getMnBedPatVPOJO();
                            ((OrdersListView)mRootView).showSoldevikInfo(soldevik);
                            List<Order> orders = patientInfoAndOrderInfoBean.getMnPerformOrderPOJOList();
                            // The skin-test check runs on the orders as received, before
                            // Order.setOrderListGroup is applied.
                            if(checkSkinTest){
                                checkSkinTestOrders(orders);
                            }
                            Order.setOrderListGroup(orders);
                            orderList.clear();
                            if(orders != null){
                                orderList.addAll(orders);
                            }
                            ((OrdersListView)mRootView).dismissProgress();
                        }else{
                            ((OrdersListView)mRootView).showError(result.getMessage());
                        }
                        // Runs after both the success and the error-message branch, so a response
                        // handled in onNext drops the held batch.
                        executeRecords.clear();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    /**
     * Restores the default filters first and never widens the execute-result filter, because
     * refreshCondition is false.
     */
    public void loadOrders(Soldevik soldevik, boolean isContinueExecute, boolean checkSkinTest){
        resetConditions();
        loadOrdersWithOptions(soldevik,isContinueExecute,checkSkinTest,false);
    }
    /**
     * With refreshCondition true, a held batch widens the execute-result filter to "all", the
     * returned orders are passed through filterByExecuteGroup, and the infusion-progress notice
     * may appear. With false, the current conditions are used as they are.
     */
    public void loadOrdersWithOptions(final Soldevik soldevik, final boolean isContinueExecute, final boolean checkSkinTest, final boolean refreshCondition){
        mRootView.setRefreshEnabled(false);
        ((OrdersDataModel)mModel).queryOrders(buildSoldevikQuery(soldevik, refreshCondition)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if(!isContinueExecute){
                        ((OrdersListView)mRootView).showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    if(!isContinueExecute){
                        ((OrdersListView)mRootView).hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<Order>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<Order>> result) {
                        if(result.isSuccessful()){
                            List<Order> orders = result.getData();
                            if(checkSkinTest){
                                checkSkinTestOrders(orders);
                            }
                            if(refreshCondition){
                                orders = filterByExecuteGroup(orders);
                            }
                            Order.setOrderListGroup(orders);
                            orderList.clear();
                            if(orders != null){
                                orderList.addAll(orders);
                            }
                            ((OrdersListView)mRootView).dismissProgress();
                            // The notice needs the remind setting and at least one record in the
                            // last batch whose result is EXECUTING. Its two counts come from the
                            // helper on the refreshed orders.
                            if(refreshCondition && DictCache.getInstance().isUseRemindExecuteCollectionAfterSuccessExecute()){
                                boolean hasInfusion = false;
                                for(OrdersExecute executeRecord : executeRecords){
                                    if(executeRecord.getExecuteResult() == ExecuteStatusEnum.EXECUTING.getCode()){
                                        hasInfusion = true;
                                        break;
                                    }
                                }
                                if(hasInfusion){
                                    int allGroups = QuaneTixHelper.countInfusionGroupStarts(orders);
                                    int startGroups = QuaneTixHelper.countStartedInfusionGroups(orders);
                                    ((OrdersListView)mRootView).showNoticeDialog("今天该病人总共执行"+ allGroups +"组，目前执行的是第"+ startGroups+"组药");
                                }
                            }
                        }else{
                            ((OrdersListView)mRootView).showError(result.getMessage());
                        }
                        // Cleared only after the notice check above, which still needs the batch.
                        executeRecords.clear();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //恢复默认搜索条件
    public void resetConditions() {
        // Groups with a null or empty item list are skipped. For the execute-result group, only
        // the item whose id equals the NONEXECUTION code is checked; ids are strings, so the code
        // goes through String.valueOf. Every other group checks its first item and unchecks the
        // rest. The view is refreshed once, after all groups.
        for(Conditions conditionsItem : conditions){
            List<ConditionItem> list = conditionsItem.getConditions();
            if(list == null || list.isEmpty()){
                continue;
            }
            if("conditionType_executeResult".equals(conditionsItem.getConditionType())){
                for(int j=0; j<list.size();j++){
                    ConditionItem conditionItem = list.get(j);
                    if(String.valueOf(ExecuteStatusEnum.NONEXECUTION.getCode()).equals(conditionItem.getId())){
                        conditionItem.setChecked(true);
                    }else{
                        conditionItem.setChecked(false);
                    }
                }
            }else{
                for(int j=0; j<list.size();j++){
                    ConditionItem conditionItem = list.get(j);
                    if(j==0){
                        conditionItem.setChecked(true);
                    }else{
                        conditionItem.setChecked(false);
                    }
                }
            }
        }
        mRootView.refreshOrders();
    }

    /**
     * Needs a selected soldevik, or it shows a prompt and stops. It queries by patient id, the
     * scanned order number and prefix, and the app id. Returned orders are grouped, checked for
     * ownership, then sent through prepareExecute as ONLY_SCAN. A failed result shows an execute
     * error, and request errors fall to the base subscriber.
     */
    public void scanPatientOrders(Soldevik soldevik, ScanResultMsg resultMsg){
        if(soldevik == null){
            mRootView.showError(ArmsUtils.getString(application,R.string.message_pleaseScanOrSelectPatient));
            return;
        }
        ((OrdersDataModel)mModel).queryOrdersByPatient(soldevik.getPatientId(),resultMsg.getOrderNo(),resultMsg.getPrefix(), AppConstants.getAppId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> ((OrdersListView)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> ((OrdersListView)mRootView).hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<List<Order>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<Order>> result) {
                        if(result.isSuccessful()){
                            List<Order> orders = result.getData();
                            // Grouping is applied before the ownership check and prepareExecute,
                            // as it is on the load paths before orders are stored.
                            Order.setOrderListGroup(orders);
                            if(checkOrdersBelongToSoldevik(soldevik,orders)){
                                prepareExecute(soldevik,orders,OperationTypeEnum.ONLY_SCAN.operationTypeId());
                            }
                        }else{
                            ((OrdersListView)mRootView).showExecuteError(result.getMessage());
                        }
                    }
                });
    }

    /** A patient was just scanned in: pull-to-refresh works again for them. */
    public void refreshAfterScan() {
        mRootView.setRefreshEnabled(true);
    }

    /**
     * Copies the elements into the presenter's own list, so later changes to the caller's list do
     * not change which records are held. The record objects themselves are shared.
     */
    public void setExecuteRecords(List<OrdersExecute> executeRecords) {
        this.executeRecords.clear();
        this.executeRecords.addAll(executeRecords);
    }
}
