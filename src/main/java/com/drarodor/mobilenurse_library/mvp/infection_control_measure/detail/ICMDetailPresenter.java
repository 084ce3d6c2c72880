/*
 * Deletes one history item on the server and reports back to the view. It wraps the item in a
 * one-element list, runs the request on the IO scheduler, and shows and hides the loading dialog
 * on the main thread. On a successful Result it calls showDetail with the same item so the view
 * can remove it. A Result that is not successful shows an error naming the item, and stream errors
 * go to the injected RxErrorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail;

import android.app.Application;

import app.dictcache.AppConstants;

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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import mvp.infectioncontrol.InfectionControlMeasureModelContract;
import mvp.infectioncontrol.InfectionControlMeasureViewContract;

@ActivityScope
public class ICMDetailPresenter extends BasePresenter<InfectionControlMeasureModelContract, InfectionControlMeasureViewContract> {
  @Inject
  RxErrorHandler rxErrorHandler;
  @Inject
  Application application;

  @Inject
  ICMDetailPresenter(InfectionControlMeasureModelContract model, InfectionControlMeasureViewContract rootView) {
    super(model, rootView);
  }

  /**
   * A null item is ignored without showing any loading. The group code is set on the caller's own
   * object before sending, so the instance later handed to showDetail carries it too.
   */
  public void deleteHistoryItem(PTIHistoryItem item) {
    if (item == null) {
      return;
    }
    item.setGroupCode(AppConstants.getAppId());
    List<PTIHistoryItem> list = new ArrayList<>();
    list.add(item);
    // The first subscribeOn keeps the request on IO. The later main-thread subscribeOn makes the
    // doOnSubscribe above it, and so showLoading, run on the main thread.
    mModel.submitHistory(list)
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
          // Runs after success, after an error, or after disposal by the lifecycle binding, so the
          // loading dialog is dismissed in each of these cases.
          @Override
          public void run() throws Exception {
            mRootView.hideLoading();
          }
        })
        .subscribe(new ErrorHandleSubscriber<Result>(rxErrorHandler) {
          @Override
          public void onNext(Result submitHistoryResult) {
            // Only a successful Result lets the view remove the item. Otherwise the list stays
            // unchanged and the error message carries the item name.
            if (submitHistoryResult.isSuccessful()) {
              mRootView.showDetail(item);
            } else {
              mRootView.showError(item.getItemName() + "一栏，删除失败");
            }
          }
        });
  }
}
