/*
 * Makes two server calls for the Medisign CA flow. querySignResult asks for the status of
 * signResultParam and passes the answer, with the flag saying what triggered it, to
 * showAuthResult. autoSign submits a CaAutoSignParam and passes the answer to showAutoSignResult.
 * Both deliver on the main thread, stop with the view's lifecycle and send errors to errorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.ca.medisign;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaAutoSignParam;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixResult;
import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.ca.medisign.MedisignCaRepository;
import app.ca.medisign.MedisignCaView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Medisign CA page: asks the server for the signing (or CA login) status of the shared query
 * parameter, and saves the signature once it is done.
 */
@ActivityScope
public class MedisignCaPresenter extends BasePresenter<MedisignCaRepository, MedisignCaView> {

    RxErrorHandler errorHandler;
    /**
     * Read each time querySignResult runs, so it has to be set before the first call; a later
     * change takes effect on the next call.
     */
    QuerySignResultParam signResultParam;

    public MedisignCaPresenter(MedisignCaRepository model, MedisignCaView rootView) {
        super(model, rootView);
    }

    /**
     * @param fromFinishButton true when the user pressed "完成"; handed on to the view with the answer
     */
    public void querySignResult(boolean fromFinishButton) {
        // Unlike autoSign, this request neither shows nor hides a loading dialog, so the status
        // check runs without covering the screen.
        mModel.querySignResult(signResultParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Result<FendeNixResult>>(errorHandler) {
                    @Override
                    public void onNext(Result<FendeNixResult> result) {
                        mRootView.showAuthResult(result, fromFinishButton);
                    }
                });
    }

    public void autoSign(CaAutoSignParam param) {
        // Shows the loading dialog from doOnSubscribe on the main thread and hides it in
        // doFinally, which also runs on error or disposal.
        mModel.autoSign(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showAutoSignResult(result);
                    }
                });
    }
}
