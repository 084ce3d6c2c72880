/*
 * Drives the bed-group screen's network work: loading the two lists, saving the checked groups,
 * and saving then reloading. Each call builds its request from AppConstants' app id and doctor id
 * and runs it through the model on the io scheduler. It shows and hides the view's loading dialog
 * on the main thread, binds to the view's lifecycle and hands the result to a QuaviRenListView
 * callback. The selection that is sent is read from the checked flags of this class's
 * allBedGroups.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenListBean;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChooseNurBedGroupParam;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenAdapter;

import app.dictcache.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import lf.QuaviRenListApi;
import lf.QuaviRenListView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class QuaviRenListPresenter extends BasePresenter<QuaviRenListApi, QuaviRenListView> {

    /**
     * Errors in each stream go to this handler through ErrorHandleSubscriber instead of to onNext.
     */
    RxErrorHandler errorHandler;

    List<NurResBedGroup> myBedGroups;
    QuaviRenAdapter myAdapter;
    List<NurResBedGroup> allBedGroups;
    QuaviRenAdapter allAdapter;

    public QuaviRenListPresenter(QuaviRenListApi model, QuaviRenListView rootView) {
        super(model, rootView);
    }

    /**
     * Returns null when allBedGroups is null, and the caller then sends nothing. Codes follow list
     * order: groups A checked, B unchecked and C checked give [A, C]; with none checked an empty
     * list is sent.
     */
    private ChooseNurBedGroupParam buildParam() {
        if (allBedGroups == null) {
            return null;
        }
        ChooseNurBedGroupParam param = new ChooseNurBedGroupParam();
        param.setGroupCode(AppConstants.getAppId());
        param.setUserId(AppConstants.getDoctorHisId());
        List<String> codes = new ArrayList<>();
        for (NurResBedGroup group : allBedGroups) {
            if (group.isChecked()) {
                codes.add(group.getBedGroupCode());
            }
        }
        param.setBedGroupCodeList(codes);
        return param;
    }

    /**
     * The save and reload both run through fetchChosenRespGroups, and the reloaded list, or a
     * failed save copied into the result, goes straight to showQuaviRenList.
     */
    public void chooseGroup(String bedGroupCode) {
        ChooseNurBedGroupParam param = buildParam();
        if (param == null) {
            return;
        }

        // The first subscribeOn runs the request on io; the later subscribeOn on the main thread
        // is the one doOnSubscribe sees, so showLoading runs on the UI thread. doFinally hides the
        // dialog after completion, after an error, or when the lifecycle binding disposes the
        // stream.
        mModel.fetchChosenRespGroups(param, bedGroupCode)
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
                })
                .subscribe(new ErrorHandleSubscriber<Result<QuaviRenListBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<QuaviRenListBean> result) {
                        mRootView.showQuaviRenList(result);
                    }
                });
    }

    /**
     * Saves without reloading; the flag passes through to showChooseResult, which closes the
     * screen after a successful save when it is true.
     */
    public void submitSelection(boolean finish) {
        ChooseNurBedGroupParam param = buildParam();
        if (param == null) {
            return;
        }

        mModel.chooseBedGroup(param)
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
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showChooseResult(result, finish);
                    }
                });
    }

    /**
     * silent, used by pull-to-refresh, skips both showing and hiding the loading dialog;
     * bedGroupCode goes to the model to flag that group as new, and null flags none.
     */
    public void loadGroups(boolean silent, String bedGroupCode) {
        QuaviRenListQuery query = new QuaviRenListQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setUserId(AppConstants.getDoctorHisId());

        mModel.fetchQuaviRenList(query, bedGroupCode)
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
                .subscribe(new ErrorHandleSubscriber<Result<QuaviRenListBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<QuaviRenListBean> result) {
                        // On a stream error this is not called, so the view's list and refresh
                        // state are left as they were.
                        mRootView.showQuaviRenList(result);
                    }
                });
    }
}
