/*
 * Loads the bed and patient list for a picker dialog from the query held in a field, and passes
 * the whole Result to the view. The request runs on the io scheduler, the result arrives on the
 * main thread, and the stream is bound to the view's lifecycle. A flag decides whether a loading
 * dialog brackets the request.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.sellario.DalroRenModel2;
import app.sellario.DalroRenView;

/**
 * Loads the ward's beds for the patient picker dialog with the injected query and hands the result
 * to the view, which caches and shows it.
 */
@ActivityScope
public class SelectPatientDialogPresenter extends BasePresenter<DalroRenModel2, DalroRenView> {
    /**
     * Each ErrorHandleSubscriber reports to this handler, so request failures go here instead of
     * to onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    /**
     * Read when loadDalroRen is called, so it must be set first. A change between calls only
     * affects the next load.
     */
    DalroRenQuery query;

    public SelectPatientDialogPresenter(DalroRenModel2 model, DalroRenView rootView) {
        super(model, rootView);
    }

    /**
     * @param isLoadMoreOper true: a pull to refresh, without the loading dialog
     */
    public void loadDalroRen(boolean isLoadMoreOper) {
        mModel.queryDalroRen(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Skipped when isLoadMoreOper is true. The same test guards hideLoading below,
                    // so a dialog is only hidden if it was shown.
                    if (!isLoadMoreOper) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    // doFinally runs after success, after failure, or when the lifecycle binding
                    // ends the stream.
                    if (!isLoadMoreOper) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<Soldevik>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<Soldevik>> result) {
                        mRootView.showDalroRen(result);
                    }
                });
    }
}
