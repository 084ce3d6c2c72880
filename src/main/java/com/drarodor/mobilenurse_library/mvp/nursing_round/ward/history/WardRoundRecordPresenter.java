/*
 * Loads the room dictionary and pages of ward round records from WardRoundModel2 and hands each
 * result to WardRoundView. The page index lives in the injected WardRoundQuery. A fresh load
 * resets it to the first page, while a next-page load advances it before the request and steps it
 * back on error. Both loads run the network call on the io scheduler, deliver results on the main
 * thread, are bound to the view's lifecycle, and send errors to the injected RxErrorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import app.dictcache.AppConstants;
import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TimeIntervalQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardRoundQuery;
import le.WardRoundModel2;
import le.WardRoundView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Description:查房记录
 */
@ActivityScope
public class WardRoundRecordPresenter extends BasePresenter<WardRoundModel2, WardRoundView> {

    /**
     * errorHandler, application and query are set by WardRoundRecordPresenter_MembersInjector
     * after the constructor returns, so they are still null inside the constructor.
     */
    RxErrorHandler errorHandler;
    Application application;
    WardRoundQuery query;

    WardRoundRecordPresenter(WardRoundModel2 model, WardRoundView view) {
        super(model, view);
    }

    /**
     * 加载病房列表
     */
    public void loadRoomList() {
        TimeIntervalQuery timeIntervalQuery = new TimeIntervalQuery();
        // The group code is the app id from AppConstants. Every room-list load shows the loading
        // dialog.
        timeIntervalQuery.setGroupCode(AppConstants.getAppId());
        mModel.fetchTimeIntervalKeyValues(timeIntervalQuery)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<Result<List<CommonKeyValue>>>(errorHandler) {
            @Override
            public void onNext(Result<List<CommonKeyValue>> result) {

                mRootView.showKeyValues(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * 加载查房记录
     *
     * @param silent   是否静默加载（不显示加载框）
     * @param loadMore 是否加载下一页
     */
    public void loadWardRounds(boolean silent, boolean loadMore) {
        // Example: with page index 3, a next-page load sends index 4. If that request fails,
        // onError sets the index back to 3, so the next attempt asks for page 4 again.
        if(loadMore){
            query.setPageIndex(query.getPageIndex()+1);
        }else {
            query.setPageIndex(PageEntity.MIN_PAGE_INDEX);
        }
        mModel.fetchWardRounds(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // silent only decides whether the loading dialog is shown; the request is
                        // the same either way.
                        if(!silent){
                            mRootView.showLoading();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if(!silent){
                            mRootView.hideLoading();
                        }

                    }
                }).subscribe(new ErrorHandleSubscriber<Result<List<WardRoundMode>>>(errorHandler) {
            @Override
            public void onNext(Result<List<WardRoundMode>> result) {

                // loadMore is passed on so the view knows whether to append to the list or replace
                // it.
                mRootView.showWardRounds(result,loadMore);
            }

            @Override
            public void onError(Throwable t) {
                if(loadMore){
                    query.setPageIndex(query.getPageIndex()-1);
                }
                super.onError(t);
            }
        });
    }

}
