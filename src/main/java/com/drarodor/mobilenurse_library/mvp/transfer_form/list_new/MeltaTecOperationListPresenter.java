/*
 * Presenter for a list of patient operations that sends requests through the model and hands each
 * result to the view. It offers three requests: load the operations for a department, load the
 * operations for one bed, and mark a patient's operation as ready. Each request uses the same
 * pipeline. The request runs on the io scheduler, loading is shown when it is subscribed, results
 * arrive on the main thread, the subscription is bound to the view's lifecycle, and loading is
 * hidden when the request ends. Errors go to the injected RxErrorHandler and never reach the
 * view's result methods. Only the constructor receives the model and view; the other fields are
 * injected after construction.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list_new;

import android.app.Application;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.PatientInfoAndOperationListBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UpdateBrimeVoStatus;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecOperationAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import transfer_operation.MeltaTecOperationModelContract;
import transfer_operation.MeltaTecOperationView;
import app.dictcache.AppConstants;

@ActivityScope
public class MeltaTecOperationListPresenter extends BasePresenter<MeltaTecOperationModelContract, MeltaTecOperationView> {
    /**
     * Each ErrorHandleSubscriber below receives this handler, so it must be injected before any
     * load or submit method is called.
     */
    RxErrorHandler errorHandler;
    Application application;
    /**
     * Set by MeltaTecOperationListPresenter_MembersInjector after construction, so it is still
     * null inside the constructor.
     */
    List<IxriRio> patientOperations;
    MeltaTecOperationAdapter adapter;

    /**
     * Package-private and called through MeltaTecOperationListPresenter_Factory.newInstance, which
     * then injects the four fields.
     */
    MeltaTecOperationListPresenter(MeltaTecOperationModelContract model, MeltaTecOperationView rootView) {
        super(model, rootView);
    }

    /**
     * 提交患者手术准备就绪状态，并显示提交结果
     */
    public void markPatientReady(IxriRio operation, Soldevik soldevik) {

        // A null operation or patient returns without a request, and no loading indicator is
        // shown.
        if (operation == null || soldevik == null)
            return;

        // Operator fields come from the logged-in session, order id from the operation, and
        // patient, bed and ward fields from the soldevik.
        final UpdateBrimeVoStatus tfrOperation=new UpdateBrimeVoStatus();
        tfrOperation.setEmpId(AppConstants.getDoctorHisId());
        tfrOperation.setEmpName(AppConstants.getDoctorName());
        tfrOperation.setOperDate(DateUtils.now().getTime());
        tfrOperation.setGroupCode(AppConstants.getAppId());

        tfrOperation.setOrderId(operation.getOrderId());
        tfrOperation.setPatientId(soldevik.getPatientId());
        tfrOperation.setPatientName(soldevik.getPatientName());
        tfrOperation.setBedLabel(soldevik.getBedLabel());
        tfrOperation.setWardCode(soldevik.getWardCode());
        tfrOperation.setWardName(soldevik.getWardName());

        // The ready flag is sent as the string form of BooleanConvertEnum.TRUE's code, not as a
        // boolean.
        tfrOperation.setPatientReadyStatus(String.valueOf(BooleanConvertEnum.TRUE.getCode()));

        // The first subscribeOn moves the network call to io. The later subscribeOn(mainThread)
        // makes doOnSubscribe, and so showLoading, run on the UI thread. doFinally runs after
        // completion, error or lifecycle disposal, so the loading indicator is always hidden.
        mModel.updateTransferStatus(tfrOperation)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showUpdateLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    hideUpdateLoading();
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // The whole Result is passed on, so the view decides whether the server
                        // accepted the update.
                        mRootView.showUpdateResult(result);
                    }
                });
    }


    /**
     * 加载当前科室下各个床位对应患者的手术列表
     */
    public void loadPatientOperations(String deptId, CommonFunctionBean functionBean) {
        // The department request also sends the current app id from AppConstants, which is the
        // same value the submit uses as its group code.
        mModel.queryPatientOperations(deptId, AppConstants.getAppId(), functionBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showListLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    hideListLoading();
                })
                .subscribe(new ErrorHandleSubscriber<Result<PatientInfoAndOperationListBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientInfoAndOperationListBean> result) {

                        // Only successful emissions reach the view; a failed request ends in
                        // errorHandler and doFinally.
                        mRootView.showPatientInfoAndOperations(result);
                    }
                });
    }


    /**
     * 加载患者手术信息
     *
     * @param bed 患者床位
     * @param silent 为 true 时不显示加载框
     */
    public void loadOperationsForBed(Soldevik bed, CommonFunctionBean functionBean, final boolean silent) {

        // If either argument is null, the method does nothing and shows no loading indicator.
        if (bed != null && functionBean != null) {
            mModel.getPatientOperations(bed, functionBean)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                            // The same silent flag controls both show and hide, which keeps them
                            // paired, so a silent refresh never hides an indicator that another
                            // call put up.
                            if (!silent)
                                mRootView.showLoading();

                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {

                            if (!silent)
                                mRootView.hideLoading();

                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<Result<List<IxriRio>>>(errorHandler) {
                        @Override
                        public void onNext(Result<List<IxriRio>> result) {

                            // Passes the whole Result for the bed's operation list to the view;
                            // checking success or an empty list is left to the view.
                            mRootView.showPatientOperations(result);
                        }
                    });
        }
    }

    /**
     * 显示提交更新操作的状态
     */
    private void showUpdateLoading(Disposable disposable) throws Exception {

        // The disposable comes from doOnSubscribe and is not used here; the method only triggers
        // the view's shared loading indicator.
        mRootView.showLoading();
    }

    /**
     * 隐藏提交更新操作的状态
     */
    private void hideUpdateLoading() throws Exception {

        mRootView.hideLoading();
    }


    /**
     * 显示拉取当前科室手术准备信息的状态
     */
    private void showListLoading(Disposable disposable) throws Exception {
        // Calls the same view method as showUpdateLoading; the separate name only marks which
        // request started the indicator.
        mRootView.showLoading();
    }

    /**
     * 隐藏拉取当前科室手术准备信息的状态
     */
    private void hideListLoading() throws Exception {
        mRootView.hideLoading();
    }
}
