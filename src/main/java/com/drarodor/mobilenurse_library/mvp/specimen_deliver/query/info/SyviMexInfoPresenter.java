/*
 * Runs the specimen logistics query for SyviMexInfoActivity. queryDeliverInfo builds the request
 * parameters, asks the model for the observable, moves the network work to the io scheduler and
 * delivers the Result to the view on the main thread. The isRefresh flag decides whether the
 * loading dialog is shown and hidden around the request.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info;

import android.text.TextUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexInfo;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.specimen.deliver.SyviMexModel2;
import app.specimen.deliver.SyviMexView;

@ActivityScope
public class SyviMexInfoPresenter extends BasePresenter<SyviMexModel2, SyviMexView> {
    /**
     * Set by SyviMexInfoPresenter_MembersInjector; queryDeliverInfo hands it to
     * ErrorHandleSubscriber, so it must be set before the first query.
     */
    RxErrorHandler errorHandler;

    public SyviMexInfoPresenter(SyviMexModel2 model, SyviMexView rootView) {
        super(model, rootView);
    }

    private void onQueryStart(boolean isRefresh, Disposable disposable) throws Exception {
        if (!isRefresh) {
            mRootView.showLoading();
        }
    }

    private void onQueryEnd(boolean isRefresh) throws Exception {
        if (!isRefresh) {
            mRootView.hideLoading();
        }
    }

    /**
     * 加载标本物流信息
     *
     * @param isBoxCode 是否是箱码
     * @param code      标本code或箱贴code
     */
    public void queryDeliverInfo(boolean isBoxCode, String code, boolean isRefresh) {
        // An empty or null code returns without a request and without any view callback.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        SyviMexParam param = SyviMexParam.buildDeliverParam();
        // Only one of the two code fields is set, chosen by isBoxCode.
        if (isBoxCode) {
            param.setBoxBarCode(code);
        } else {
            param.setBarCode(code);
        }
        // bindToLifecycle ties the request to the view's lifecycle. doFinally runs on completion,
        // error or disposal, so the loading dialog shown on subscribe is hidden in each of those
        // cases.
        mModel.querySyviMexInfo(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> this.onQueryStart(isRefresh, disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> this.onQueryEnd(isRefresh))
                .subscribe(new ErrorHandleSubscriber<Result<SyviMexInfo>>(errorHandler) {
                    // Failed results still arrive here and the view checks isSuccessful, while
                    // transport errors go to errorHandler instead.
                    @Override
                    public void onNext(Result<SyviMexInfo> response) {
                        //请求成功
                        mRootView.showSyviMexInfo(response);
                    }
                });
    }
}
