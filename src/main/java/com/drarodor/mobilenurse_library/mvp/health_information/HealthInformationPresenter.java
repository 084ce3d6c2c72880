/*
 * Loads the health-information list from the model and hands it to the view. A loading indicator
 * shows on subscribe, and the request runs off the main thread. The result arrives on the main
 * thread, and the indicator is hidden when the stream ends. A successful result goes to
 * showHealthInformation, and an unsuccessful one sends its message to showError. Thrown errors go
 * to errorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.health_information;

import android.app.Application;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.HealthInformationBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import healthinformation.HealthInformationListModel;
import healthinformation.HealthInformationListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HealthInformationPresenter extends BasePresenter<HealthInformationListModel, HealthInformationListView> {
    /**
     * HealthInformationPresenter_MembersInjector sets this after construction; it is null until
     * then.
     */
    RxErrorHandler errorHandler;
    Application application;

    HealthInformationPresenter(HealthInformationListModel model, HealthInformationListView rootView) {
        super(model, rootView);
    }

    private void onRequestStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onRequestFinish() throws Exception {
        mRootView.hideLoading();
    }

    public void loadHealthInformation() {
        // The first subscribeOn puts the request on the io scheduler. The second sits below
        // doOnSubscribe, so onRequestStart, and with it showLoading, runs on the main thread.
        mModel.getHealthInformation()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onRequestStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::onRequestFinish)
                .subscribe(new ErrorHandleSubscriber<Result<List<HealthInformationBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<HealthInformationBean>> result) {
                        if (result.isSuccessful()) {
                            mRootView.showHealthInformation(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }
}
