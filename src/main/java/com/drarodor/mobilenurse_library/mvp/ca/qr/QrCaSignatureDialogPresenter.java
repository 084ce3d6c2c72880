/*
 * Runs the QR signature screen's two network steps. Each runs on an IO thread, answers on the main
 * thread and is bound to the view's lifecycle. querySignResult reports the sign state to
 * showAuthResult; autoSign saves the signature and reports to showAutoSignResult.
 */
package com.drarodor.mobilenurse_library.mvp.ca.qr;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaAutoSignParam;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixResult;
import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.dalsavex.DalsaVexModel;
import app.dalsavex.DalsaVexView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * QR CA signature: asks the server whether the code shown was signed at the CA, then saves the
 * signature of the signing flow.
 */
@ActivityScope
public class QrCaSignatureDialogPresenter extends BasePresenter<DalsaVexModel, DalsaVexView> {

    RxErrorHandler errorHandler;
    Application application;
    /**
     * Query parameters sent unchanged with every poll; this class only reads them.
     */
    QuerySignResultParam signResultParam;

    public QrCaSignatureDialogPresenter(DalsaVexModel model, DalsaVexView rootView) {
        super(model, rootView);
    }

    /**
     * @param fromSureButton true when the user asks; the view then stops polling on a waiting answer
     */
    public void querySignResult(boolean fromSureButton) {
        mModel.querySignResult(signResultParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Result<FendeNixResult>>(errorHandler) {
                    @Override
                    public void onNext(Result<FendeNixResult> result) {
                        // The flag is inverted: a user-asked query gives isNeedKeepQuery = false,
                        // and a timed poll gives true.
                        mRootView.showAuthResult(result, !fromSureButton);
                    }
                });
    }

    public void autoSign(CaAutoSignParam param) {
        // Only autoSign shows the loading dialog. The later subscribeOn(mainThread) moves
        // doOnSubscribe to the main thread. doFinally hides the dialog after success, error or
        // disposal.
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
