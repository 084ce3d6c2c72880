/*
 * Drives the infection-control history screen: each public method asks the ICMHistoryRepository
 * for one Observable, runs the request on the io scheduler, delivers the result on the Android
 * main thread and routes the outcome to the ICMHistoryView. All four methods share one pipeline: a
 * loading indicator shown on subscribe and hidden in doFinally, disposal tied to the view's
 * lifecycle, and an ErrorHandleSubscriber that sends stream errors to the injected RxErrorHandler.
 * A successful Result goes to a view callback, while an unsuccessful one sends its message to
 * showError. saveHistory also builds the record to send from the patient and the chosen history
 * entry.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.history;

import android.app.Application;

import app.dictcache.AppConstants;
import app.infection.history.ICMHistoryRepository;
import app.infection.history.ICMHistoryView;
import app.util2.BigDecimalUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ICMHistoryQuery;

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
public class ICMHistoryPresenter extends BasePresenter<ICMHistoryRepository, ICMHistoryView> {

    /**
     * Both fields are set after construction by ICMHistoryPresenter_MembersInjector in the
     * factory's get; rxErrorHandler must be set before any request is subscribed, since every
     * subscriber below is built with it.
     */
    RxErrorHandler rxErrorHandler;
    Application application;

    /**
     * The base presenter keeps the repository and view as mModel and mRootView, which every method
     * below uses.
     */
    ICMHistoryPresenter(ICMHistoryRepository repository, ICMHistoryView view) {
        super(repository, view);
    }

    /**
     * 保存数据
     *
     * @param soldevik     当前保存的病人信息
     * @param babyIndex   新生儿索引
     * @param measuresRecord 所要保存的护理数据
     * @param type        1 提交记录明细中的第一条
     *                    其他 根据病人信息新建一条提交
     */
    public void saveHistory(Soldevik soldevik, int babyIndex, final PTIHistoryBean measuresRecord, int type) {
        // Without both a patient and a record there is nothing to build, so the call returns with
        // no request and no view callback.
        if (soldevik == null || measuresRecord == null) return;

        List<PTIHistoryItem> dataList = new ArrayList<>();

        // With type 1, every existing item is stamped with the app's group code, but only the
        // first item is sent; a null or empty item list ends the call silently.
        if (type == 1) {
            List<PTIHistoryItem> mnptipojoList = measuresRecord.getMnptipojoList();
            if (mnptipojoList == null || mnptipojoList.isEmpty()) return;
            for (PTIHistoryItem icmHistoryItem : mnptipojoList) {
                icmHistoryItem.setGroupCode(AppConstants.getAppId());
            }
            dataList.add(mnptipojoList.get(0));
        } else {
            // Any other type builds a fresh item from the patient's visit data and the record's
            // time point.
            PTIHistoryItem nursingRecord = new PTIHistoryItem();
            nursingRecord.setTimePoint(measuresRecord.getPartalTime());
            nursingRecord.setPatientId(soldevik.getPatientId());
            nursingRecord.setVisitNo(soldevik.getVisitNo());
            nursingRecord.setVisitId(soldevik.getVisitId());
            nursingRecord.setWardCode(soldevik.getWardCode());
            nursingRecord.setGroupCode(AppConstants.getAppId());
            // Reuses the id of the record's first existing item when there is one; otherwise the
            // new item is sent without an id.
            if (measuresRecord.getMnptipojoList() != null && !measuresRecord.getMnptipojoList().isEmpty()) {
                nursingRecord.setId(measuresRecord.getMnptipojoList().get(0).getId());
            }
            // When isNumeric accepts the patient's babyNo, it is parsed with Integer.parseInt;
            // otherwise babyNo stays null unless the newborn list below supplies one.
            if (BigDecimalUtils.isNumeric(soldevik.getBabyNo())) {
                nursingRecord.setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
            } else {
                nursingRecord.setBabyNo(null);
            }
            List<Newborn> babyList = soldevik.getBabyList();
            // A valid newborn index overrides the baby number taken from the soldevik; an
            // out-of-range index keeps that earlier value.
            if (babyList != null && babyIndex >= 0 && babyIndex < babyList.size()) {
                Newborn newborn = babyList.get(babyIndex);
                if (newborn != null) {
                    nursingRecord.setBabyNo(newborn.getBabyNo());
                }
            }
            dataList.add(nursingRecord);
        }

        // subscribeOn(Schedulers.io()) sits nearest the source, so the request itself runs on io;
        // the later subscribeOn(mainThread) only moves the subscription step, so showLoading in
        // doOnSubscribe runs on the main thread.
        mModel.saveHistoryItems(dataList).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示加载进度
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
                .subscribe(new ErrorHandleSubscriber<Result>(rxErrorHandler) {
                    @Override
                    public void onNext(Result result) {
                        if (result.isSuccessful()) {
                            // The view receives the record that was passed in, not data from the
                            // response.
                            mRootView.showHistory(measuresRecord);
                        } else {
                            mRootView.showError(result.getMessage());
                        }

                    }
                });
    }


    /**
     * Same pipeline as saveHistory, except that the loading indicator is shown and hidden only
     * when showProgress is false.
     */
    public void queryHistory(final ICMHistoryQuery query, final boolean showProgress) {
        mModel.queryHistories(query).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!showProgress) {
                            mRootView.showLoading();//显示加载进度
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!showProgress) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<PTIHistoryBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(Result<List<PTIHistoryBean>> result) {
                        if (result.isSuccessful()) {
                            mRootView.showHistories(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    /**
     * On success the whole Result is passed to the view, which reads the record list and patient
     * data from it.
     */
    public void queryHistoryAndPatient(ICMHistoryQuery query) {
        mModel.queryHistoryAndPatient(query).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示加载进度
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
                .subscribe(new ErrorHandleSubscriber<Result<PTIHistoryAndPatientBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(Result<PTIHistoryAndPatientBean> result) {
                        if (result.isSuccessful()) {
                            mRootView.showHistoryAndPatient(result);
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the choices for the tour-item selector and hands the list to showTourItemChoices on
     * success.
     */
    public void queryTourItemChoices() {
        mModel.loadTourItemChoices().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示加载进度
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
                .subscribe(new ErrorHandleSubscriber<Result<List<QuaneNiaItemChoiceBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(Result<List<QuaneNiaItemChoiceBean>> result) {
                        if (result.isSuccessful()) {
                            mRootView.showTourItemChoices(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }
}
