/*
 * Runs one catheter needle update for NeedleInfoView. The model's request is subscribed on the io
 * scheduler, observed on the main thread and bound to the view's lifecycle. Each emitted Result is
 * passed whole to showUpdateResult. The loading dialog is shown when the request is subscribed and
 * hidden in doFinally, which runs on success, on error or on disposal.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.needle.info;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.UpdateCatheterNeedleParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import needle.NeedleInfoModelApi;
import needle.NeedleInfoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NeedleInfoPresenter extends BasePresenter<NeedleInfoModelApi, NeedleInfoView> {


    /**
     * Passed to each update's ErrorHandleSubscriber, which handles request errors. It is set by
     * NeedleInfoPresenterMembersInjector and is null until then.
     */
    RxErrorHandler errorHandler;

    public NeedleInfoPresenter(NeedleInfoModelApi model, NeedleInfoView rootView) {
        super(model, rootView);
    }


    private void onSubscribeShowLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onFinallyHideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void updateNeedle(UpdateCatheterNeedleParam param) {
        // A null param returns before any request, so no loading dialog appears and the view gets
        // no callback.
        if (param == null) {
            return;
        }
        ((NeedleInfoModelApi) mModel)
                .updateCatheterNeedle(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribeShowLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定页面生命周期
                .doFinally(() -> onFinallyHideLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showUpdateResult(result);
                    }
                });
    }

}
