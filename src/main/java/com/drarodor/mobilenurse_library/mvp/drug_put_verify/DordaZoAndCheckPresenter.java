/*
 * Drives a drug-handling screen through four scan-selected steps: putting drugs out, verifying
 * after that, ward dispensing, and verifying after dispensing. checkOrders takes the orders and
 * step code from the view and picks a dialog title. It rejects the batch if any order is already
 * done, then asks QuaneTixHelper for pending-step tips. Only when those tips are empty does it
 * build request objects and hand them to one of the submit methods. Every model call runs on an io
 * thread, shows and hides loading on the view, is bound to the view's lifecycle, and reports
 * failures to errorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify;

import android.app.Application;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonBean.enums.DrugUseNodeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PutDrugParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VerifyAfterPutDrugParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;

import app.dictcache.AppConstants;
import app.execute.QuaneTixHelper;
import dordazo.DordaZoVerifyModelContract;
import dordazo.DordaZoVerifyView;
import scan2.ScanResultMsg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped to the activity component, so Dagger hands the same instance to everything injected
 * within one activity graph; mModel and mRootView come from BasePresenter through the constructor.
 */
@ActivityScope
public class DordaZoAndCheckPresenter extends BasePresenter<DordaZoVerifyModelContract, DordaZoVerifyView> {


    /**
     * Set by DordaZoAndCheckPresenter_MembersInjector after construction, so it is null inside the
     * constructor and must not be used there.
     */
    RxErrorHandler errorHandler;

    /**
     * Used only to resolve dialog title strings in checkOrders, and set by the members injector
     * after construction, so it is null inside the constructor.
     */
    Application application;

    /**
     * Package-private, so instances are built by DordaZoAndCheckPresenter_Factory in the same
     * package, which also fills the two injected fields.
     */
    DordaZoAndCheckPresenter(DordaZoVerifyModelContract model, DordaZoVerifyView rootView) {
        super(model, rootView);
    }

