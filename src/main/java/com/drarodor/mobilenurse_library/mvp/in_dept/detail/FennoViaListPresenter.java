/*
 * Runs the patient-list request for FennoViaListActivity. It subscribes to the model's query,
 * shows and hides the loading dialog only when asked, and hands each result to the view with the
 * loadMore flag. Network work runs on the io scheduler, while results, the dialog and errors are
 * handled on the main thread, and the subscription is tied to the view's lifecycle. errorHandler
 * and application are set after construction through FennoViaListPresenter_MembersInjector.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept.detail;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.FennoViaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FennoViaListParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.fennoVia.FennoViaListApi;
import app.fennoVia.FennoViaListView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FennoViaListPresenter extends BasePresenter<FennoViaListApi, FennoViaListView> {
    RxErrorHandler errorHandler;
    Application application;

    FennoViaListPresenter(FennoViaListApi model, FennoViaListView rootView) {
        super(model, rootView);
    }

    /**
     * Called from doOnSubscribe, so the dialog appears as the request starts.
     */
    private void showLoadingIfNeeded(boolean showDialog, Disposable disposable) throws Exception {
        if (showDialog) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIfNeeded(boolean showDialog) throws Exception {
        if (showDialog) {
            mRootView.hideLoading();
        }
    }

    /**
     * 请求在科患者列表
     */
    public void requestPatientList(FennoViaListParam param, boolean showDialog,
                                   boolean loadMore) {

        // doOnSubscribe runs on the scheduler of the nearest later subscribeOn, so the second
        // subscribeOn puts showLoading on the main thread while the query still runs on io.
        // doFinally hides the dialog after success, error or disposal.
        mModel.queryInDeptPatients(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIfNeeded(showDialog, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIfNeeded(showDialog))
                .subscribe(new ErrorHandleSubscriber<Result<List<FennoViaBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<FennoViaBean>> result) {
                        // Unsuccessful results still arrive as onNext; the activity handles them
                        // and steps the page back itself.
                        mRootView.showInDeptPatients(result, loadMore);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first passes the throwable to errorHandler.
                        super.onError(t);
                        // A failed load-more gives back its page, so the next one asks for it again.
                        if (loadMore) param.setPageIndex(param.getPageIndex() - 1);
                    }
                });
    }
}
