/*
 * Drives the execution-query screen: it loads paged query results, screens selected orders before
 * execution, and submits executions, reporting each outcome to the view. checkAndExecute is the
 * execution entry point. It rejects pending nodes, runs checkExecutable and, through it,
 * checkSkinTestOrders, then builds the OrdersExecute list. It either submits through submitExecute
 * or asks the view to confirm when double signatures are needed. verifyAndSubmit adds verifier
 * details before the same submit. errorHandler and application are set after construction and are
 * used by the requests and messages.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.execute;

import android.app.Application;
import android.text.TextUtils;

import app.execute.QuaneTixHelper;
import app.util2.DateUtils;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.QuaneTixQueryBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneTixQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteResultEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;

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

import order.execute.QuaneTixDataSource;
import order.execute.QuaneTixView;

@ActivityScope
public class QuaneTixQueryPresenter extends BasePresenter<QuaneTixDataSource, QuaneTixView> {
    /**
     * Filled by the members injector after construction, so it is null inside the constructor;
     * each subscriber below passes it to ErrorHandleSubscriber.
     */
    RxErrorHandler errorHandler;
    /**
     * Also set after construction; used only to resolve string resources for messages.
     */
    Application application;

    QuaneTixQueryPresenter(QuaneTixDataSource model, QuaneTixView rootView) {
        super(model, rootView);
    }

    /**
     * Called from doOnSubscribe; because the main-thread subscribeOn comes after it, showLoading
     * runs on the main thread.
     */
    private void showLoadingIf(boolean loadingIf,Disposable d) throws Exception {
        if (loadingIf){
            mRootView.showLoading();
        }
    }

    private void hideLoadingIf(boolean loadingIf) throws Exception {
        if (loadingIf){
            mRootView.hideLoading();
        }
    }

    /**
     * Walks the orders in list order and stops at the first one that fails a check. The checks run
     * in a fixed sequence per order, so an earlier rule such as the patient match wins over later
     * reminders on the same order. A failing branch either shows an error text or hands the list,
     * the failing order's group id and loginResultJson to a view callback, and false is returned.
     * Only when every order passes do the skin-test rules run.
     */
    private boolean checkExecutable(String nursePdaId, List<Order> orderList,String loginResultJson) {
        boolean executable = true;
        // A null or empty list is refused here, which means checkSkinTestOrders never receives an
        // empty list.
        if (orderList == null || orderList.isEmpty()){
            mRootView.showExecuteError(ArmsUtils.getString(application, R.string.message_emptyExecuteList));
            return false;
        }

        for (int i = 0; i < orderList.size(); i++) {
            Order order = orderList.get(i);
            // Every order must carry the patient id passed in; a single order for another patient
            // refuses the whole batch.
            if (!order.getPatientId().equals(nursePdaId)){
                mRootView.showExecuteError(ArmsUtils.getString(application, R.string.message_notCurrentPatientOrders));
                executable = false;
                break;
            }
            PreJudgingExecuteTypeEnum preJudgingType = order.getPreJudgingExecuteType();
            if (preJudgingType == null){
                // A missing pre-judging type refuses the batch without showing any message.
                return false;
            }
            if (preJudgingType == PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE){
                mRootView.showExecuteError(preJudgingType.getTypeDesc());
                executable = false;
                break;
            }

            boolean pauseNotConfirmContinueExecute = order.isPauseNotConfirmedContinueExecute();
            if (pauseNotConfirmContinueExecute){
                ((QuaneTixView)mRootView).showRejectResult(orderList, order.getRecordGroupId(), loginResultJson);
                executable = false;
                break;
            }

            boolean notConfirmExecuteStopOrder = order.isStopNotConfirmedExecute();
            if (notConfirmExecuteStopOrder) {
                // Stopped-but-unconfirmed orders block execution only when this dictionary setting
                // is on; otherwise the loop goes on to the next check.
                if (DictCache.getInstance().isUseRemindExecuteStoppedOrder()) {
                    ((QuaneTixView)mRootView).showStopResult(orderList, order.getRecordGroupId(), loginResultJson);
                    executable = false;
                    break;
                }
            }

            if (order.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.FINISH_INFUSION) {
                boolean shortTimeMisScan = order.isShortTimeMisScan();
                // Only orders about to finish an infusion are checked here; the configured
                // interval from DictCache is formatted by DateUtils into the message.
                if (shortTimeMisScan) {
                    Long intervalMin = DictCache.getInstance().getTimeIntervalFromStartInfusionToFinishInfusion();
                    String minStr = DateUtils.formatInterval(intervalMin);
                    mRootView.showExecuteError("该液体已经开始执行，无需再次扫码，\n【" + minStr + "】内不允许结束执行！");
                    executable = false;
                    break;
                }
            }

            if (order.needToDispensing()) {
                if (DictCache.getInstance().isUseRemindUnDispensing()) {
                    ((QuaneTixView)mRootView).showSignResult(orderList, order.getRecordGroupId(), loginResultJson);
                    executable = false;
                    break;
                }
            }

            if (order.aheadExecute()) {
                // With coercive control on, early execution is refused outright with the group's
                // order texts and planned time. Otherwise the list goes to showCancelResult.
                // Either way the batch stops here.
                if (DictCache.getInstance().isCoerciveControlAheadOfExecuteOrder()){
                    String currentExecuteText = QuaneTixHelper.joinOrderTexts(orderList, order.getRecordGroupId());
                    mRootView.showExecuteError(currentExecuteText +
                            "\n计划执行时间：" + DateUtils.formatDateTime(new Date(order.getPlanDateTime())) +
                            "\n" + ArmsUtils.getString(application, R.string.message_canNotAheadExecute));
                } else {
                    ((QuaneTixView) mRootView).showCancelResult(orderList, order.getRecordGroupId(), loginResultJson);
                }
                executable = false;
                break;
            }

            boolean needGatherRemind = order.needSpecimenGatherRemind();
            if (needGatherRemind) {
                ((QuaneTixView)mRootView).showVerifyResult(orderList, order.getRecordGroupId(), loginResultJson);
                executable = false;
                break;
            }

            boolean unfinishedInfusionRemind = order.needFinishInfusionRemind();
            if (unfinishedInfusionRemind) {
                  ((QuaneTixView)mRootView).showResumeResult(orderList, order.getRecordGroupId(), loginResultJson);
                executable = false;
                break;
            }

            boolean dangerRemindQuaneTix = order.needDangerRemindQuaneTix();
            if (dangerRemindQuaneTix) {
                ((QuaneTixView)mRootView).showHoldResult(orderList, order.getRecordGroupId(), loginResultJson);
                executable = false;
                break;
            }
        }

        if (executable) {
            executable = checkSkinTestOrders(orderList, loginResultJson);
        }
        return executable;
    }

    /**
     * Requires skin-test orders to be executed alone and from one group. Three selected orders
     * with two skin tests give 3 > 2 and an error. Two skin tests from groups G1 and G2 give two
     * ids and an error. Two skin tests both in G1 pass on to the timing check. With no skin tests,
     * both counts stay zero and true is returned.
     */
    private boolean checkSkinTestOrders(List<Order> orderList,String loginResultJson) {


        // 皮试医嘱录入皮试结果时机提醒
        int skinTestCount = 0;
        List<String> skinTestGroupIdList = new ArrayList<>();
        for (int i = 0; i < orderList.size(); i++) {
            Order order = orderList.get(i);
            if (order.isST()){
                skinTestCount = skinTestCount + 1;
                // The contains check keeps each group id once, so the list size counts distinct
                // skin-test groups.
                if (!skinTestGroupIdList.contains(order.getRecordGroupId())) {
                    skinTestGroupIdList.add(order.getRecordGroupId());
                }
            }
        }

        if (skinTestCount > 0) {
            if (orderList.size() > skinTestCount) {
                mRootView.showExecuteError(ArmsUtils.getString(application, R.string.message_skinTestExecuteWithOtherTogether));
                return false;
            }
        }

        if (skinTestGroupIdList.size() > 1){
            mRootView.showExecuteError(ArmsUtils.getString(application, R.string.message_canNotExecuteMultiGroupSkinTest));
            return false;
        }

        // Reached only for an all-skin-test batch from one group; only the first order's timing
        // and type are read for the whole batch.
        if (skinTestCount == orderList.size() && skinTestGroupIdList.size() == 1){
            Order order = orderList.get(0);
            boolean timeToRec = order.timeToRecordSkinTestResultAfterMedicine();

            PreJudgingExecuteTypeEnum preJudgingType = order.getPreJudgingExecuteType();
            boolean remindRecordResult = preJudgingType == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT;
            boolean remindMedicineAndRecordResult = preJudgingType == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE;

            boolean canExecuteWithoutConfirm = timeToRec || remindRecordResult;
            // If neither the record-time case nor the record-result case holds, the batch goes on
            // only when the type is EXECUTE_SKIN_TEST_AS_MEDICINE, and is refused silently
            // otherwise.
            if (!canExecuteWithoutConfirm) {
                return remindMedicineAndRecordResult;
            }

            // In the record case the executions are built here and handed to the view's skin-test
            // record screen. Returning false keeps checkAndExecute from submitting them itself.
            List<OrdersExecute> ordersExecuteList = QuaneTixHelper.buildOrdersExecutes(orderList, TransfusionChannelTypeEnum.SINGLE_CHANNEL,loginResultJson, mRootView.getCurrentTime());
            ((QuaneTixView)mRootView).showSkinTestRecord(ordersExecuteList, orderList);
            return false;
        }

        return true;
    }


    /**
     * Submits prepared executions; a null or empty list is ignored, and the view's isAllowed can
     * veto silently. Loading is shown on subscribe and hidden in doFinally, which runs after
     * success, error or disposal by the lifecycle binding. A successful result shows a message and
     * refreshes. A failed one is routed by its code to one of two confirmation views, to a message
     * dialog with a refresh, or to an error.
     */
    public void submitExecute(List<OrdersExecute> ordersExecuteList,List<Order> selectedOrders) {
        if (ordersExecuteList == null || ordersExecuteList.isEmpty()) {
            return;
        }

        boolean isAllowed = ((QuaneTixView) mRootView).isAllowed(selectedOrders);
        if (!isAllowed) {
            return;
        }

        mModel.executeOrders(ordersExecuteList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ((QuaneTixView) mRootView).showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        ((QuaneTixView) mRootView).hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<OrdersExecute>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<OrdersExecute>> arg) {
                        if (arg.isSuccessful()) {
                            // Only the first execution's continue flag and result decide the
                            // message for the whole batch; the check at the top guarantees the
                            // list is non-empty.
                            OrdersExecute od = ordersExecuteList.get(0);
                            if (!od.isContinue()) {
                                ((QuaneTixView) mRootView).showMessage(ArmsUtils.getString(application, R.string.message_executeSuccess));
                                ((QuaneTixView) mRootView).showSuccessVoice();
                            } else {
                                // A continued execution whose result counts as executed gets a
                                // dialog instead of the brief message and success sound.
                                if (ExecuteStatusEnum.isExecuted(od.getExecuteResult())){
                                    ((QuaneTixView) mRootView).showDialogMessage(ArmsUtils.getString(application, R.string.message_executeFinish));
                                } else {
                                    ((QuaneTixView) mRootView).showMessage(ArmsUtils.getString(application, R.string.message_executeSuccess));
                                    ((QuaneTixView) mRootView).showSuccessVoice();
                                }
                            }
                            ((QuaneTixView) mRootView).refreshAfterExecute();
                        } else {
                            // The server's code picks the follow-up. Two codes open confirmation
                            // views with the returned data and message, one shows the message and
                            // refreshes, and any other code is shown as an error.
                            if (ExecuteResultEnum.HAND_CONFIRM_REASON_SUCCESS.getCode() == arg.getCode()) {
                                ((QuaneTixView) mRootView).showSubmitResult(selectedOrders, ordersExecuteList, arg.getData(), arg.getMessage());
                            } else if (ExecuteResultEnum.HAND_CONFIRM_NO_REASON_SUCCESS.getCode() == arg.getCode()) {
                                ((QuaneTixView) mRootView).showSubmitCheck(selectedOrders, ordersExecuteList, arg.getData(), arg.getMessage());
                            } else if (ExecuteResultEnum.MESSAGE_SUCCESS.getCode() == arg.getCode() ){
                                ((QuaneTixView) mRootView).refreshAfterExecute();
                                ((QuaneTixView) mRootView).showDialogMessage(arg.getMessage());
                            } else {
                                ((QuaneTixView) mRootView).showExecuteError(arg.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * Stamps the verifier login, password and current time onto executions whose record id is in
     * recIdList, leaving the rest unchanged, then submits the same list. The objects are modified
     * in place, so the caller's list carries the credentials afterwards.
     */
    public void verifyAndSubmit(List<OrdersExecute> ordersExecuteList, List<String> recIdList, String loginPIN, String password,List<Order> selectedOrders) {
        for (OrdersExecute ordersExecute : ordersExecuteList) {
            String recordId = ordersExecute.getRecordId();
            if (recIdList.contains(recordId)) {
                ordersExecute.setVerifyLoginName(loginPIN);
                ordersExecute.setVerifyPassword(password);
                ordersExecute.setVerifyDateTime(DateUtils.getCurrentDate().getTime());
            }
        }
        submitExecute(ordersExecuteList,selectedOrders);
    }



    /**
     * Runs the gates in order: pending nodes, then checkExecutable. Executions are built only
     * after both pass, so nothing is built for a refused batch.
     */
    public void checkAndExecute(String nursePdaId, List<Order> orderList,String loginResultJson) {
        String pendingNodesText = QuaneTixHelper.buildPendingNodeWarning(orderList);
        if (!TextUtils.isEmpty(pendingNodesText)) {
            mRootView.showExecuteError(pendingNodesText);
            return;
        }

        boolean isExecuteAllowed = checkExecutable(nursePdaId, orderList, loginResultJson);
        if (!isExecuteAllowed){
            return;
        }

        List<String> doubleSignatureRecordIdList = QuaneTixHelper.getDoubleSignatureRecordIds(orderList);
        // Always single-channel here, and the execution time comes from the view.
        TransfusionChannelTypeEnum channelType = TransfusionChannelTypeEnum.SINGLE_CHANNEL;
        List<OrdersExecute> ordersExecuteList = QuaneTixHelper.buildOrdersExecutes(orderList, channelType,loginResultJson, mRootView.getCurrentTime());

        // With no record ids needing a double signature, the executions go straight to submit;
        // otherwise the view is asked to confirm them with those ids first.
        if (doubleSignatureRecordIdList == null || doubleSignatureRecordIdList.isEmpty()) {
            submitExecute(ordersExecuteList, orderList);
        } else {
            ((QuaneTixView)mRootView).showExecuteConfirm(ordersExecuteList, doubleSignatureRecordIdList,orderList);
        }
    }


    /**
     * Loads one page of query results and passes them to the view together with isRefresh; the
     * loading view is used only when showLoading is set.
     */
    public void loadExecuteQuery(QuaneTixQuery query, boolean showLoading, boolean isRefresh) {
        // The query is changed in place, so the caller's object keeps this user id for later calls
        // too.
        query.setUserId(AppConstants.getDoctorHisId());

        mModel.queryExecuteBean(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> showLoadingIf(showLoading,d))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIf(showLoading))
                .subscribe(new ErrorHandleSubscriber<Result<QuaneTixQueryBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<QuaneTixQueryBean> arg) {
                        ((QuaneTixView) mRootView).showQueryResult(arg, isRefresh);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed load-more gives back its page, so the next one asks for it again.
                        if (isRefresh) query.setPageIndex(query.getPageIndex() - 1);
                    }
                });
    }
}
