/*
 * Every request goes through load, which runs it on an IO thread and delivers it on the main
 * thread. load also ties it to the view's lifecycle and, unless silent, wraps it in the loading
 * dialog. Each public method hands the answer to a single view callback. Only the two drug list
 * queries can be silent, and they differ only in the request they pass to showDrugItems.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check;

import android.app.Application;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonbusiness.dict.TimeConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.BarCodeEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaQuery;

import app.dictcache.AppConstants;

import drug.check.ZalnoLiaModelContract;
import drug.check.ZalnoLiaViewContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 消耗核对: the ward group's drug names and time conditions, its drugs (or those of a saved check record),
 * the check of a scanned drug bar code and the save of a finished check; errorHandler and application are
 * set by member injection.
 */
public class ZalnoLiaPresenter extends BasePresenter<ZalnoLiaModelContract, ZalnoLiaViewContract> {
    RxErrorHandler errorHandler;
    Application application;

    public ZalnoLiaPresenter(ZalnoLiaModelContract model, ZalnoLiaViewContract rootView) {
        super(model, rootView);
    }

    public void queryDrugNames(UserGroup userGroup) {
        load(mModel.queryUserGroupNames(userGroup), false).subscribe(new ErrorHandleSubscriber<Result<List<SelectNameCode>>>(errorHandler) {
            @Override
            public void onNext(Result<List<SelectNameCode>> result) {
                mRootView.showNameCodes(result);
            }
        });
    }

    public void queryTimeConditions() {
        load(mModel.queryTimeConditions(), false).subscribe(new ErrorHandleSubscriber<Result<List<TimeConditionDict>>>(errorHandler) {
            @Override
            public void onNext(Result<List<TimeConditionDict>> result) {
                mRootView.showTimeConditions(result);
            }
        });
    }

    /** silent: a pull-to-refresh, shown by the refresh header instead of the loading dialog. */
    public void queryDrugList(String labelName, String timeDictCode, boolean silent) {
        ZalnoLiaQuery query = new ZalnoLiaQuery();
        // The group code is always the app id from AppConstants, not a value from the caller.
        query.setGroupCode(AppConstants.getAppId());
        query.setLabelName(labelName);
        query.setTimeDictCode(timeDictCode);
        showDrugItems(mModel.queryDrugItems(query), silent);
    }

    public void queryRecordDrugList(String recordId, boolean silent) {
        showDrugItems(mModel.queryDrugItemsByCode(recordId), silent);
    }

    public void verifyDrugBarcode(List<BarCodeEntity> barCodes, DrugItem matchedItem) {
        // matchedItem is not sent. It is handed back with the answer so the view knows which item
        // the scan was checked against.
        load(mModel.checkBarCodes(barCodes), false).subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
            @Override
            public void onNext(Result result) {
                mRootView.showZalnoLiaResult(result, matchedItem);
            }
        });
    }

    public void saveCheckRecord(ZalnoLiaRecord record) {
        load(mModel.saveCheckRecord(record), false).subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
            @Override
            public void onNext(Result result) {
                // A successful save plays the success voice and shows the server's message as a
                // notice; a failure shows it as an error.
                if (result.isSuccessful()) {
                    mRootView.showSuccessVoice();
                    mRootView.showNotice(result.getMessage());
                } else {
                    mRootView.showError(result.getMessage());
                }
            }
        });
    }

    private void showDrugItems(Observable<Result<List<DrugItem>>> request, boolean silent) {
        load(request, silent).subscribe(new ErrorHandleSubscriber<Result<List<DrugItem>>>(errorHandler) {
            @Override
            public void onNext(Result<List<DrugItem>> result) {
                mRootView.showDrugItems(result);
            }
        });
    }

    /**
     * doOnSubscribe sits between subscribeOn(io) and subscribeOn(mainThread), so showLoading runs
     * on the main thread while the request runs on IO. doFinally hides the dialog after
     * completion, error or disposal. Both steps test the same silent flag, so the dialog is either
     * shown and hidden or left alone; silent true shows neither.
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
