/*
 * Runs the escort screen's three requests, for the dictionary, the task list and the save, and
 * hands each answer to the view. Every chain subscribes to the model on the io scheduler. It shows
 * and hides loading on the main thread, delivers on the main thread and is bound to the view's
 * lifecycle. Errors go to the injected RxErrorHandler instead of the view. fetchList also
 * remembers its latest request and drops the one before it.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortDict;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import ixrevel.escort.AideEscortDataSource;
import ixrevel.escort.AideEscortView;

@ActivityScope
public class AideEscortPresenter extends BasePresenter<AideEscortDataSource, AideEscortView> {

    @Inject
    RxErrorHandler errorHandler;

    /**
     * Sent on every fetchList; the activity writes its filter fields before each call.
     */
    @Inject
    IxreVelEscortQuery query;

    /** The list request in flight; a newer one drops it, so a late answer can't fill the wrong tab. */
    private Disposable listRequest;

    @Inject
    public AideEscortPresenter(AideEscortDataSource model, AideEscortView rootView) {
        super(model, rootView);
    }

    /**
     * The unused Disposable parameter lets this method be passed to doOnSubscribe as a method
     * reference.
     */
    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDictLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDictLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * ui is true for pull-to-refresh, whose own header already shows progress, so the dialog is
     * skipped. Any other call shows it.
     */
    private void showListLoading(boolean ui, Disposable disposable) throws Exception {
        if (!ui) {
            mRootView.showLoading();
        }
    }

    private void hideListLoading(boolean ui) throws Exception {
        if (!ui) {
            mRootView.hideLoading();
        }
    }



    public void submitEntity(IxreVelEscortEntity entity) {
        // The execution time is set on the caller's entity to the current moment, just before
        // sending.
        entity.setDistributionDateTime(DateUtils.getCurrentTime().getTime());
        // The first subscribeOn, the one nearest the source, sends the request on io. The later
        // subscribeOn(main) only makes doOnSubscribe's loading dialog open on the main thread.
        mModel.saveEntity(entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSubmitLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideSubmitLoading)
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showSaveResult(result);
                    }
                });
    }

    public void fetchDict(){
        mModel.getDict()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDictLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideDictLoading)
                .subscribe(new ErrorHandleSubscriber<Result<IxreVelEscortDict>>(errorHandler) {
                    @Override
                    public void onNext(Result<IxreVelEscortDict> result) {
                        mRootView.showDict(result);
                    }
                });
    }

    public void fetchList(boolean ui){
        mModel.queryList(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showListLoading(ui, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideListLoading(ui))
                .doOnSubscribe(disposable -> {
                    if (listRequest != null) listRequest.dispose();
                    listRequest = disposable;
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<IxreVelEscortEntity>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<IxreVelEscortEntity>> result) {
                        // A failed request never reaches showList; if it came from a
                        // pull-to-refresh, only the 10000 ms cap set in onRefresh closes the
                        // spinner.
                        mRootView.showList(result);
                    }
                });
    }
}
