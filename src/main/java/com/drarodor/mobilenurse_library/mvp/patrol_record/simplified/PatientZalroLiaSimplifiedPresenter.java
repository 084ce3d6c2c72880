/*
 * Does the same two operations as the patient screen's presenter, written inline instead of
 * through a shared helper, and bound to the brareza model and view interfaces. Each call builds an
 * Observable from the model and runs the request on the io scheduler. It shows the loading dialog
 * from the main thread when needed, disposes with the view's lifecycle, and hands the Result to
 * showZalroLia or showOperateResult. Dagger supplies the model, the view, the error handler and
 * the application.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.simplified;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaBean;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaOperateParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;

import app.dictcache.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import brareza.ZalroLiaModel;
import brareza.ZalroLiaView;

/**
 * The simplified patrol record's presenter, a patient's patrol table queried and its checked
 * records sent out of or back to the ward.
 */
@ActivityScope
public class PatientZalroLiaSimplifiedPresenter extends BasePresenter<ZalroLiaModel, ZalroLiaView> {
    /**
     * Field injection happens after the constructor, so errorHandler is usable once Dagger has
     * finished, not inside the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    @Inject
    PatientZalroLiaSimplifiedPresenter(ZalroLiaModel model, ZalroLiaView rootView) {
        super(model, rootView);
    }

    /** A pull refresh shows its own indicator; other queries show the loading dialog. */
    public void queryZalroLia(ZalroLiaParam param, boolean isRefresh) {
        // Nothing is sent until subscribe is called at the end of the chain.
        mModel.queryZalroLia(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the subscribeOn(mainThread) placed
                    // after it. A pull refresh skips the dialog, but doFinally still calls
                    // hideLoading.
                    if (!isRefresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<ZalroLiaBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<ZalroLiaBean> result) {
                        // The result is handed over as it is, success or failure, and the view
                        // decides what to show.
                        mRootView.showZalroLia(result);
                    }
                });
    }

    /** operatorState "0" sends the checked records back to the ward, "1" out of it, done now by the user. */
    public void operateZalroLia(List<ZalroLiaItemBean> selected, String operatorState) {
        List<String> recordIds = new ArrayList<>();
        for (ZalroLiaItemBean item : selected) {
            // The exam numbers of the checked items, in their list order, become the record ids.
            recordIds.add(item.getExamNo());
        }
        ZalroLiaOperateParam param = new ZalroLiaOperateParam();
        param.setRecordIdList(recordIds);
        param.setNextOperationFlag(operatorState);
        param.setGroupCode(AppConstants.getAppId());
        param.setEmpId(AppConstants.getDoctorHisId());
        param.setUserName(AppConstants.getUserName());
        // The execution time is the device clock, in epoch milliseconds, when the request is
        // built.
        param.setExecuteDateTime(System.currentTimeMillis());
        mModel.operateZalroLia(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showOperateResult(result);
                    }
                });
    }
}
