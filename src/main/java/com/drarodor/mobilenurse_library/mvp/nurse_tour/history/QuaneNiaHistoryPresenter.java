/*
 * Drives the nursing-round history screen: it loads history records, item choices and combined
 * history-plus-patient data, and sends a history record back through the model. Every call follows
 * the same Rx chain. The request runs on the io scheduler, the view's loading indicator is shown
 * on subscribe and hidden in doFinally, results arrive on the main thread, and the subscription
 * ends with the view's lifecycle. Unsuccessful Results go to showError, while thrown errors go to
 * the injected RxErrorHandler through ErrorHandleSubscriber. errorHandler must be injected before
 * any method runs, because each subscriber is built with it.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.history;

import android.app.Application;

import app.util2.BigDecimalUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import app.quanenia.QuaneNiaHistoryModel2;
import app.quanenia.QuaneNiaHistoryView;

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

@ActivityScope
public class QuaneNiaHistoryPresenter extends BasePresenter<QuaneNiaHistoryModel2, QuaneNiaHistoryView> {
    /**
     * Package-private so that QuaneNiaHistoryPresenter_MembersInjector can set it after
     * construction.
     */
    RxErrorHandler errorHandler;
    Application application;

    /**
     * QuaneNiaHistoryPresenter_Factory calls this constructor and then injects errorHandler and
     * application.
     */
    QuaneNiaHistoryPresenter(QuaneNiaHistoryModel2 model, QuaneNiaHistoryView view) {
        super(model, view);

    }

    /**
     * When mode is 1, the record's own items are reused; any other value builds one item from the
     * patient in soldevik and the record's time. babyIndex picks an entry from soldevik's newborn
     * list and is ignored when it is out of range.
     */
    public void submitTourRecord(Soldevik soldevik, int babyIndex, QuaneNiaHistoryBean historyBean, final int mode) {
        // A null patient or record means no request is sent and no view callback is made.
        if (soldevik == null || historyBean == null) {
            return;
        }
        List<NordeVikHistoryItem> submitList = new ArrayList<>();
        if (mode == 1) {
            // Mode 1 sends the first of the record's own items
            List<NordeVikHistoryItem> submitItems = historyBean.getNursingPartalData();
            if (submitItems == null || submitItems.isEmpty()) {
                return;
            }
            // Every item in the record's list gets the group code, which mutates the record,
            // although only the first item is sent.
            for (NordeVikHistoryItem item : submitItems) {
                item.setGroupCode(AppConstants.getAppId());
            }

            NordeVikHistoryItem item = submitItems.get(0);
            submitList.add(item);
        } else {
            NordeVikHistoryItem item = new NordeVikHistoryItem();
            item.setTimePoint(historyBean.getPartalTime());
            item.setPatientId(soldevik.getPatientId());
            item.setVisitNo(soldevik.getVisitNo());
            item.setVisitId(soldevik.getVisitId());
            item.setWardCode(soldevik.getWardCode());
            item.setGroupCode(AppConstants.getAppId());
            // A numeric babyNo such as "2" becomes 2; a non-numeric one leaves the item's baby
            // number null.
            if (BigDecimalUtils.isNumeric(soldevik.getBabyNo())) {
                item.setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
            } else {
                item.setBabyNo(null);
            }

            // A selected newborn's number replaces the bed's baby number
            List<Newborn> newborns = soldevik.getBabyList();
            // Example: with two newborns, babyIndex 1 applies the second newborn's number. A
            // babyIndex of -1 or 2 keeps the value set above, and so does a null newborn at that
            // index.
            if (newborns != null && babyIndex >= 0 && babyIndex < newborns.size()) {
                Newborn newborn = newborns.get(babyIndex);

                if (newborn != null) {
                    item.setBabyNo(newborn.getBabyNo());
                }
            }

            submitList.add(item);
        }

        // The later subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading is
        // called on the main thread. The earlier subscribeOn(io) moves the request itself onto the
        // io scheduler.
        mModel.submitHistory(submitList).subscribeOn(Schedulers.io())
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
                        // doFinally also runs when the lifecycle binding disposes the chain, so
                        // the indicator is hidden even when no result arrives.
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
            @Override
            public void onNext(Result submitRtn) {
                // On success, the view receives the same record that was submitted, not data from
                // the response.
                if (submitRtn.isSuccessful()) {
                    mRootView.showHistory(historyBean);
                } else {
                    mRootView.showError(submitRtn.getMessage());
                }
            }
        });
    }

    /**
     * Shows the loading indicator for the whole request, unlike loadTourHistory, which can run
     * silently.
     */
    public void loadTourItemChoices() {
        mModel.getItemChoices()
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
                }).subscribe(new ErrorHandleSubscriber<Result<List<QuaneNiaItemChoiceBean>>>(errorHandler) {
            @Override
            public void onNext(Result<List<QuaneNiaItemChoiceBean>> result) {
                // The data is passed on unchecked; handling an empty list is left to
                // showItemChoices.
                if (result.isSuccessful()) {
                    mRootView.showItemChoices(result.getData());
                } else {
                    mRootView.showError(result.getMessage());
                }
            }
        });
    }

    /**
     * Setting silent to true suppresses both showLoading and hideLoading, so a background refresh
     * leaves the indicator alone; the list and error callbacks still fire.
     */
    public void loadTourHistory(QuaneNiaHistoryQuery historyQuery, final boolean silent) {
        mModel.getHistoryList(historyQuery)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!silent) {
                            mRootView.showLoading();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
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
                .subscribe(new ErrorHandleSubscriber<Result<List<QuaneNiaHistoryBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<QuaneNiaHistoryBean>> result) {
                        if (result.isSuccessful()) {
                            mRootView.showHistoryList(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    public void loadPatientTourHistory(QuaneNiaHistoryQuery historyQuery) {
        mModel.getHistoryAndPatient(historyQuery)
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
                .subscribe(new ErrorHandleSubscriber<Result<QuaneNiaHistoryAndPatientBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<QuaneNiaHistoryAndPatientBean> result) {
                        // Unlike the other loads, the whole Result goes to the view without an
                        // isSuccessful check, so showHistoryAndPatient must handle failure itself.
                        mRootView.showHistoryAndPatient(result);
                    }
                });
    }
}
