/*
 * Drives the tour input screen. Each public method builds or takes a query, calls the model on an
 * IO thread and pushes the Result to the view on the main thread, with the stream bound to the
 * view's lifecycle. Loading first fetches and caches the tour layout, then loads records online or
 * from that cache. Submitting turns filled-in view items into SelsaTixItem rows, and the injected
 * velteZaTypes list decides whether they are sent at once or handed back to the view.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.input;

import android.app.Application;

import androidx.annotation.NonNull;

import app.quanenia.QuaneNiaModelApi;
import app.quanenia.QuaneNiaView;
import app.util2.DateUtils;
import app.util2.ToastUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaInputQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaRecentlyQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.TourRecordListAndPatientBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import selsatix.SelsaTixItemHelper;

import app.dictcache.AppConstants;

/**
 * Contract协议相关类：逻辑控制器
 */
@ActivityScope
public class QuaneNiaInputPresenter extends BasePresenter<QuaneNiaModelApi, QuaneNiaView> {

    /**
     * Set by the members injector after construction, so these fields are still null inside the
     * constructor.
     */
    RxErrorHandler errorHandler;
    Application application;
    /**
     * Read on every submit; its size picks the branch in submitTourRecords.
     */
    List<VelteZaTypeBean> velteZaTypes;

    QuaneNiaInputPresenter(QuaneNiaModelApi model, QuaneNiaView rootView) {
        super(model, rootView);
    }

    /**
     * The app id goes in as the group code, the same value the model uses as its cache key; the
     * other two fields come from AppConstants.
     */
    public void loadTourInput() {
        QuaneNiaInputQuery query = new QuaneNiaInputQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setNurse(AppConstants.getDoctorHisId());
        query.setNurseName(AppConstants.getDoctorName());
        // The later subscribeOn(mainThread) governs doOnSubscribe, so showLoading runs on the main
        // thread while the source keeps the earlier IO scheduler.
        mModel.saveQuaneNia(query)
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
                }).subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
            @Override
            public void onNext(Result result) {
                // Success and failure Results both reach the view, which reads the code itself;
                // only stream errors go to errorHandler.
                mRootView.showSubmitResult(result);
            }
        });
    }

    /**
     * Rejects a null or empty item list with a toast and makes no model call; a null round time
     * defaults to now.
     */
    public void submitTourRecords(final Soldevik soldevik, final int bedCount, final List<TourRecordViewItem> tourRecordViewItems, Date round, boolean isOffLine) {
        if (tourRecordViewItems == null || tourRecordViewItems.isEmpty()) {
            ToastUtils.showShortToast("无可提交数据");
            return;
        }

        if (round == null) {
            round = DateUtils.now();
        }
        List<SelsaTixItem> roundItems = SelsaTixItemHelper.buildItems(soldevik, bedCount, tourRecordViewItems, round, null);

        // With no doc types, the items are submitted untouched. With exactly one, that type is set
        // on every item before submitting. With two or more, the items are submitted directly
        // unless hasImportedRecordSheet is true; then they go to showRoundItems and nothing is
        // submitted here.
        if (velteZaTypes == null || velteZaTypes.isEmpty()) {
            submitSelsaTixItems(roundItems, isOffLine);
        } else if (velteZaTypes.size() == 1) {
            SelsaTixItemHelper.setDocTypes(roundItems, velteZaTypes.get(0));
            submitSelsaTixItems(roundItems, isOffLine);
        } else if (!SelsaTixItemHelper.hasImportedRecordSheet(roundItems)) {
            submitSelsaTixItems(roundItems, isOffLine);
        } else {
            mRootView.showRoundItems(roundItems);
        }
    }

    /**
     * silent suppresses both showLoading and hideLoading, so a caller can reload without the
     * loading view. The Result goes to showTourRecords whether it succeeded or not.
     */
    public void loadTourRecordList(QuaneNiaInputQuery query, final boolean silent, boolean isOffLine) {
        mModel.queryQuaneNiaRecords(query, isOffLine)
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
                }).subscribe(new ErrorHandleSubscriber<Result<TourRecordListAndPatientBean>>(errorHandler) {
            @Override
            public void onNext(Result<TourRecordListAndPatientBean> result) {
                mRootView.showTourRecords(result);
            }
        });
    }

    /**
     * A null patient returns without a request. No loading view is shown, and only a successful
     * Result reaches the view; a failure Result or a stream error changes nothing on screen.
     */
    public void loadRecentTour(Soldevik soldevik) {
        if (soldevik == null) {
            return;
        }

        QuaneNiaRecentlyQuery query = new QuaneNiaRecentlyQuery();
        query.setPatientInfo(soldevik);
        query.setGroupCode(AppConstants.getAppId());
        mModel.queryRecentQuaneNia(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new ErrorHandleSubscriber<Result<QuaneNiaRecentBean>>(errorHandler) {
            @Override
            public void onNext(Result<QuaneNiaRecentBean> result) {
                if (result.isSuccessful()) {
                    mRootView.showRecentQuaneNia(result.getData());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
            }
        });
    }

    /**
     * On success the view switches to its empty state; a failure Result shows its message. Loading
     * uses the two helpers below with the same threading as the other loads.
     */
    public void submitSelsaTixItems(final List<SelsaTixItem> items, boolean isOffline) {
        mModel.submitRoundItems(items, isOffline)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> displayLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> dismissLoading()).subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
            @Override
            public void onNext(Result result) {
                if (result.isSuccessful()) {
                    mRootView.showEmptyState();
                } else {
                    mRootView.showError(result.getMessage());
                }
            }
        });
    }

    private void displayLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void dismissLoading() throws Exception {
        mRootView.hideLoading();
    }
}
