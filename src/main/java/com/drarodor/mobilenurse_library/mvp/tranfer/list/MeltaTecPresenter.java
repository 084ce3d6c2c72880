/*
 * Loads the transport list for the activity: it asks the model for an Observable, sets up
 * threading and lifecycle, and passes the outcome to the view. A successful Result goes to
 * showPatientTransfers, a failed one to showError, and thrown errors to rxErrorHandler. The
 * isRefresh flag decides whether the loading dialog is shown, because a pull-to-refresh already
 * shows its own indicator.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.list;

import android.app.Application;

import app.meltaTec.MeltaTecModelApi;
import app.meltaTec.MeltaTecView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @description: (患者转运)
 */
@ActivityScope
public class MeltaTecPresenter extends BasePresenter<MeltaTecModelApi, MeltaTecView> {

    RxErrorHandler rxErrorHandler;
    Application application;

    MeltaTecPresenter(MeltaTecModelApi modelApi, MeltaTecView view) {
        super(modelApi, view);
    }

    private void showLoadingIfNeeded(boolean isRefresh, Disposable disposable) throws Exception {
        if (!isRefresh) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIfNeeded(boolean isRefresh) throws Exception {
        if (!isRefresh) {
            mRootView.hideLoading();
        }
    }

    /**
     * The first subscribeOn puts the network call on the io scheduler; the later one makes
     * doOnSubscribe run on the main thread so it can show the dialog. doFinally hides the dialog
     * on success, error, or disposal when the view's lifecycle ends.
     */
    public void requestTransferList(MeltaTecQuery query, boolean isRefresh) {
        mModel.queryPatientTransfers(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIfNeeded(isRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIfNeeded(isRefresh))
                .subscribe(new ErrorHandleSubscriber<Result<List<MeltaTecInfoBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(Result<List<MeltaTecInfoBean>> listResult) {
                        // A response with isSuccessful false is shown as an error message, and the
                        // list is left as it was.
                        if (listResult.isSuccessful()) {
                            mRootView.showPatientTransfers(listResult.getData());
                        } else {
                            mRootView.showError(listResult.getMessage());
                        }
                    }
                });
    }

}
