/*
 * Runs the escort patrol record screen's three requests: submitting an out-or-back operation,
 * loading the patrol item choices and loading one escort person's record. Each method builds the
 * same Rx chain. The request is subscribed on an IO thread, the loading indicator is driven on the
 * main thread, the stream is tied to the view's lifecycle, and the outcome is handed to the view.
 * A Result that is not successful is shown through showError with its message. Stream errors go to
 * the injected RxErrorHandler through ErrorHandleSubscriber. The constructor leaves errorHandler
 * and application unset, so the members injector must fill them before any request is made.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.escort;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.NortaVexRecordRecordBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NortaVexRecordOperateParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NortaVexRecordQuery;

import app.dictcache.AppConstants;

import app.nortaVex.NortaVexRecordModelApi;
import app.nortaVex.NortaVexRecordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NortaVexRecordPresenter extends BasePresenter<NortaVexRecordModelApi, NortaVexRecordView> {

    /**
     * Set after construction by the presenter members injector. If a request starts before that,
     * the ErrorHandleSubscriber receives null.
     */
    RxErrorHandler errorHandler;
    Application application;

    /**
     * Package-private, so instances come from the factory in this package, which then injects the
     * remaining fields.
     */
    NortaVexRecordPresenter(NortaVexRecordModelApi model, NortaVexRecordView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnSubscribe(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Subscription travels upward through the chain. The lower subscribeOn(mainThread) makes
     * doOnSubscribe, and therefore showLoading, run on the main thread, and the upper
     * subscribeOn(io) moves the network call off it. Because doFinally sits below the lifecycle
     * binding, hideLoading also runs when the view's lifecycle disposes the stream. On success the
     * view is told to clear via clearZalroLia.
     */
    public void submitRecord(NortaVexRecordOperateParam param) {
        mModel.operateNortaVexRecord(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingOnFinally)
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        if (result.isSuccessful()) {
                            mRootView.clearZalroLia();
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Method-reference form of the loading hook. The flag lets background refreshes skip the
     * indicator.
     */
    private void showLoadingIfRequested(boolean requestData, Disposable d) throws Exception {
        if (requestData) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIfRequested(boolean requestData) throws Exception {
        if (requestData) {
            mRootView.hideLoading();
        }
    }

    /**
     * When requestData is true, the loading indicator wraps the request. When it is false, the
     * choices are loaded without any indicator. The successful data list is passed to the view as
     * is, even if it is null.
     */
    public void loadChoices(boolean requestData) {
        mModel.queryPatrolItemChoices().subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> showLoadingIfRequested(requestData, d))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIfRequested(requestData))
                .subscribe(new ErrorHandleSubscriber<Result<List<CommonItemChoiceBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<CommonItemChoiceBean>> result) {
                        if (result.isSuccessful()) {
                            mRootView.showPatrolItemChoices(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 加载护送巡视记录
     */
    public void loadEscortRecord(String escortIdNo, boolean silent) {
        // The group code always comes from AppConstants.getAppId(), so only the escort person's ID
        // number varies between calls.
        NortaVexRecordQuery query = new NortaVexRecordQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setEscortPersonIdNo(escortIdNo);

        mModel.queryNortaVexRecord(query).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // silent is the inverse of the requestData flag in loadChoices:
                        // silent=true shows no indicator, and the matching doFinally below skips
                        // hiding it.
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
                .subscribe(new ErrorHandleSubscriber<Result<NortaVexRecordRecordBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<NortaVexRecordRecordBean> result) {
                        if (result.isSuccessful()) {
                            mRootView.showNortaVexRecord(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

}
