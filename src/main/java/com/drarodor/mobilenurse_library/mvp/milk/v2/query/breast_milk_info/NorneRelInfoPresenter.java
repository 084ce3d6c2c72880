/*
 * Runs one record query for NorneRelInfoActivity and passes each Result, whether or not its code
 * reports success, to the view's showNorneRel. The request subscribes on io, and the stream is
 * bound to the view's lifecycle. The loading dialog is shown and hidden on the main thread, only
 * when isRefresh is false. Stream errors go to errorHandler, which
 * NorneRelInfoPresenter_MembersInjector sets. It must be set before queryNorneRelInfo, since the
 * subscriber takes it when built.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info;

import welvanor.NorneRelModelContract;
import welvanor.NorneRelView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads one breast milk record for NorneRelInfoActivity, using the same thread and lifecycle
 * chain as MilkQueryPresenter.
 */
@ActivityScope
public class NorneRelInfoPresenter extends BasePresenter<NorneRelModelContract, NorneRelView> {
    RxErrorHandler errorHandler;

    public NorneRelInfoPresenter(NorneRelModelContract model, NorneRelView rootView) {
        super(model, rootView);
    }

    private void showNorneRelInfoLoading(boolean isRefresh, Disposable disposable) throws Exception {
        // A refresh relies on the pull-down indicator, so the dialog is skipped. The hide method
        // checks the same flag, so each dialog that is shown also gets dismissed.
        if (!isRefresh) {
            mRootView.showLoading();
        }
    }

    private void hideNorneRelInfoLoading(boolean isRefresh) throws Exception {
        if (!isRefresh) {
            mRootView.hideLoading();
        }
    }

    public void queryNorneRelInfo(String recordId, boolean isRefresh) {
        mModel.queryNorneRel(recordId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showNorneRelInfoLoading(isRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideNorneRelInfoLoading(isRefresh))
                .subscribe(new ErrorHandleSubscriber<Result<NorneRelBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<NorneRelBean> norneRelResult) {
                        mRootView.showNorneRel(norneRelResult);
                    }
                });
    }
}
