/*
 * Runs the screen's two network calls and routes their results back to the NorneRelView. fetchMilk
 * loads a record and hands it to showNorneRel. storeMilk sends a store status update and reports
 * through showUpdateResult, which in the activity fetches the record again. Both requests run on
 * the io scheduler, deliver on the main thread, end with the view's lifecycle and send errors to
 * errorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.store;

import app.nornerel.NorneRelModel;
import app.nornerel.NorneRelView;
import app.nornerel.param.NorneRelParamBuilder;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MilkStorePresenter extends BasePresenter<NorneRelModel, NorneRelView> {

    /**
     * Set by MilkStorePresenter_MembersInjector after construction, so it is not yet available
     * inside the constructor.
     */
    RxErrorHandler errorHandler;//这个类就是让我们可以在 `Presenter` 中检测 `ViewUI` 层的错误,框架已经帮我们自动注入

    public MilkStorePresenter(NorneRelModel model, NorneRelView rootView) {
        super(model, rootView);
    }

    /**
     * fullScreen true means the caller already shows its own progress, the pull-to-refresh
     * spinner, so the dialog is skipped.
     */
    private void showLoadingIfNeeded(boolean fullScreen, Disposable disposable) throws Exception {
        if (!fullScreen) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIfNeeded(boolean fullScreen) throws Exception {
        if (!fullScreen) {
            mRootView.hideLoading();
        }
    }


    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void fetchMilk(String recordId,boolean fullScreen) {
        mModel.getNorneRel(recordId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The subscribeOn(mainThread) that follows makes this callback run on the main
                    // thread, so touching the view here is allowed.
                    showLoadingIfNeeded(fullScreen,disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the dialog also
                    // closes when the request fails.
                    hideLoadingIfNeeded(fullScreen);
                })

                .subscribe(new ErrorHandleSubscriber<Result<NorneRelBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<NorneRelBean> result) {
                        mRootView.showNorneRel(result);
                    }
                });
    }

    public void storeMilk(String recordId) {

       NorneRelStatusUpdateParam param = NorneRelParamBuilder.getInstance().buildStoreParam(recordId);

        // When the builder returns null, nothing is sent and the view gets no callback.
        if (param == null) {
            return;
        }
        mModel.updateStatus(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    hideLoading();
                })

                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // The same recordId is passed back so the view can fetch the updated
                        // record.
                        mRootView.showUpdateResult(result,recordId);
                    }
                });
    }
}
