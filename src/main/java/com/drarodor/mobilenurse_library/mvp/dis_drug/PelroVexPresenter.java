/*
 * Runs the help-text request for the activity, showing a loading dialog while the request is in
 * flight and passing the result back to the view.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import pelrovex.PelroVexContractModel;
import pelrovex.PelroVexContractView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PelroVexPresenter extends BasePresenter<PelroVexContractModel, PelroVexContractView> {
    /**
     * Set by the members injector after construction; requestInstruction hands it to
     * ErrorHandleSubscriber, which routes failures there instead of to the view.
     */
    RxErrorHandler errorHandler;
    Application application;


    PelroVexPresenter(PelroVexContractModel model, PelroVexContractView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable argument is unused; it only fits the consumer signature that doOnSubscribe
     * expects.
     */
    private void startLoading(Disposable d) throws Exception {
        mRootView.showLoading();//显示进度条
    }

    private void stopLoading() throws Exception {
        mRootView.hideLoading();//隐藏进度条
    }

    public void requestInstruction(String instruction) {
        // The first subscribeOn runs the network call on the io scheduler, while the later
        // main-thread subscribeOn makes doOnSubscribe show the dialog on the UI thread; doFinally
        // hides the dialog after success, error or lifecycle disposal.
        mModel.queryDrug(instruction)
                .subscribeOn(Schedulers.io())//因为请求放到Io线程去做，所以下面就指定mRootView.showLoading()放在主线程去做
                .doOnSubscribe(this::startLoading)//请求之前设置在主线程显示
                .subscribeOn(AndroidSchedulers.mainThread())//指定Loading()在主线程显示
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::stopLoading)
                .subscribe(new ErrorHandleSubscriber<Result<String>>(errorHandler) {
                    @Override
                    public void onNext(Result<String> result) {
                        mRootView.showDrugResult(result);
                    }
                });
    }
}
