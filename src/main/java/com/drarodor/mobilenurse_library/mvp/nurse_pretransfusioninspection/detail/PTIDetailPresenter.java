/*
 * Deletes one inspection item and reports the outcome to the view. The item is stamped with the
 * app id, wrapped in a one-element list and sent through the model. The request runs on the io
 * scheduler, shows and hides the loading dialog on the main thread, and is tied to the view's
 * lifecycle. Errors go to the injected RxErrorHandler, which this class expects to be set before
 * any delete.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.dictcache.AppConstants;

import pti.mvp.PTIDetailModelContract;
import pti.mvp.PTIDetailViewContract;

/**
 * @Description: MVP模式用于中介Model与View的数据传递及生命周期管理.
 */
@ActivityScope
public class PTIDetailPresenter extends BasePresenter<PTIDetailModelContract, PTIDetailViewContract> {
    RxErrorHandler errorHandler;
    Application application;

    PTIDetailPresenter(PTIDetailModelContract model, PTIDetailViewContract rootView) {
        super(model, rootView);
    }

    public void deleteHistoryItem(PTIHistoryItem item) {
        if (item == null) {
            return;
        }
        // The item is changed in place, so the instance the activity holds carries the group code
        // too.
        item.setGroupCode(AppConstants.getAppId());

        List<PTIHistoryItem> optional = new ArrayList<>();
        optional.add(item);

        // The first subscribeOn sets the thread for the upstream request. The later
        // subscribeOn(mainThread) governs only doOnSubscribe, so showLoading runs on the main
        // thread.
        mModel.submitPTIHistory(optional)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // On success, the same item instance goes back to the view so the activity
                        // can remove it from its list. A failed result shows an error naming the
                        // item.
                        if (result.isSuccessful()) {
                            mRootView.showPTIHistoryItem(item);
                        } else {
                            mRootView.showError(item.getItemName() + "一栏，删除失败");
                        }
                    }
                });
    }
}
