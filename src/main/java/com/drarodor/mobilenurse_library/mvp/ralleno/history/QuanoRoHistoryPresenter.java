/*
 * Runs one history search: it asks the model for label groups, calls the model on an IO thread and
 * delivers the result on the main thread. It shows and hides the loading dialog unless the search
 * is silent, and sends a successful result to showLabels or a failed one to showError. Stream
 * errors go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.history;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.QuanoRoHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;

import ralleno.QuanoRoHistoryModelContract;
import ralleno.QuanoRoHistoryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class QuanoRoHistoryPresenter extends
    BasePresenter<QuanoRoHistoryModelContract, QuanoRoHistoryView> {

  /**
   * Set after construction by the members injector; the subscriber in queryHistory passes it on,
   * so it must be set before the first search.
   */
  RxErrorHandler errorHandler;
  Application application;

  QuanoRoHistoryPresenter(QuanoRoHistoryModelContract model,
      QuanoRoHistoryView rootView) {
    super(model, rootView);
  }

  /**
   * When silent is true, the search shows no loading dialog; a result or error is still delivered.
   */
  public void queryHistory(QuanoRoHistoryQuery query, boolean silent) {
    mModel.getQuanoRoLabels(query)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            if (!silent) {
              mRootView.showLoading();
            }
          }
        })
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .doFinally(new Action() {
          @Override
          public void run() throws Exception {
            if (!silent) {
              mRootView.hideLoading();
            }
          }
        })
        .subscribe(
            new ErrorHandleSubscriber<Result<List<QuanoRoLabelBean>>>(
                errorHandler) {
              @Override
              public void onNext(Result<List<QuanoRoLabelBean>> result) {
                // A response that arrives but is not successful shows its message; transport
                // failures do not reach onNext.
                if(result.isSuccessful()){
                  mRootView.showLabels(result.getData());
                } else {
                  mRootView.showError(result.getMessage());
                }
              }
            });

  }
}
