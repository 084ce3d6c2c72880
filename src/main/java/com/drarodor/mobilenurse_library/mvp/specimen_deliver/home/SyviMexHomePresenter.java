/*
 * Loads the home screen's function list from the model on an IO thread and hands each Result to
 * the view on the main thread. It shows loading when it subscribes and hides it in doFinally,
 * which runs after success or failure. The subscription is bound to the view's lifecycle.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.home;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import sydavan.SyviMexHomeApi;
import sydavan.SyviMexHomeView;

@ActivityScope
public class SyviMexHomePresenter extends BasePresenter<SyviMexHomeApi, SyviMexHomeView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public SyviMexHomePresenter(SyviMexHomeApi model, SyviMexHomeView rootView) {
        super(model, rootView);
    }

    /**
     * Success or failure in the Result is left to showDeliverFunList; thrown errors go to the
     * injected errorHandler.
     */
    public void loadFunList() {
        mModel.fetchDeliverFunList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribeShowLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::onFinallyHideLoading)
                .subscribe(new ErrorHandleSubscriber<Result<List<SyviMexFun>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<SyviMexFun>> result) {
                        mRootView.showDeliverFunList(result);
                    }
                });
    }






    /**
     * The Disposable is unused; the parameter is there so this can serve as doOnSubscribe's
     * consumer.
     */
    private void onSubscribeShowLoading(Disposable disposable) throws Exception {

            mRootView.showLoading();//显示进度条

    }
    private void onFinallyHideLoading() throws Exception {
        mRootView.hideLoading();//隐藏进度条
    }
}
