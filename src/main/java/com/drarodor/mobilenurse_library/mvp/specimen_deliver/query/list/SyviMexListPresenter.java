/*
 * Runs record fetches for the list screen and passes each result to the view. fetchRecords does
 * the network work on the io scheduler, shows the loading dialog when the fetch starts unless it
 * is silent, delivers results on the main thread, and hides the dialog when the fetch ends. The
 * subscription is tied to the view's lifecycle, and errors go to the injected RxErrorHandler
 * rather than to the view.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecord;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecordQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import cynovio.SyviMexQueryModel;
import cynovio.SyviMexListView;

@ActivityScope
public class SyviMexListPresenter extends BasePresenter<SyviMexQueryModel, SyviMexListView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public SyviMexListPresenter(SyviMexQueryModel model, SyviMexListView rootView) {
        super(model, rootView);
    }

    /**
     * 显示加载圈
     */
    private void showLoadingIfNeeded(boolean hasSilentRefresh, Disposable disposable) throws Exception {
        // Silent fetches from pull-to-refresh skip the dialog because the refresh header already
        // shows progress.
        if (!hasSilentRefresh) {
            mRootView.showLoading();
        }
    }

    /**
     * 隐藏加载圈
     */
    private void hideLoadingIfNeeded(boolean hasSilentRefresh) throws Exception {
        if (!hasSilentRefresh) {
            mRootView.hideLoading();
        }
    }

    public void fetchRecords(SyviMexRecordQuery query, boolean hasSilentRefresh){
        // doOnSubscribe comes after subscribeOn, so showLoading runs on the thread that calls
        // fetchRecords, which is the UI thread for the activity's calls.
        mModel.queryRecords(query).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIfNeeded(hasSilentRefresh, disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIfNeeded(hasSilentRefresh))
                .subscribe(new ErrorHandleSubscriber<Result<List<SyviMexRecord>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<SyviMexRecord>> recordsResult) {
                        // Only successful emissions reach the view; stream errors go to
                        // errorHandler, and the refresh spinner is then left to its 10000 ms
                        // fallback.
                        mRootView.showRecords(recordsResult);
                    }
                });
    }
}
