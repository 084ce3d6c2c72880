/*
 * Runs the two home-screen loads and hands each result to MilkHomeView. Each load subscribes to a
 * model Observable, shows the loading dialog on subscribe and hides it when the stream ends or is
 * disposed. It delivers the Result to the view on the main thread and stops with the view's
 * lifecycle. The view decides what a failed Result means; stream errors go to errorHandler through
 * ErrorHandleSubscriber.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.home;

import milk.MilkHomeModel2;
import milk.MilkHomeView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 母乳管理主页
 */
@ActivityScope
public class MilkHomePresenter extends BasePresenter<MilkHomeModel2, MilkHomeView> {
    //region 初始化
    RxErrorHandler errorHandler;

    public MilkHomePresenter(MilkHomeModel2 model, MilkHomeView view) {
        super(model, view);
    }
    //endregion

    //region 界面加载动画

    private void showLoadingForFuns(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForFuns() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForDicts(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForDicts() throws Exception {
        mRootView.hideLoading();
    }
    //endregion

    //region 数据加载
    public void loadSyviMexFuns() {
        // The first subscribeOn runs the request on the io scheduler. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so the loading dialog, run on the main
        // thread. observeOn then moves the result back to the main thread for the view.
        mModel.querySyviMexList().subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForFuns)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingForFuns)
                .subscribe(new ErrorHandleSubscriber<Result<List<SyviMexFun>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<SyviMexFun>> listResult) {
                        mRootView.showSyviMexList(listResult);
                    }
                });
    }

    public void loadNorneRelDicts() {
        // Same pipeline as loadSyviMexFuns; the view calls loadSyviMexFuns from its handler for
        // this result.
        mModel.queryNorneRelOperationList().subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForDicts)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingForDicts)
                .subscribe(new ErrorHandleSubscriber<Result<List<NorneRelOperationDict>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<NorneRelOperationDict>> dictResult) {
                        mRootView.showNorneRelOperationList(dictResult);
                    }
                });
    }
    //endregion

}
