/*
 * Runs two requests on records of airbag pressure monitoring, each on io, with its answer
 * delivered to the view on the main thread and tied to the view's lifecycle. queryHistory loads
 * the records for a query. deleteRecord sends one record's monitoring items through the model's
 * uploadMonitItems. Errors of both go to errorHandler rather than to the view's result methods.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.history;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MelviToHistoryQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.melvito.di.MelviToHistoryModelApi;
import app.melvito.di.MelviToHistoryView;

/**
 * 气囊压力监测历史记录: the view's showHistoryError takes the list query's result and showHistoryResult the
 * delete's (its callers' use of the two).
 */
public class MelviToHistoryPresenter extends BasePresenter<MelviToHistoryModelApi, MelviToHistoryView> {
    RxErrorHandler errorHandler;

    public MelviToHistoryPresenter(MelviToHistoryModelApi model, MelviToHistoryView rootView) {
        super(model, rootView);
    }

    /**
     * 查询历史记录；下拉刷新时不显示加载框
     */
    public void queryHistory(MelviToHistoryQuery query, boolean isRefresh) {
        mModel.queryHistory(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // A pull-to-refresh call (isRefresh true) skips showLoading, and the matching
                    // check in doFinally skips hideLoading, so the two stay paired in both cases.
                    if (!isRefresh) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    if (!isRefresh) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<MelviToHistoryBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<MelviToHistoryBean>> result) {
                        // The Result goes to showHistoryError whether or not it is successful;
                        // judging success is left to the view.
                        mRootView.showHistoryError(result);
                    }
                });
    }

    /**
     * 删除一条记录（其全部监测项）
     */
    public void deleteRecord(MelviToHistoryBean record) {
        // The record's whole list from getMnAirbagPMPOJOList is sent in one request, so all of its
        // items go together.
        mModel.uploadMonitItems(record.getMnAirbagPMPOJOList())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Result result) {
                        // Result is a raw type here, so handing it to the view raises the
                        // unchecked warning that the annotation silences.
                        mRootView.showHistoryResult(result);
                    }
                });
    }
}
