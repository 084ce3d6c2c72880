/*
 * Runs the three requests of the milk detail screen and hands each Result to the view. Every chain
 * runs the model call on the io scheduler, shows the loading dialog on the main thread when
 * subscribed, delivers on the main thread, ends with the view's lifecycle, and hides the dialog in
 * doFinally whether it completes, fails or is disposed. Errors go to the injected RxErrorHandler
 * instead of the view, so the view's callbacks only see responses that arrived.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.detail;

import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.dictcache.AppConstants;

import briraria.NorneRelModelApi;
import briraria.NorneRelView;

@ActivityScope
public class NorneRelDetailPresenter extends BasePresenter<NorneRelModelApi, NorneRelView> {
    /**
     * Set through NorneRelDetailPresenter_MembersInjector after construction; it must be set
     * before any request because each subscriber takes it when created.
     */
    RxErrorHandler errorHandler;

    public NorneRelDetailPresenter(NorneRelModelApi model, NorneRelView rootView) {
        super(model, rootView);
    }

    /**
     * Each show/hide pair wraps the view's loading dialog for one request; the disposable argument
     * exists only to fit doOnSubscribe.
     */
    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showOperationLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideOperationLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showStatusLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStatusLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * An empty id returns before any request, so no loading dialog appears.
     */
    public void queryDetail(String recordId) {
        if (TextUtils.isEmpty(recordId)) {
            return;
        }

        NorneRelQuery norneRelQuery = new NorneRelQuery();
        norneRelQuery.setGroupCode(AppConstants.getAppId());
        norneRelQuery.setRecordId(recordId);

        // The subscribeOn nearest the source decides that the request runs on io; the later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        mModel.queryNorneRel(norneRelQuery)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDetailLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideDetailLoading())
                .subscribe(new ErrorHandleSubscriber<Result<NorneRelAndPatientBean>>(errorHandler) {
                    // The whole Result is passed on, so the view decides how to report an
                    // unsuccessful response.
                    @Override
                    public void onNext(Result<NorneRelAndPatientBean> result) {
                        mRootView.showNorneRel(result);
                    }
                });
    }

    public void queryOperationDicts() {
        mModel.queryOperationDicts()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showOperationLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideOperationLoading())
                .subscribe(new ErrorHandleSubscriber<Result<List<NorneRelOperationDict>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<NorneRelOperationDict>> result) {
                        mRootView.showOperationDicts(result);
                    }
                });
    }

    /**
     * The id is not checked here; the view only shows the buttons that call this when recordId is
     * non-empty.
     */
    public void updateStatus(String recordId, String code) {
        NorneRelStatusUpdateParam updateBean = new NorneRelStatusUpdateParam();
        // The processing nurse is the logged-in user from AppConstants, and the time is the
        // device's current time at the call.
        updateBean.setProcessingNurseId(AppConstants.getDoctorHisId());
        updateBean.setProcessingNurseName(AppConstants.getDoctorName());
        updateBean.setProcessingDateTime(DateUtils.getCurrentDate().getTime());
        updateBean.setProcessingStatus(code);

        // The request takes a list of ids, so the single record is wrapped in a one-element list.
        List<String> recordIds = new ArrayList<>();
        recordIds.add(recordId);
        updateBean.setRecordId(recordIds);

        mModel.updateNorneRelStatus(updateBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showStatusLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideStatusLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showStatusUpdateResult(result);
                    }
                });
    }
}
