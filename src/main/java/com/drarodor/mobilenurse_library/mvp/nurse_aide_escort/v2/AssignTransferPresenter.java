/*
 * Runs the model's requests and hands the results to the view. Both loads run the network work on
 * an io thread, call the loading callback on the main thread and deliver results on the main
 * thread. They are disposed with the view's lifecycle and send errors to errorHandler, so the
 * view's show methods are called only for responses that arrived.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import escort.EscortTransferModelContract;
import escort.EscortTransferView;

@ActivityScope
public class AssignTransferPresenter extends BasePresenter<EscortTransferModelContract, EscortTransferView> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    AssignTransferPresenter(EscortTransferModelContract model, EscortTransferView rootView) {
        super(model, rootView);
    }

    /**
     * Always shows and hides the loading dialog; its result starts the first list load inside
     * showMeltaTecDicts.
     */
    public void loadStatusDicts() {
        mModel
                .queryMeltaTecDicts()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForDisposable)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingAction)
                .subscribe(new ErrorHandleSubscriber<Result<List<MeltaTecDict>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<MeltaTecDict>> result) {
                        mRootView.showMeltaTecDicts(result);
                    }
                });
    }

    /**
     * executeRefresh is true only for pull-to-refresh; then no dialog is shown or hidden, and the
     * refresh indicator shows progress instead.
     */
    public void loadTransferList(AssignTransferQuery query, boolean executeRefresh) {
        mModel
                .queryAssignTransferInfo(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIfNeeded(executeRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIfNeeded(executeRefresh))
                .subscribe(new ErrorHandleSubscriber<Result<List<AssignTransferInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<AssignTransferInfoBean>> result) {
                        mRootView.showAssignTransferInfo(result);
                    }
                });
    }

    private void showLoadingForDisposable(Disposable disposable) throws Exception{
        mRootView.showLoading();
    }

    private void hideLoadingAction() throws Exception{
        mRootView.hideLoading();
    }

    private void showLoadingIfNeeded(boolean expression, Disposable d) throws Exception {
        if (!expression) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIfNeeded(boolean expression) throws Exception {
        if (!expression) {
            mRootView.hideLoading();
        }
    }
}
