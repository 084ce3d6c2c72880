/*
 * Runs the two loads for the query screen and hands each response to the view: loadStatusDicts
 * feeds showStatusDicts and loadMilkRecords feeds showNorneRel. Both chains run the network call
 * on the io scheduler, show the loading dialog on subscribe, deliver results on the main thread,
 * end with the view's lifecycle and hide the dialog when the chain ends for any reason. Errors go
 * to the injected RxErrorHandler, so the view's show methods only see responses that arrived; a
 * Result marked unsuccessful is still passed on.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.query;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import alnetix.NorneRelQueryModelContract;
import alnetix.NorneRelQueryViewContract;

@ActivityScope
public class NorneRelQueryPresenter extends BasePresenter<NorneRelQueryModelContract, NorneRelQueryViewContract> {
    RxErrorHandler errorHandler;

    /**
     * Sent as is by loadMilkRecords, so it must be the object the activity edits for its filters
     * to apply.
     */
    NorneRelQuery query;

    public NorneRelQueryPresenter(NorneRelQueryModelContract model, NorneRelQueryViewContract view) {
        super(model, view);
    }

    private void showStatusLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStatusLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showMilkLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideMilkLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadStatusDicts() {
        // The first subscribeOn puts the request on io; the later subscribeOn(mainThread) only
        // moves the doOnSubscribe step, so the loading dialog is shown on the main thread.
        mModel
                .queryStatusDicts()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showStatusLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideStatusLoading())
                .subscribe(new ErrorHandleSubscriber<Result<List<NorneRelQueryStatusDict>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<NorneRelQueryStatusDict>> response) {
                        // showStatusDicts in turn starts loadMilkRecords, whose chain shows and
                        // hides the dialog again.
                        mRootView.showStatusDicts(response);
                    }
                });

    }

    public void loadMilkRecords() {
        // Reads the query at call time, so each refresh or filter change sends its current values.
        mModel
                .queryNorneRel(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showMilkLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideMilkLoading())
                .subscribe(new ErrorHandleSubscriber<Result<List<NorneRelBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<NorneRelBean>> response) {
                        mRootView.showNorneRel(response);
                    }
                });
    }
}
