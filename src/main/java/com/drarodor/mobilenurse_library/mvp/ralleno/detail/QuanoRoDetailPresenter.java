/*
 * Loads a group's personnel for the detail screen. fetchPersonnel subscribes to the model's query,
 * wraps it in the loading dialog unless the fetch is silent, and passes the successful data or the
 * failure message to the view. Errors raised by the stream itself go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, not to showError. The silent flag affects only the
 * dialog.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.detail;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import quanoro.QuanoRoPersonnelModel;
import quanoro.QuanoRoPersonnelView;

@ActivityScope
public class QuanoRoDetailPresenter extends BasePresenter<QuanoRoPersonnelModel, QuanoRoPersonnelView> {

    /**
     * Both fields are set by the members injector after construction. rxErrorHandler is null until
     * then, so fetchPersonnel must not run before injection.
     */
    RxErrorHandler rxErrorHandler;
    Application application;

    QuanoRoDetailPresenter(QuanoRoPersonnelModel model, QuanoRoPersonnelView view) {
        super(model, view);
    }

    /**
     * Declared to throw Exception so that it can be called from the doOnSubscribe and doFinally
     * lambdas.
     */
    private void showLoadingUnlessSilent(boolean isSilent, Disposable disposable) throws Exception {
        if (!isSilent) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingUnlessSilent(boolean isSilent) throws Exception {
        if (!isSilent) {
            mRootView.hideLoading();
        }
    }

    public void fetchPersonnel(String groupId, boolean isSilent) {
        // Subscription travels upstream. The later subscribeOn(mainThread) therefore makes the
        // doOnSubscribe dialog call run on the main thread, while the earlier subscribeOn(io)
        // still puts the network call on IO. doFinally runs after completion, after an error, or
        // after disposal by the lifecycle binding, so the dialog is hidden in each case.
        mModel.queryQuanoRoPersonnel(groupId)
                //网络请求在IO线程
                .subscribeOn(Schedulers.io())
                //非静默请求时,展示转圈等待
                .doOnSubscribe(disposable -> showLoadingUnlessSilent(isSilent, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                //回调方法在主线程执行
                .observeOn(AndroidSchedulers.mainThread())
                //绑定view的生命周期
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //非静默请求时,隐藏转圈等待
                .doFinally(() -> hideLoadingUnlessSilent(isSilent))
                .subscribe(new ErrorHandleSubscriber<Result<List<QuanoRoPersonnelBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(Result<List<QuanoRoPersonnelBean>> result) {
                        // A failed Result still arrives through onNext, so server-reported
                        // failures reach showError here. showPersonnel is not called in that case,
                        // so the activity's load-more footer waits for its own timeout.
                        if (result.isSuccessful()) {
                            mRootView.showPersonnel(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }
}
