/*
 * Runs the list request for the query screen and hands each result to the view. fetchTourQuery
 * subscribes to the model's observable and shows and hides the loading dialog unless silent is
 * set. Each emitted Result goes to showTourList, and errors go to the injected RxErrorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.query;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaAllWardQuery;

import quanenia.QuaneNiaListModel;
import quanenia.QuaneNiaListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class QuaneNiaQueryPresenter extends BasePresenter<QuaneNiaListModel, QuaneNiaListView> {
    /**
     * Assigned by the members injector after construction, so it is still null while the
     * constructor runs.
     */
    RxErrorHandler errorHandler;
    Application application;

    QuaneNiaQueryPresenter(QuaneNiaListModel quaneNiaListModel, QuaneNiaListView quaneNiaListView) {
        super(quaneNiaListModel, quaneNiaListView);
    }

    private void showLoadingIfNeeded(boolean silent, Disposable disposable) throws Exception {
        if (!silent) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIfNeeded(boolean silent) throws Exception {
        if (!silent) {
            mRootView.hideLoading();
        }
    }

    public void fetchTourQuery(QuaneNiaAllWardQuery query, boolean silent) {
        // The request runs on an io thread. The second subscribeOn makes the doOnSubscribe step,
        // and so the dialog, run on the main thread. Results are observed on the main thread, the
        // subscription is disposed with the view's lifecycle, and doFinally hides the dialog on
        // completion, error or disposal.
        mModel.queryAllWardTours(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIfNeeded(silent, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIfNeeded(silent))
                .subscribe(new ErrorHandleSubscriber<Result<List<NordeVikQueryItemBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<NordeVikQueryItemBean>> result) {
                        mRootView.showTourList(result);
                    }
                });
    }
}
