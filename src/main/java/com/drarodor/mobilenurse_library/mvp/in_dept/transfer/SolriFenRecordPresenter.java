/*
 * Queries the in-department transfer records for a param and hands each Result, with the first
 * flag, to the view. The request runs on io and is delivered on the main thread. The stream is
 * bound to the view's lifecycle, and request errors go to the injected RxErrorHandler. The loading
 * dialog is shown only for a first load, but hideLoading runs after every load.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept.transfer;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.SolriFenRecordParam;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.SolriFenRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import solrifen.SolriFenRecordModelApi;
import solrifen.SolriFenRecordView;

/**
 * The in-department transfer records of a time range, queried through the model and
 * handed to the view.
 */
@ActivityScope
public class SolriFenRecordPresenter extends BasePresenter<SolriFenRecordModelApi, SolriFenRecordView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    @Inject
    SolriFenRecordPresenter(SolriFenRecordModelApi model, SolriFenRecordView rootView) {
        super(model, rootView);
    }

    /**
     * The first load shows the loading dialog; a pull refresh shows its own indicator.
     */
    public void querySolriFenRecords(SolriFenRecordParam param, boolean first) {
        // The caller's param is sent as is, so its time range must already be set; the activity
        // sets it in applyTimeRange.
        mModel.querySolriFenRecords(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Only a first load shows the dialog, for example the initial load or a range
                    // change; a pull refresh passes false.
                    if (first) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<SolriFenRecordBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<SolriFenRecordBean> result) {
                        // first is handed back so the view knows which kind of load produced the
                        // result.
                        mRootView.showSolriFenRecords(result, first);
                    }
                });
    }
}
