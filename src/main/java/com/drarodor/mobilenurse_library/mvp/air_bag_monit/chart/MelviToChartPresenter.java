/*
 * Fetches the airbag pressure trend chart for one query and passes the server's whole Result to
 * the view's showChart. The request runs on the io scheduler. showLoading is called on the main
 * thread as the subscription starts, and hideLoading runs when the stream ends, fails or is
 * disposed with the view's lifecycle.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToChartEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MelviToHistoryQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import pririto.PririToModelApi;
import pririto.PririToView;

/**
 * 气囊压力趋势图: loads the chart of the query's patient and time range and hands it to the view.
 */
public class MelviToChartPresenter extends BasePresenter<PririToModelApi, PririToView> {
    /**
     * Failures arrive here through ErrorHandleSubscriber, so they never reach onNext.
     */
    RxErrorHandler mErrorHandler;

    public MelviToChartPresenter(PririToModelApi model, PririToView rootView) {
        super(model, rootView);
    }

    /**
     * 查询气囊压力趋势图数据
     */
    public void requestChartData(MelviToHistoryQuery query) {
        // The second subscribeOn decides where doOnSubscribe runs, so showLoading is called on the
        // main thread, while the first puts the request itself on io; doFinally pairs hideLoading
        // with every showLoading, errors included.
        mModel.fetchChart(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<MelviToChartEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<MelviToChartEntity> result) {
                        // The Result is passed on unchecked, so the view decides what an
                        // unsuccessful Result shows.
                        mRootView.showChart(result);
                    }
                });
    }
}
