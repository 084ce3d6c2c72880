/*
 * Loads the branch hospital list and the ward list for a ward-picker dialog, and passes each
 * Result to the view's matching callback. Both go through load, which runs the request on the io
 * scheduler and delivers on the main thread. load also binds the stream to the view's lifecycle
 * and shows and hides a loading dialog when asked. The two loads are independent, and neither
 * waits for the other.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonBranchHospEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonWardEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardQuery;

import java.util.List;

import contract.SelectWardDialogModelContract;
import contract.SelectWardDialogModule;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the branch hospitals and the wards of the select-ward dialog.
 */
@ActivityScope
public class SelectWardDialogPresenter extends BasePresenter<SelectWardDialogModelContract, SelectWardDialogModule> {

    /**
     * Each ErrorHandleSubscriber reports to this handler, so request failures go here instead of
     * to onNext.
     */
    RxErrorHandler mRxErrorHandler;

    public SelectWardDialogPresenter(SelectWardDialogModelContract model, SelectWardDialogModule rootView) {
        super(model, rootView);
    }

    public void loadBranchHospList() {
        // Always shows the loading dialog.
        load(mModel.getBranchHospList(), true)
                .subscribe(new ErrorHandleSubscriber<Result<List<CommonBranchHospEntity>>>(mRxErrorHandler) {
                    @Override
                    public void onNext(Result<List<CommonBranchHospEntity>> result) {
                        mRootView.onBranchHospListLoaded(result);
                    }
                });
    }

    /**
     * @param showLoading true when the branch changed; a search by name loads without the loading dialog
     */
    public void loadWards(WardQuery wardQuery, boolean showLoading) {
        // showLoading is passed straight through. With false, the dialog is neither shown nor
        // hidden.
        load(mModel.getWardList(wardQuery), showLoading)
                .subscribe(new ErrorHandleSubscriber<Result<List<CommonWardEntity>>>(mRxErrorHandler) {
                    @Override
                    public void onNext(Result<List<CommonWardEntity>> result) {
                        mRootView.onWardListLoaded(result);
                    }
                });
    }

    /**
     * Only the subscribeOn nearest the source picks where the request runs, here io. The second
     * one moves doOnSubscribe, and so showLoading, to the main thread.
     */
    private <R> Observable<R> load(Observable<R> request, boolean showLoading) {
        return request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    // Guarded by the same flag as showLoading. It runs after success, after
                    // failure, or when the lifecycle binding ends the stream.
                    if (showLoading) mRootView.hideLoading();
                });
    }
}
