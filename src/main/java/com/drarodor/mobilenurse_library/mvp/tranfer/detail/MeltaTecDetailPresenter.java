/*
 * Drives the transfer detail screen's two requests and reports their results to the view.
 * loadDetail builds a query from the transfer id and the app id, then passes the detail to
 * showTransferDetail. submitStatusChange builds a status-change parameter from a button bean, the
 * current time and the current user's id and name from AppConstants, and calls onLoadFailed on
 * success. In both chains the loading dialog is shown on the main thread, the request runs on an
 * io thread, and results arrive on the main thread, tied to the view's lifecycle. Failed requests
 * go to the injected RxErrorHandler, and unsuccessful Results go to showError.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.detail;

import android.app.Application;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecDetailInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecOperationBtnBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecDetailQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PatientTransportStatusChangeParam;

import app.meltatec.MeltaTecDetailApi;
import app.meltatec.MeltaTecDetailView;

import app.dictcache.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MeltaTecDetailPresenter extends BasePresenter<MeltaTecDetailApi, MeltaTecDetailView> {

    /**
     * Used by both ErrorHandleSubscribers, so it must be injected before either request method is
     * called.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;


    @Inject
    MeltaTecDetailPresenter(MeltaTecDetailApi model, MeltaTecDetailView rootView) {
        super(model, rootView);
    }

    /**
     * With silent set to true, neither loading helper touches the view, so a background refresh
     * shows no dialog.
     */
    private void showLoadingUnlessSilent(boolean silent, Disposable disposable) throws Exception {
        if (!silent) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingUnlessSilent(boolean silent) throws Exception {
        if (!silent) {
            mRootView.hideLoading();
        }
    }

    private void showLoadingOnStart(Disposable disposable) throws Exception {
        mRootView.showLoading();

    }

    private void hideLoadingOnFinish() throws Exception {
        mRootView.hideLoading();

    }

    /**
     * For example, the first load passes false, so the dialog shows on subscribe and hides in
     * doFinally. The reload after a submit passes true, and neither happens.
     */
    public void loadDetail(String transferId, boolean slient) {
        MeltaTecDetailQuery meltaTecDetailQuery = new MeltaTecDetailQuery();
        meltaTecDetailQuery.setId(transferId);
        meltaTecDetailQuery.setGroupCode(AppConstants.getAppId());
        // The lower subscribeOn(mainThread) makes doOnSubscribe run on the main thread, while the
        // upper subscribeOn(io) moves the request itself to an io thread. doFinally hides the
        // dialog after completion, error or disposal alike.
        mModel.getTransferDetail(meltaTecDetailQuery)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingUnlessSilent(slient, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingUnlessSilent(slient))

                .subscribe(new ErrorHandleSubscriber<Result<MeltaTecDetailInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<MeltaTecDetailInfoBean> result) {
                        // An unsuccessful Result still arrives through onNext, so it is reported
                        // with showError rather than through the error handler.
                        if (result.isSuccessful()) {
                            mRootView.showTransferDetail(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });

    }

    /**
     * failReasonText is null unless the user typed a reason in the activity's dialog.
     * taskNodeStatus takes the bean's parent button code, and taskAccomplish takes the bean's own
     * button code.
     */
    public void submitStatusChange(String transferId, MeltaTecOperationBtnBean bean, String failReasonText) {
        PatientTransportStatusChangeParam patientTransportStatusChangeParam = new PatientTransportStatusChangeParam();

        patientTransportStatusChangeParam.setGroupCode(AppConstants.getAppId());
        patientTransportStatusChangeParam.setMasterId(transferId);
        patientTransportStatusChangeParam.setTaskNodeStatus(bean.getParentNodeButtonCode());
        patientTransportStatusChangeParam.setTaskAccomplish(bean.getNodeButtonCode());

        // Stamps the submission time read on the device, not a time taken from the bean.
        patientTransportStatusChangeParam.setTaskNodeAccomplishDate(DateUtils.getCurrentDate().getTime());

        patientTransportStatusChangeParam.setTaskNodeFailureReason(failReasonText);
        patientTransportStatusChangeParam.setTaskNodeNurseId(AppConstants.getDoctorHisId());
        patientTransportStatusChangeParam.setTaskNodeNurseName(AppConstants.getDoctorName());

        // Unlike loadDetail, there is no silent flag here, so the loading dialog always shows and
        // hides around a submission.
        mModel.updateTransportStatus(patientTransportStatusChangeParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingOnFinish())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        if (result.isSuccessful()) {
                            // On success the view reloads and broadcasts the refresh; the
                            // presenter keeps no state of its own.
                            mRootView.onLoadFailed();
                        } else {
                            mRootView.showError(result.getMessage());
                        }

                    }
                });


    }


}
