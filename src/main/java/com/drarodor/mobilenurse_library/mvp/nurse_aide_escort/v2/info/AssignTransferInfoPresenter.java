/*
 * Turns the activity's requests into model calls and routes the results back to the view. Both
 * methods build a request from the task id plus group and user values read from AppConstants. Each
 * runs the network call on the io scheduler and delivers the result on the main thread, wrapped in
 * the loading dialog. Errors go to the injected RxErrorHandler rather than to the view's result
 * methods.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoAndNodeListBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferQuery;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferStatusUpdateParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import escort.transfer.AssignTransferModel2;
import escort.transfer.AssignTransferView;
import app.dictcache.AppConstants;

@ActivityScope
public class AssignTransferInfoPresenter extends BasePresenter<AssignTransferModel2, AssignTransferView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public AssignTransferInfoPresenter(AssignTransferModel2 model, AssignTransferView rootView) {
        super(model, rootView);
    }

    /**
     * When isAuto is true, both showLoading and hideLoading are skipped, giving a refresh with no
     * dialog; the activity always passes false.
     */
    public void queryTransferInfo(String taskId, boolean isAuto) {
        AssignTransferQuery query = new AssignTransferQuery();
        query.setTaskId(taskId);
        query.setGroupCode(AppConstants.getAppId());
        query.setUserId(AppConstants.getDoctorHisId());
        // The first subscribeOn puts the network call on the io scheduler, while the later
        // subscribeOn(mainThread) makes the doOnSubscribe above it run on the main thread, where
        // the dialog can be shown.
        mModel.queryTransferInfo(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (!isAuto) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal alike, so the dialog is
                    // hidden in every case.
                    if (!isAuto) {
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<Result<AssignTransferInfoAndNodeListBean>>(errorHandler) {
            @Override
            public void onNext(Result<AssignTransferInfoAndNodeListBean> result) {
                mRootView.showTransferInfo(result);
            }
        });
    }

    /**
     * 更新任务状态
     */
    public void updateTaskStatus(String taskId, String statusCode) {
        AssignTransferStatusUpdateParam param = new AssignTransferStatusUpdateParam();
        param.setTaskId(taskId);
        param.setGroupCode(AppConstants.getAppId());
        // The operate time comes from DateUtils.now() when the request is built, not when the
        // server receives it.
        param.setOperateTime(DateUtils.now().getTime());
        param.setOperatorId(AppConstants.getDoctorHisId());
        param.setOperatorName(AppConstants.getDoctorName());
        param.setTaskStatusCode(statusCode);

        mModel.updateTransferStatus(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
            @Override
            public void onNext(Result result) {
                // Successful and failed Results both reach the view here; only errors raised by
                // the stream go to the error handler.
                mRootView.showUpdateResult(result);
            }
        });
    }
}
