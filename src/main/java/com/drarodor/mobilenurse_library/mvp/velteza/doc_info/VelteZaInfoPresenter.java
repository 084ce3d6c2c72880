/*
 * Drives loading and saving of one nursing assessment document for the SylaNiaView screen. Each
 * method takes an observable from the model, runs the request on an IO thread, shows and hides the
 * loading dialog on the main thread, binds the stream to the view lifecycle and delivers the
 * result to the view. Stream errors go to the subscriber built on errorHandler, and doFinally
 * still hides the dialog on those paths.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.doc_info;

import android.app.Application;

import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import sylania.SylaNiaApi;
import sylania.SylaNiaView;

@ActivityScope
public class VelteZaInfoPresenter extends BasePresenter<SylaNiaApi, SylaNiaView> {
    /**
     * Package-visible and set from outside this class; each request's ErrorHandleSubscriber uses
     * it.
     */
    RxErrorHandler errorHandler;
    Application application;

    VelteZaInfoPresenter(SylaNiaApi model, SylaNiaView view) {
        super(model, view);
    }

    //加载护理评估单
    public void loadAssessModel(String docType, String docId, String patientId, String visitId, String assessClass, boolean isNotUseLoadingDialog) {
        // The doctor name comes from AppConstants, not from the caller; assessClass, which the
        // activity fills with its function code, picks the endpoint in the model.
        mModel.fetchAssessModel(docType, docId, patientId, visitId, AppConstants.getDoctorName(), assessClass)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown on the main thread because the second subscribeOn decides where
                        // doOnSubscribe runs, while the request still runs on the IO scheduler set
                        // first; skipped for pull-to-refresh reloads, which pass true.
                        if (!isNotUseLoadingDialog) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定doOnSubscribe在UI线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally covers completion, error and lifecycle disposal, so a dialog
                        // that was opened is always closed.
                        if (!isNotUseLoadingDialog) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<AssessModel>>(errorHandler) {
                    @Override
                    public void onNext(Result<AssessModel> assessModelResult) {
                        if (assessModelResult.isSuccessful()) {
                            mRootView.showAssess(assessModelResult.getData(), true);
                        } else {
                            // A failed result shows the server message, then calls showAssess with
                            // null and false, which stops the refresh spinner and resets the time
                            // label without touching the list.
                            mRootView.showError(assessModelResult.getMessage());
                            mRootView.showAssess(null, false);
                        }
                    }
                });
    }

    //提交评估结果
    public void submitAssess(AssessParam data, String functionCode) {
        mModel.submitAssess(data, functionCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Saving always shows the dialog; unlike loading there is no flag to
                        // suppress it.
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定doOnSubscribe在UI线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<String>>(errorHandler) {
                    @Override
                    public void onNext(Result<String> stringResult) {
                        // The whole result is passed on, and the view decides between success and
                        // failure.
                        mRootView.showAssessSubmitResult(stringResult);
                    }
                });
    }
}