    /**
     * Loads the orders for a scanned order number and prefix, and passes the whole Result together
     * with showFinishTips to the view, which decides how to present it.
     */
    public void queryOrders(String orderNo, String prefix, boolean showFinishTips) {
        mModel.queryPatientOrders(orderNo, prefix)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The later subscribeOn(mainThread) makes this callback run on the main
                        // thread, so touching the view is allowed here; the request itself still
                        // runs on the io thread chosen by the first subscribeOn.
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, error or disposal by the lifecycle
                        // binding, so the loading indicator is hidden in each of those cases.
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<Order>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<Order>> orderResult) {
                        // Only successful emissions reach onNext; errors are routed to
                        // errorHandler and never reach the view through this callback.
                        mRootView.showPatientOrders(orderResult, showFinishTips);
                    }
                });
    }

    /**
     * Sends a put-drug batch, normally the one built by checkOrders, and shows the returned detail
     * through showPutDrugDetail.
     */
    public void submitPutDrug(PutDrugParam param) {
        mModel.submitDordaZo(param)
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
                .subscribe(new ErrorHandleSubscriber<Result<PutDrugParam>>(errorHandler) {
                    @Override
                    public void onNext(Result<PutDrugParam> entityResult) {
                        mRootView.showPutDrugDetail(entityResult);
                    }
                });
    }


    /**
     * @param orders 进行操作的项目
     * @param code   此处为扫码出的执行类型
     */
    public void checkOrders(List<Order> orders, String code) {

        // Null or empty orders, or an empty code, end the check silently with no dialog and no
        // request.
        if (orders == null || orders.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            return;
        }

        // The title defaults to the generic error string. An unrecognised code keeps that title,
        // still runs the executed-order check in the loop, and then submits nothing because no
        // branch below matches.
        String title = ArmsUtils.getString(application, R.string.title_dialog_error);
        if (DrugUseNodeEnum.PUT_DRUG.getNodeCode()
                .equals(code)) {
            title = ArmsUtils.getString(application, R.string.title_dialog_putDrugFailed);
        } else if (DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode()
                .equals(code)) {
            title = ArmsUtils.getString(application, R.string.title_dialog_verifyError);
        } else if (DrugUseNodeEnum.WARD_DISPENSING.getNodeCode()
                .equals(code)) {
            title = ArmsUtils.getString(application, R.string.title_dialog_dispensingFailed);
        }
        // Both verify steps share the verify-error title.
        if (DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode()
                .equals(code)) {
            title = ArmsUtils.getString(application, R.string.title_dialog_verifyError);
        }

        //检测items当前状态
        for (Order order : orders) {

            // The loop stops at the first order that fails a check, so one bad order blocks the
            // whole batch. For example, with three orders where the second is already put out
            // under PUT_DRUG, the first passes, the second shows the dialog, and nothing is
            // submitted. An execute time rejects the order for every step, before any
            // step-specific check.
            if (order.getExecuteDateTime() != null) {
                mRootView.showError(title, "该医嘱已执行\n执行人：" + order.getProcessingNurseName() + "\n执行时间：" + DateUtils.formatTime(order.getExecuteDateTime()));
                return;
            }

            if (DrugUseNodeEnum.PUT_DRUG.getNodeCode().equals(code) && order.isDordaZo()) {
                // A null put-out time is shown as empty text rather than passed to
                // DateUtils.formatTime; the same guard is used for the other timestamps below.
                mRootView.showError(title, "该药品已排药\n" +
                        "排药时间：" + (order.getRowDrugDateTime() != null ? DateUtils.formatTime(order.getRowDrugDateTime()) : "") + "\n" +
                        "排药人：" + order.getRowDrugNurseName() +
                        "\n请检查医嘱");
                return;
            }
            if (DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode().equals(code) && order.isVerifiedAfterDordaZo()) {

                mRootView.showError(title, "该药品已核对\n" +
                        "核对时间：" + (order.getDosingVerifyDateTime() != null ? DateUtils.formatTime(order.getDosingVerifyDateTime()) : "") + "\n" +
                        "核对人：" + order.getDosingVerifyNurseName() +
                        "\n请检查医嘱");
                return;
            }

            if (DrugUseNodeEnum.WARD_DISPENSING.getNodeCode().equals(code)) {

                if (order.isWardDispensed()) {
                    mRootView.showError(title, "该药品已配液\n" +
                            "配液时间：" + (order.getDosingDateTime() != null ? DateUtils.formatTime(order.getDosingDateTime()) : "") + "\n" +
                            "配液人：" + order.getDosingNurseName() +
                            "\n请检查医嘱");
                    return;
                } else if (order.needRemindAheadWardDispensing()) { //提前提醒only
                    // Orders flagged for an early reminder end the check without a dialog and
                    // without submitting; the view only clears its verify state.
                    mRootView.clearVerifyState();
                    return;
                }
            }


            if (DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode().equals(code) && order.isVerifiedAfterDispensing()) {
                mRootView.showError(title, "该药品已核对\n" +
                        "核对时间：" + (order.getDosingSignDateTime() != null ? DateUtils.formatTime(order.getDosingSignDateTime()) : "") + "\n" +
                        "核对人：" + order.getDosingSignNurseName() +
                        "\n请检查医嘱");
                return;
            }
        }

        //排药提交
        if (DrugUseNodeEnum.PUT_DRUG.getNodeCode().equals(code)) {
            // Each step asks a different QuaneTixHelper check for pending-step tips. Submission
            // happens only when the returned text is empty; any other text becomes the dialog
            // message.
            String tips = QuaneTixHelper.buildUnfinishedOrdersMessage(orders);
            if (TextUtils.isEmpty(tips)) {
                List<PutDrugParam.PutDrugEntity> putDrugEntityList = new ArrayList<>();
                for (Order order :
                        orders) {
                    PutDrugParam.PutDrugEntity entity = new PutDrugParam.PutDrugEntity();
                    entity.setRecordId(order.getRecordId());
                    entity.setWardCode(order.getWardCode());
                    // The verify fields are copied from the order, while the put-drug nurse and
                    // time come from the signed-in user and the current moment.
                    entity.setCheckDateTime(order.getDosingVerifyDateTime());
                    entity.setCheckNurseId(order.getDosingVerifyNurseId());
                    entity.setCheckNurseName(order.getDosingVerifyNurseName());
                    entity.setRowDrugNurseId(AppConstants.getDoctorHisId());
                    entity.setRowDrugNurseName(AppConstants.getDoctorName());
                    entity.setRowDrugDateTime(DateUtils.now().getTime());
                    putDrugEntityList.add(entity);
                }

                // A null checker ends the step with no dialog and no request, even though the
                // entity list has already been built.
                ScanResultMsg resultMsg = mRootView.getVerifyChecker();

                if (resultMsg == null) {
                    return;
                }

                // The scanned prefix and order number identify the request, and orderList carries
                // one entity per order in input order.
                PutDrugParam param = new PutDrugParam(resultMsg.getPrefix(), resultMsg.getOrderNo());
                param.setOrderList(putDrugEntityList);
                param.setGroupCode(AppConstants.getAppId());
                submitPutDrug(param);
            } else {
                mRootView.showError(title, tips);
            }
            //排药后核对
        } else if (DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode().equals(code)) {

            String tips = QuaneTixHelper.buildBasicPendingTips(orders);
            if (TextUtils.isEmpty(tips)) {

                List<VerifyAfterPutDrugParam.VerifyAfterPutDrugEntity> verifyAfterPutDrugEntityList = new ArrayList<>();
                for (Order order :
                        orders) {
                    VerifyAfterPutDrugParam.VerifyAfterPutDrugEntity entity = new VerifyAfterPutDrugParam.VerifyAfterPutDrugEntity();
                    entity.setRecordId(order.getRecordId());
                    entity.setWardCode(order.getWardCode());
                    // The roles are the reverse of the put-drug step: the current user becomes the
                    // checking nurse, and the put-drug fields are copied from the order.
                    entity.setCheckNurseId(AppConstants.getDoctorHisId());
                    entity.setCheckNurseName(AppConstants.getDoctorName());
                    entity.setCheckDateTime(DateUtils.now().getTime());
                    entity.setRowDrugNurseId(order.getRowDrugNurseId());
                    entity.setRowDrugNurseName(order.getRowDrugNurseName());
                    entity.setRowDrugDateTime(order.getRowDrugDateTime());
                    verifyAfterPutDrugEntityList.add(entity);
                }

                ScanResultMsg resultMsg = mRootView.getVerifyChecker();
                if (resultMsg == null) {
                    return; //检核者不存在,不提交
                }

                VerifyAfterPutDrugParam param = new VerifyAfterPutDrugParam(resultMsg.getPrefix(), resultMsg.getOrderNo());
                param.setOrderList(verifyAfterPutDrugEntityList);
                param.setGroupCode(AppConstants.getAppId());
                submitVerifyAfterPutDrug(param);
            } else {
                mRootView.showError(title, tips);
            }
            //病区配液
        } else if (DrugUseNodeEnum.WARD_DISPENSING.getNodeCode().equals(code)) {

            String tips = QuaneTixHelper.getUnfinishedNodesMessage(orders);
            if (TextUtils.isEmpty(tips)) {

                List<WardDispensing> wardDispensingList = new ArrayList<>();
                // Unlike the two steps above, a missing checker does not stop dispensing; each
                // entity simply leaves its type and barcode unset.
                ScanResultMsg resultMsg = mRootView.getVerifyChecker();
                for (Order order :
                        orders) {
                    WardDispensing entity = new WardDispensing();
                    if (resultMsg != null) {
                        entity.setType(resultMsg.getPrefix());
                        entity.setBarCode(resultMsg.getOrderNo());
                    }
                    entity.setRecordId(order.getRecordId());
                    entity.setPlanDateTime(order.getPlanDateTime());
                    entity.setWardCode(order.getWardCode());
                    entity.setGroupCode(AppConstants.getAppId());
                    entity.setDosingNurseId(AppConstants.getDoctorHisId());
                    entity.setDosingNurseName(AppConstants.getDoctorName());
                    entity.setDosingDateTime(DateUtils.now().getTime());
                    entity.setDosage(order.getDosage());
                    entity.setDoseUnits(order.getDoseUnits());
                    entity.setBedLabel(order.getBedLabel());
                    entity.setOrderText(order.getOrderText());
                    entity.setPatientName(order.getName());
                    entity.setPatientId(order.getPatientId());
                    entity.setRecordGroupId(order.getRecordGroupId());
                    entity.setDangerIndicator(order.getIsDangerIndicator()); //医嘱信息是否高危
                    entity.setDosingDangerDoubleIndicator(order.getDosingDangerDoubleIndicator());//从医嘱中携带，判断是否此时已进行了高危双签
                    wardDispensingList.add(entity);
                }

                // Routes through dispatchDispensing, which may hand the list to the view for a
                // high-risk confirmation instead of submitting right away.
                dispatchDispensing(wardDispensingList);

            } else {
                mRootView.showError(title, tips);
            }
            //配液后核对
        } else if (DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode().equals(code)) {

            // This step never reads getVerifyChecker, so it submits even when no checker was
            // scanned.
            String tips = QuaneTixHelper.buildFullPendingTips(orders);
            if (TextUtils.isEmpty(tips)) {


                List<WardDispensing> wardDispensingList = new ArrayList<>();
                for (Order order :
                        orders) {
                    WardDispensing entity = new WardDispensing();
                    entity.setRecordId(order.getRecordId());
                    entity.setWardCode(order.getWardCode());
                    entity.setGroupCode(AppConstants.getAppId());
                    // Only the record, ward, group, sign fields and danger flag are sent; no
                    // dosing or patient fields from the order are included.
                    entity.setDosingSignNurseId(AppConstants.getDoctorHisId());
                    entity.setDosingSignNurseName(AppConstants.getDoctorName());
                    entity.setDosingSignDateTime(DateUtils.now().getTime());
                    entity.setDangerIndicator(order.getIsDangerIndicator()); //医嘱信息是否高危
                    wardDispensingList.add(entity);
                }

                // Submitted directly, without the high-risk routing that dispatchDispensing
                // applies to ward dispensing.
                submitWardDispensing(wardDispensingList);

            } else {
                mRootView.showError(title, tips);
            }
        }

    }

    /**
     * 配液后核对提交
     */
    public void submitWardDispensing(List<WardDispensing> params) {
        // Sends the post-dispensing sign list and, on success, passes the raw Result to
        // showPutDrugResult.
        mModel.submitWardDispensing(params)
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
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showPutDrugResult(result);
                    }
                });
    }

    /**
     * 排药后核对提交
     */
    public void submitVerifyAfterPutDrug(VerifyAfterPutDrugParam param) {
        // Sends the post-put-drug verification and, on success, reports it through
        // showVerifyAfterPutDrugResult, with the same loading and error handling as the other
        // requests.
        mModel.verifyAfterPutDrug(param)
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
                .subscribe(new ErrorHandleSubscriber<Result<VerifyAfterPutDrugParam>>(errorHandler) {
                    @Override
                    public void onNext(Result<VerifyAfterPutDrugParam> entityResult) {
                        mRootView.showVerifyAfterPutDrugResult(entityResult);
                    }
                });
    }


    /**
     * 配液操作提交选项（内）
     */
    public void submitDispensingList(List<WardDispensing> wardDispensings) {
        // Sends the list through the model's queryWardDispensing call and passes the returned list
        // of WardDispensing records to showWardDispensings.
        mModel.queryWardDispensing(wardDispensings)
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
                .subscribe(new ErrorHandleSubscriber<Result<List<WardDispensing>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<WardDispensing>> wardDispensingsResult) {
                        mRootView.showWardDispensings(wardDispensingsResult);
                    }
                });

    }


    /**
     * 配液操作提交选项（外）
     */
    public void dispatchDispensing(List<WardDispensing> wardDispensingList) {
        // A null list is ignored. An empty list finds no high-risk item and goes straight to
        // submitDispensingList.
        if (wardDispensingList == null) {
            return;
        }

        boolean needStartPage = false;

        //检测是否存在高危
        for (WardDispensing item :
                wardDispensingList) {
            // One item needing a new high-risk double signature is enough to divert the whole
            // list. For example, with five items where only the third is flagged, the loop stops
            // at the third item.
            if (item.isDosingDangerDoubleSignNew()) {
                needStartPage = true;
                break;
            }
        }


        if (needStartPage) {
            //二次判断，确认
            ((DordaZoVerifyView) mRootView).showWardDispensingsSubmitted(wardDispensingList);
        } else {
            submitDispensingList(wardDispensingList);
        }

    }
}
