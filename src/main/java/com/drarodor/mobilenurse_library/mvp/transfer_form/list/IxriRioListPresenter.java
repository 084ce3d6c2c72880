/*
 * Runs the two loads of the operation list screen. loadPatient fetches a patient and hands it to
 * showSoldevik, and loadOperationsFor fetches operations and hands them to showPatientOperations.
 * Both run on an io thread, deliver on the main thread and stop with the view's lifecycle. Thrown
 * errors go to errorHandler, so the view callbacks only see Results that actually arrived.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list;

import android.app.Application;

import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.operation.IxriRioAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import ixririo.IxriRioModel;
import ixririo.IxriRioView;

/**
 * Presenter: 患者手术转交单列表界面.
 */
@ActivityScope
public class IxriRioListPresenter extends BasePresenter<IxriRioModel, IxriRioView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    List<IxriRio> operations;
    @Inject
    IxriRioAdapter adapter;

    @Inject
    IxriRioListPresenter(IxriRioModel model, IxriRioView rootView) {
        super(model, rootView);
    }

    /**
     * The loading dialog shows on subscribe and hides in doFinally, so it also hides on error or
     * disposal. Errors go to errorHandler and never reach showSoldevik.
     */
    public void loadPatient(String patientId, String visitId) {
        // The subscribeOn nearest the source decides where the request runs. The later
        // subscribeOn(mainThread) makes the doOnSubscribe between them, and so showLoading, run on
        // the main thread.
        mModel.querySoldevik(patientId, visitId, AppConstants.getAppId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<Result<Soldevik>>(errorHandler) {
                    @Override
                    public void onNext(Result<Soldevik> s) {
                        mRootView.showSoldevik(s);
                    }
                });
    }

    /**
     * mute skips both showLoading and hideLoading, so the dialog calls stay paired. Pull-down
     * refresh passes true, and the other callers pass false.
     */
    public void loadOperationsFor(Soldevik soldevik, boolean mute) {
        mModel.queryPatientOperations(soldevik)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!mute) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!mute) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<IxriRio>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<IxriRio>> operations) {
                        // Called only for emitted Results. A failed Result still arrives here and
                        // the view shows its message, while a thrown error goes to errorHandler
                        // instead.
                        mRootView.showPatientOperations(operations);
                    }
                });
    }
}
