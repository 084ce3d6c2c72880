/*
 * Deletes one history entry on request from the detail screen. It tags the entry with the app id,
 * wraps it in a one-element list, sends it through the model and reports back to the view. The
 * view shows a loading dialog during the call. It then gets showNordeVikItem on a successful
 * Result or an error message on a failed one, and stream errors go to the injected RxErrorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.detail;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import nordevik.NordeVikHistoryModel;
import nordevik.NordeVikHistoryView;

import app.dictcache.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class QuaneNiaDetailPresenter extends BasePresenter<NordeVikHistoryModel, NordeVikHistoryView> {

    RxErrorHandler errorHandler;

    Application application;

    QuaneNiaDetailPresenter(NordeVikHistoryModel model, NordeVikHistoryView rootView) {
        super(model, rootView);
    }

    public void deleteHistoryItem(final NordeVikHistoryItem item) {
        if (item == null) {
            return;
        }
        // The group code is written onto the caller's own object, so the activity's list entry
        // also carries the app id afterwards.
        item.setGroupCode(AppConstants.getAppId());
        List<NordeVikHistoryItem> items = new ArrayList<>();
        items.add(item);
        // The two subscribeOn calls act on different stages. The later one makes doOnSubscribe run
        // showLoading on the main thread, while the earlier one moves the network request onto the
        // io scheduler.
        mModel.submitTourHistory(items)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })//隐藏进度框
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // A delivered Result that is not successful removes nothing; the view only
                        // shows a message naming the entry.
                        if (result.isSuccessful()) {
                            //删除成功
                            mRootView.showNordeVikItem(item);
                        } else {
                            mRootView.showError(item.getItemName() + "一栏，删除失败");
                        }
                    }
                });
    }
}
