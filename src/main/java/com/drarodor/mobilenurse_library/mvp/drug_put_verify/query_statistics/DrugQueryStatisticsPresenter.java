/*
 * Serves the statistics screen's three lookups. Each takes a request from DrugQueryModel, runs it
 * through load and passes the answer unchanged to one DrugQueryView callback. Only loadDrugItems
 * can skip the loading dialog, when silent is true.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics;

import android.app.Application;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonbusiness.dict.TimeConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaQuery;

import drug.query.DrugQueryModel;
import drug.query.DrugQueryView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the drug statistics screen's drug names, time conditions and the drugs of one name in one
 * time condition; the error handler and application are set by member injection.
 */
public class DrugQueryStatisticsPresenter extends BasePresenter<DrugQueryModel, DrugQueryView> {
    RxErrorHandler errorHandler;
    Application application;

    /**
     * The constructor is package-private, so only code in this package can create the presenter
     * directly.
     */
    DrugQueryStatisticsPresenter(DrugQueryModel model, DrugQueryView view) {
        super(model, view);
    }

    public void loadDrugNames(UserGroup userGroup) {
        load(mModel.queryNameCodes(userGroup), false).subscribe(new ErrorHandleSubscriber<Result<List<SelectNameCode>>>(errorHandler) {
            @Override
            public void onNext(Result<List<SelectNameCode>> result) {
                mRootView.showNameCodes(result);
            }
        });
    }

    public void loadTimeConditions() {
        load(mModel.queryTimeConditions(), false).subscribe(new ErrorHandleSubscriber<Result<List<TimeConditionDict>>>(errorHandler) {
            @Override
            public void onNext(Result<List<TimeConditionDict>> result) {
                mRootView.showTimeConditions(result);
            }
        });
    }

    /** silent: a pull-to-refresh, shown by the refresh header instead of the loading dialog. */
    public void loadDrugItems(String labelName, String timeDictCode, boolean silent) {
        // Only the label name and time code are set. Unlike ZalnoLiaPresenter.queryDrugList, no
        // group code is put on the query.
        ZalnoLiaQuery query = new ZalnoLiaQuery();
        query.setLabelName(labelName);
        query.setTimeDictCode(timeDictCode);
        load(mModel.queryDrugItems(query), silent).subscribe(new ErrorHandleSubscriber<Result<List<DrugItem>>>(errorHandler) {
            @Override
            public void onNext(Result<List<DrugItem>> result) {
                mRootView.showDrugItems(result);
            }
        });
    }

    /**
     * Same chain as ZalnoLiaPresenter.load. showLoading runs on the main thread through the later
     * subscribeOn, the request runs on IO, and doFinally hides the dialog after completion, error
     * or disposal unless silent.
     */
    private <T> Observable<T> load(Observable<T> request, boolean silent) {
        return request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (!silent) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    if (!silent) mRootView.hideLoading();
                });
    }
}
