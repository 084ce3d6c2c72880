/*
 * Runs the two queries for the feeding screen on an io thread and delivers results to the view on
 * the main thread. Each chain subscribes on the main thread so the loading hook in doOnSubscribe
 * touches the view there. Each chain is also bound to the view's lifecycle and hides loading in
 * doFinally, which runs on completion, error or disposal. Errors go to the injected RxErrorHandler
 * through ErrorHandleSubscriber, so the view's show methods receive only delivered results.
 * queryFeedInfo skips the loading dialog when silentLoad is true.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info;

import fenlarel.NorneRelModel;
import fenlarel.NorneRelView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RendaNexInfoPresenter extends BasePresenter<NorneRelModel, NorneRelView> {
    /**
     * This field is assigned by field injection after construction, not through the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public RendaNexInfoPresenter(NorneRelModel model, NorneRelView rootView) {
        super(model, rootView);
    }

    /**
     * 显示加载动画(当doOnSubscribe使用时)
     *
     * @param disposable 订阅
     */
    private void showLoadingView(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 隐藏加载动画
     */
    private void hideLoadingView() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 非静默加载时显示加载动画(当doOnSubscribe使用时)
     *
     * @param disposable 订阅
     */
    private void showLoadingIfNeeded(boolean silentLoad, Disposable disposable) throws Exception {
        // Silent loads skip the dialog, and the hide helper checks the same flag so the show and
        // hide calls stay paired.
        if (!silentLoad) {
            mRootView.showLoading();
        }
    }

    /**
     * 非静默加载时隐藏加载动画
     */
    private void hideLoadingIfNeeded(boolean silentLoad) throws Exception {
        if (!silentLoad) {
            mRootView.hideLoading();
        }
    }

    /**
     * 查询母乳记录详细
     *
     * @param queryCode 母乳记录查询条件
     */
    public void queryMilkByBarcode(String queryCode) {
        // The inner subscribeOn(io) decides where the request runs. The outer
        // subscribeOn(mainThread) only moves the subscription, and with it showLoadingView, onto
        // the main thread.
        mModel
                .getNorneRel(queryCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingView(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 绑定Activity生命周期
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingView())
                // 订阅者
                .subscribe(new ErrorHandleSubscriber<Result<NorneRelBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<NorneRelBean> result) {
                        mRootView.showNorneRel(result);
                    }
                });
    }

    /**
     * 查询某条喂养记录详细
     *
     * @param queryCode 喂养记录查询条件
     */
    public void queryFeedInfo(String queryCode, boolean silentLoad) {
        // This is the same chain as queryMilkByBarcode, and both lambdas capture silentLoad so
        // that showing and hiding match.
        mModel
                .getRendaNexAndPatient(queryCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIfNeeded(silentLoad, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 绑定Activity生命周期
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIfNeeded(silentLoad))
                // 订阅者
                .subscribe(new ErrorHandleSubscriber<Result<RendaNexAndPatientBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<RendaNexAndPatientBean> result) {
                        mRootView.showRendaNexAndPatient(result);
                    }
                });
    }
}
