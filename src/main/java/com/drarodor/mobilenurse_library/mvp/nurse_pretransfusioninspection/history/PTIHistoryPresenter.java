/*
 * Drives the history screen. Each public method takes a request from the model and runs it on the
 * io scheduler, showing and hiding the view's loading indicator on the main thread. On a
 * successful Result it hands the data to a matching view callback; otherwise it passes the
 * Result's message to showError. All four pipelines share this shape and are tied to the view's
 * lifecycle, so a request still running when the view ends stops delivering. Network errors go to
 * the injected RxErrorHandler instead of the view callbacks, so the handler must be set before any
 * load or save call.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history;

import contract.IPTIHistoryModel;
import contract.IPTIHistoryView;

import android.app.Application;

import app.util2.BigDecimalUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaHistoryQuery;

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
public class PTIHistoryPresenter extends BasePresenter<IPTIHistoryModel, IPTIHistoryView> {

    /**
     * Package-visible so the members injector in this package can set it after construction; every
     * subscriber below is built with it, so it must not be left unset.
     */
    RxErrorHandler errorHandler;
    Application application;

    /**
     * Package-private; instances come from the factory, which sets the handler and application
     * afterwards.
     */
    PTIHistoryPresenter(IPTIHistoryModel iPTIHistoryModel, IPTIHistoryView iPTIHistoryView) {
        super(iPTIHistoryModel, iPTIHistoryView);
    }
    /**
     * Builds the item list for the delete call and sends it. Returns silently when soldevik or the
     * bean is null. saveVersion 1 reuses the bean's first record; any other value builds a new
     * item from the soldevik.
     */
    public void saveHistoryItem(Soldevik soldevik, int babyIndex, PTIHistoryBean ptiHistoryBean, int saveVersion) {
        // Neither branch can build an item without both objects, so the call does nothing and no
        // loading indicator appears.
        if(null==soldevik||null==ptiHistoryBean){
            return;
        }
        List<PTIHistoryItem> submitPTIList = new ArrayList<>();
        // Version 1 sends an existing record as it is. Every record in the bean gets the app id as
        // its group code, yet only the first one is added, so a bean with three records sends just
        // the first. A null or empty list ends the call silently.
        if (saveVersion == 1) {
            List<PTIHistoryItem> currentList = ptiHistoryBean.getMnptipojoList();
            if (null == currentList || currentList.isEmpty()) {
                return;
            }
            for (PTIHistoryItem item : currentList) {
                item.setGroupCode(AppConstants.getAppId());
            }
            submitPTIList.add(currentList.get(0));
        } else {
            // Any other version copies the visit keys from the soldevik and the time point from
            // the bean. It takes the id of the bean's first record when there is one; with no
            // records, the id is not set here.
            PTIHistoryItem item = new PTIHistoryItem();
            item.setTimePoint(ptiHistoryBean.getPartalTime());
            item.setPatientId(soldevik.getPatientId());
            item.setVisitNo(soldevik.getVisitNo());
            item.setVisitId(soldevik.getVisitId());
            item.setWardCode(soldevik.getWardCode());
            item.setGroupCode(AppConstants.getAppId());
            if(null!=ptiHistoryBean.getMnptipojoList()&&!ptiHistoryBean.getMnptipojoList().isEmpty()){
                item.setId(ptiHistoryBean.getMnptipojoList().get(0).getId());
            }
            // The soldevik's baby number is parsed only when isNumeric accepts it, and is null
            // otherwise. The block below can still replace it.
            if (BigDecimalUtils.isNumeric(soldevik.getBabyNo())) {
                item.setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
            }else{
                item.setBabyNo(null);
            }
            List<Newborn> babys = soldevik.getBabyList();
            // A valid index overrides the parsed number. With babyNo "1" and a two-baby list,
            // index 1 submits the second baby's number, while index 2 or -1 keeps 1.
            if (null != babys && babyIndex >= 0 && babyIndex < babys.size()) {
                Newborn itemBaby = babys.get(babyIndex);
                if (null != itemBaby) {
                    item.setBabyNo(itemBaby.getBabyNo());
                }
            }
            submitPTIList.add(item);
        }
        // The second subscribeOn decides where doOnSubscribe runs, so showLoading happens on the
        // main thread. The request itself stays on io, which is the subscribeOn nearest the
        // source.
        mModel.submitHistoryItems(submitPTIList)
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
                .doFinally(new Action() {//请求完成后关闭加载动画
                    @Override
                    public void run() throws Exception {
                        // doFinally also runs when the lifecycle binding ends the stream early,
                        // not only after a response or error.
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // A response can arrive without success; the view is told about the
                        // removed bean only when the server flags success.
                        if (result.isSuccessful()) {
                            mRootView.onDeleteSuccess(ptiHistoryBean);
                        } else {
                           mRootView.showError(result.getMessage());
                        }
                    }
                });
    }
    /**
     * Loads the item choices and passes the list to showTourItemChoices as received, without
     * checking it for null or empty.
     */
    public void loadTourItemChoices(){
        mModel.fetchTourItemChoices().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {//请求完成后关闭加载动画
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<QuaneNiaItemChoiceBean>>>(errorHandler) {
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
    /**
     * isFirst suppresses both showLoading and hideLoading, so the two stay paired and a first load
     * leaves the indicator untouched. The list is passed to showHistoryList unchanged.
     */
    public void loadHistoryList(QuaneNiaHistoryQuery query, boolean isFirst) {
        mModel.fetchHistoryList(query).subscribeOn(Schedulers.io())
                //展示加载中的提示
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!isFirst) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //保证管道下发后自动解除
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //请求完成后关闭加载动画
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!isFirst) {
                            mRootView.hideLoading();
                        }
                    }
                })
                //使用RxErrorHandler处理异常 无需再处理
                .subscribe(new ErrorHandleSubscriber<Result<List<PTIHistoryBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<PTIHistoryBean>> baseResult) {
                        if (baseResult.isSuccessful()) {
                            mRootView.showHistoryList(baseResult.getData());
                        } else {
                            mRootView.showError(baseResult.getMessage());
                        }
                    }
                });
    }
    /**
     * Unlike the other loads, this one passes the whole Result to showHistoryAndPatient, not just
     * its data, so the view receives the wrapper.
     */
    public void loadHistoryAndPatient(QuaneNiaHistoryQuery query) {
        mModel.fetchHistoryAndPatient(query).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //保证管道下发后自动解除
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //请求完成后关闭加载动画
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                //使用RxErrorHandler处理异常 无需再处理
                .subscribe(new ErrorHandleSubscriber<Result<PTIHistoryAndPatientBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PTIHistoryAndPatientBean> baseResult) {
                        if (baseResult.isSuccessful()) {
                            mRootView.showHistoryAndPatient(baseResult);
                        } else {
                            mRootView.showError(baseResult.getMessage());
                        }
                    }
                });
    }
}
