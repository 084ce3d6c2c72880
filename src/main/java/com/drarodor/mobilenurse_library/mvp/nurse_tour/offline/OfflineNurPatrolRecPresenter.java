/*
 * Runs the model's record-query and upload flows and passes their results to the view. In each
 * chain, the inner subscribeOn moves the model's work to the io scheduler, while the outer
 * subscribeOn runs doOnSubscribe, and so showLoading, on the main thread. Results are observed on
 * the main thread, the chain is disposed with the view's lifecycle, and errors go to the injected
 * errorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.offline;

import offline.OfflineUploadModelApi;
import offline.OfflineUploadView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.mobilenurse_library.criteria.entity.OfflineUploadResultEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OfflineRecordQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OfflineNurPatrolRecPresenter extends BasePresenter<OfflineUploadModelApi, OfflineUploadView> {

    /**
     * Set by OfflineNurPatrolPresenter_MembersInjector, and must be set before either load method
     * builds its ErrorHandleSubscriber.
     */
    RxErrorHandler errorHandler;

    public OfflineNurPatrolRecPresenter(OfflineUploadModelApi model, OfflineUploadView rootView) {
        super(model, rootView);
    }

    /**
     * 根据查询条件过滤上传记录
     */
    public void loadRecords(OfflineRecordQuery query, boolean silent, boolean loadMore){
        mModel.fetchUploadRecords(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { if (!silent) { mRootView.showLoading(); } })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> { if (!silent) { mRootView.hideLoading(); } })
                .subscribe(new ErrorHandleSubscriber<Result<List<OfflineUploadRecord>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<OfflineUploadRecord>> result) {
                        mRootView.showUploadRecords(result, silent, loadMore);
                    }
                });
    }

    public void uploadRecords(){
        // When no records are pending, the model emits nothing, so showUploadResults is never
        // called and the loading dialog is just shown and hidden.
        mModel.fetchUploadResults()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> { mRootView.hideLoading(); })
                .subscribe(new ErrorHandleSubscriber<Result<List<OfflineUploadResultEntity>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<OfflineUploadResultEntity>> result) {
                        mRootView.showUploadResults(result);
                    }
                });
    }
}
