/*
 * Presenter that sends three kinds of request through the model: a patient-based detail load, a
 * barcode-based load, and a submission of exam items. Each one builds a query or takes the items,
 * runs the model call on the io scheduler, switches to the main thread, ties the stream to the
 * view's lifecycle and passes the result to one view method. A loading indicator is shown on
 * subscribe and hidden in doFinally, which runs on success, on error or on disposal. Errors go to
 * the ErrorHandleSubscriber built from errorHandler, not to the view's result methods.
 */
package com.drarodor.mobilenurse_library.mvp.exam.special_exam;

import privitra.PriviTraContractModel;
import privitra.PriviTraContractView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PriviTraQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.dictcache.AppConstants;

@ActivityScope
public class PriviTraPresenter extends BasePresenter<PriviTraContractModel, PriviTraContractView> {
    /**
     * Assigned by PriviTraPresenterMembersInjector after construction, so it must be set before
     * any load method subscribes.
     */
    RxErrorHandler errorHandler;

    public PriviTraPresenter(PriviTraContractModel model, PriviTraContractView rootView) {
        super(model, rootView);
    }

    /**
     * When silent is true the view's loading indicator is left alone. Both lambdas in
     * loadSpecialExamsByPatient capture the same silent flag, so an indicator that is shown is
     * also hidden.
     */
    private void showLoadingUnlessSilent(boolean silent, Disposable disposable) throws Exception {
        if (!silent) mRootView.showLoading();
    }

    private void hideLoadingUnlessSilent(boolean silent) throws Exception {
        if (!silent) mRootView.hideLoading();
    }

    private void showBarcodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBarcodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showItemsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideItemsLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The query carries only the patient id and the app id as group code, and the result goes to
     * showPriviTraDetail. Because doOnSubscribe sits below subscribeOn, the loading call runs on
     * the thread that calls this method, not on an io thread.
     */
    public void loadSpecialExamsByPatient(final String patientId, final boolean silent) {
        PriviTraQuery query = new PriviTraQuery();
        query.setPatientId(patientId);
        query.setGroupCode(AppConstants.getAppId());
        mModel.loadPriviTraDetail(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingUnlessSilent(silent, disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    hideLoadingUnlessSilent(silent);
                })
                .subscribe(new ErrorHandleSubscriber<Result<PriviTraAndPatientBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PriviTraAndPatientBean> result) {
                        mRootView.showPriviTraDetail(result);
                    }
                });
    }


    /**
     * Unlike the patient load, this one always shows the loading indicator and fills in barcode,
     * type and query code, with no patient id. Its result goes to showPriviTra instead.
     */
    public void loadSpecialExamsByBarCode(final String barCode, String type, String queryCode) {
        PriviTraQuery query = new PriviTraQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setBarCode(barCode);
        query.setType(type);
        query.setQueryCode(queryCode);
        mModel.loadPriviTra(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showBarcodeLoading(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    hideBarcodeLoading();
                })
                .subscribe(new ErrorHandleSubscriber<Result<PriviTraAndPatientBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PriviTraAndPatientBean> result) {
                        mRootView.showPriviTra(result);
                    }
                });
    }

    public void submitPriviTraItems(List<PriviTraItem> items) {
        // A null list returns before any request is made, so the view gets neither loading calls
        // nor showExamItems.
        if (items == null) return;
        mModel.submitExamItems(items).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showItemsLoading(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    hideItemsLoading();
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<PriviTraItem>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<PriviTraItem>> result) {
                        mRootView.showExamItems(result);
                    }
                });

    }

}
