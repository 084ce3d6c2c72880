/*
 * Submits an import record for the dialog and reports the result back to its view. submitRecord
 * runs the model's request on an IO thread. It shows loading when the stream is subscribed and
 * hides it when the stream ends or is disposed, and it delivers each Result to showImportResult on
 * the main thread. Errors go to the RxErrorHandler, so the members injector must set errorHandler
 * before submitRecord is called.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.ImportNurRecModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.velteza.ImportNurRecDataModel;
import app.velteza.ImportNurRecView;

@ActivityScope
public class ImportNurRecDialogPresenter extends BasePresenter<ImportNurRecDataModel, ImportNurRecView> {
    RxErrorHandler errorHandler;
    Application application;

    public ImportNurRecDialogPresenter(ImportNurRecDataModel model, ImportNurRecView rootView) {
        super(model, rootView);
    }

    public void submitRecord(ImportNurRecModel model) {
        // The second subscribeOn moves only the doOnSubscribe above it onto the main thread, so
        // showLoading runs on the UI thread while the request stays on IO. bindToLifecycle drops
        // the stream when the view's lifecycle ends, and doFinally still hides the loading dialog
        // in that case.
        mModel.importNurRec(model).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingOnFinally)
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showImportResult(result);
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
}
