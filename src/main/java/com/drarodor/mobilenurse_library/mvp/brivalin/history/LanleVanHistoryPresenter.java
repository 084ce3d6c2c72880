/*
 * Runs the history screen's two server calls, deleting one patrol record and loading records for a
 * query, and passes each outcome to the view. Both methods build the same RxJava chain: the model
 * call runs on an io thread, the loading dialog is shown on subscribe and hidden in doFinally,
 * results arrive on the main thread, and the subscription is bound to the view's lifecycle. A
 * returned Result with isSuccessful false goes to showError with its message, and thrown errors go
 * to the injected RxErrorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.history;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LanleVanDeleteParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LanleVanRecordQuery;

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

import brivalin.LanleVanHistoryModelContract;
import brivalin.LanleVanHistoryView;

/**
 * Presenter for the pump-fluid patrol history screen; its error handler and application fields are
 * filled in by LanleVanHistoryPresenterInjector after construction, so they are null inside the
 * constructor.
 */
@ActivityScope
public class LanleVanHistoryPresenter extends BasePresenter<LanleVanHistoryModelContract, LanleVanHistoryView> {
    /**
     * Handed to each ErrorHandleSubscriber when a chain is subscribed, so it must be injected
     * before deleteRecord or loadHistory is called.
     */
    RxErrorHandler errorHandler;
    Application application;

    /**
     * Package-private: LanleVanHistoryPresenterFactory calls this and then injects errorHandler
     * and application.
     */
    LanleVanHistoryPresenter(LanleVanHistoryModelContract model, LanleVanHistoryView rootView) {
        super(model, rootView);
    }

    /**
     * 删除泵入液体巡视单
     */
    public void deleteRecord(final LanleVanHistoryItemListBean lanleVanItem) {
        // Copies the item's patient, record, visit and baby identifiers into one delete parameter;
        // the item's patrol date is sent as the time point.
        LanleVanDeleteParam lanleVanDeleteParam = new LanleVanDeleteParam();
        lanleVanDeleteParam.setPatientId(lanleVanItem.getPatientId());
        lanleVanDeleteParam.setRecordId(lanleVanItem.getRecordId());
        lanleVanDeleteParam.setTimePoint(lanleVanItem.getPatrolDate());
        lanleVanDeleteParam.setVisitId(lanleVanItem.getVisitId());
        lanleVanDeleteParam.setVisitNo(lanleVanItem.getVisitNo());
        // The ward comes from the app-wide current department, not from the item.
        lanleVanDeleteParam.setWardCode(AppConstants.getDeptCode());
        lanleVanDeleteParam.setBabyNo(lanleVanItem.getBabyNo());

        // The model call takes a list, so the single item is wrapped in a one-element list.
        List<LanleVanDeleteParam> paramList = new ArrayList<>();
        paramList.add(lanleVanDeleteParam);

        mModel.deleteLanleVanRecords(paramList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //结束时恢复主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        if (result.isSuccessful()) {
                            // On success the view receives the item that was deleted, not data
                            // from the response.
                            mRootView.showLanleVanItemList(lanleVanItem);
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }
    /**
     * 根据查询条件查询历史记录
     *
     * @param recordQuery  查询条件
     * @param silent 为 true 时不显示加载框
     */
    public void loadHistory(final LanleVanRecordQuery recordQuery, final boolean silent) {
        // The same silent flag guards both showLoading and hideLoading, so the dialog calls stay
        // paired; results and errors are reported either way.
        mModel.queryLanleVanHistory(recordQuery)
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
            .observeOn(AndroidSchedulers.mainThread()) //结束时恢复主线程
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
            .doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    if (!silent) {
                        mRootView.hideLoading();
                    }
                }
            })
            .subscribe(new ErrorHandleSubscriber<Result<LanleVanHistoryBean>>(errorHandler) {
                @Override
                public void onNext(Result<LanleVanHistoryBean> result) {
                    if (result.isSuccessful()) {
                        // getData is passed on as is, with no null check here.
                        mRootView.showLanleVanHistory(result.getData());
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }
            });
    }
}
