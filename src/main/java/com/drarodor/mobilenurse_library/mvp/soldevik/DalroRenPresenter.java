/*
 * Presenter that sends a bed-card query and a bed-group choice through the data source and reports
 * each outcome to the view. Both methods build the same pipeline. The request runs on the io
 * scheduler, loading feedback is shown and cleared on the main thread, and the stream is bound to
 * the view's lifecycle. Errors reach the injected errorHandler through ErrorHandleSubscriber, so
 * DalroRenPresenterMembersInjector must set it before either method is called.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik;

import android.app.Application;

import app.dalroren.DalroRenDataSource;
import app.dalroren.DalroRenView;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.mobilenurse_library.criteria.entity.BedCardBean;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BedLabelAndSickedListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChooseNurBedGroupParam;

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

@FragmentScope
public class DalroRenPresenter extends BasePresenter<DalroRenDataSource, DalroRenView> {


    Application application;

    /**
     * Receives the errors from both request streams through ErrorHandleSubscriber.
     */
    RxErrorHandler errorHandler;

    List<FilterStatisticsBean> filterStatisticsList;


    public DalroRenPresenter(DalroRenDataSource model, DalroRenView rootView) {
        super(model, rootView);
    }


    /**
     * With refresh false, showLoading and hideLoading frame the request; with refresh true, no
     * dialog is shown and the view's refresh indicator is finished instead.
     */
    public void loadBedCard(BedLabelAndSickedListQuery query, boolean refresh) {
        mModel.queryBedCards(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!refresh) {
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
                        if (!refresh) {
                            mRootView.hideLoading();
                        } else {
                            mRootView.finishRefresh();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<BedCardBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<BedCardBean> result) {
                        // An unsuccessful result is not routed to errorHandler; its message goes
                        // to showError.
                        if (result.isSuccessful()) {
                            mRootView.showBedCard(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });

    }


    /**
     * 设置床位组
     */
    public void submitBedGroupChoice(List<NurResBedGroup> bedGroupList) {
        ChooseNurBedGroupParam param = new ChooseNurBedGroupParam();
        // The group code comes from the app id and the user from the doctor id in AppConstants,
        // not from the chosen groups.
        param.setGroupCode(AppConstants.getAppId());
        param.setUserId(AppConstants.getDoctorHisId());
        // A null list sends an empty code list; otherwise there is one code per group in list
        // order, duplicates included.
        List<String> codes = new ArrayList<>();
        param.setBedGroupCodeList(codes);
        if (bedGroupList != null) {
            for (NurResBedGroup group : bedGroupList) {
                codes.add(group.getBedGroupCode());
            }
        }
        mModel.chooseNurBedGroup(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // The result is passed on whether or not it succeeded, so showChooseResult
                        // must check it.
                        mRootView.showChooseResult(result);
                    }
                });
    }
}
