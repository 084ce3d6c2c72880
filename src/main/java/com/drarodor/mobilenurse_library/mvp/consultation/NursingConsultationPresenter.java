/*
 * Runs the two consultation requests through the model and hands each result to the view. Both
 * chains subscribe to the model on an io thread and show the loading dialog on the main thread
 * once subscribed. Results arrive on the main thread, each chain stops with the view's lifecycle,
 * and the dialog is hidden when the chain completes, fails or is disposed. errorHandler is set
 * after construction and must be present before either method subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.consultation;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.NursingConsultationConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.NursingConsultationItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NursingConsultationQuery;

import app.dictcache.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import mvp.consultation.NursingConsultationModelContract;
import mvp.consultation.NursingConsultationViewContract;

@ActivityScope
public class NursingConsultationPresenter extends BasePresenter<NursingConsultationModelContract, NursingConsultationViewContract> {

    RxErrorHandler errorHandler;

    public NursingConsultationPresenter(NursingConsultationModelContract model, NursingConsultationViewContract rootView) {
        super(model, rootView);
    }

    /**
     * These four helpers declare Exception so they fit the functional interfaces that
     * doOnSubscribe and doFinally expect.
     */
    private void showQueryLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideQueryLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDictLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDictLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void queryItems(NursingConsultationQuery query) {
        // The first subscribeOn, nearest the source, runs the network call on io. The second only
        // moves the doOnSubscribe callback, and with it showLoading, onto the main thread.
        mModel.queryConsultations(query).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showQueryLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideQueryLoading)
                .subscribe(new ErrorHandleSubscriber<Result<List<NursingConsultationItem>>>(this.errorHandler) {
                    // Errors go to errorHandler through ErrorHandleSubscriber, so the view
                    // receives only results, including unsuccessful ones that it checks itself.
                    @Override
                    public void onNext(Result<List<NursingConsultationItem>> listResult) {
                        mRootView.showConsultations(listResult);
                    }
                });
    }

    public void loadConditionDict() {
        mModel.queryConditionDict(AppConstants.getAppId()).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDictLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideDictLoading)
                .subscribe(new ErrorHandleSubscriber<Result<NursingConsultationConditionDict>>(this.errorHandler) {
                    @Override
                    public void onNext(Result<NursingConsultationConditionDict> conditionDictResult) {
                        mRootView.showConditionDict(conditionDictResult);
                    }
                });
    }
}
