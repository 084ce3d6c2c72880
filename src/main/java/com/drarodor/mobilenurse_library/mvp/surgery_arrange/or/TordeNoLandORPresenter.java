/*
 * Drives the operating-room surgery arrangement screen: each public method builds a request, calls
 * the matching TordeNoDataSource method and hands the reply to TordeNoView. All five use one
 * RxJava chain: the request runs on an IO thread, and a loading indicator is shown on the main
 * thread at subscription and hidden in doFinally. The subscription is tied to the view's
 * lifecycle, and the result is handled on the main thread. Unsuccessful Results, except those from
 * the list query, become an error message plus an error sound; thrown errors go to the injected
 * RxErrorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.or;

import android.app.Application;

import app.dictcache.AppConstants;
import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationPlanDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OperationChamberQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoDictQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoSaveParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import surgery.arrange.TordeNoDataSource;
import surgery.arrange.TordeNoView;

/**
 * Built by TordeNoLandORPresenter_Factory, which writes errorHandler and application right after
 * the constructor returns.
 */
@ActivityScope
public class TordeNoLandORPresenter extends BasePresenter<TordeNoDataSource, TordeNoView> {

    /**
     * Passed to every ErrorHandleSubscriber below, so it must be set before any query or save
     * method runs; the factory sets it before handing out the instance.
     */
    RxErrorHandler errorHandler;
    Application application;

    /**
     * Package-private, so code outside this package gets instances through
     * TordeNoLandORPresenter_Factory.
     */
    TordeNoLandORPresenter(TordeNoDataSource model, TordeNoView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable parameter and the throws clause let these helpers serve as doOnSubscribe and
     * doFinally callbacks; each pair only toggles the view's loading indicator.
     */
    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showChamberLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideChamberLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDictLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDictLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The flag passed here is queryArrangeList's isShowProcessDialog, not its isRefresh; when it
     * is false, neither showLoading nor hideLoading is called.
     */
    private void showListLoading(boolean isRefresh, Disposable disposable) throws Exception {
        if (isRefresh) {
            mRootView.showLoading();
        }
    }

    private void hideListLoading(boolean isRefresh) throws Exception {
        if (isRefresh) {
            mRootView.hideLoading();
        }
    }

    private void showUpdateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 查询安排列表
     */
    public void queryArrangeList(TordeNoLandORQuery query,
                                 boolean isShowProcessDialog, boolean isRefresh) {
        // The IO subscribeOn nearest the source decides where the request runs; the later
        // main-thread subscribeOn decides where doOnSubscribe runs, so the loading indicator
        // appears on the UI thread before the request starts.
        mModel.queryArrangeList(query)
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .doOnSubscribe(disposable -> showListLoading(isShowProcessDialog, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行Loading显示
                .observeOn(AndroidSchedulers.mainThread())//返回主线程处理结果
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //使用 Rxlifecycle,使 Disposable和 Activity 一起销毁
                .doFinally(() -> hideListLoading(isShowProcessDialog))
                .subscribe(new ErrorHandleSubscriber<Result<List<TordeNoBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<TordeNoBean>> result) {
                        // The whole Result is passed on without checking isSuccessful, so failed
                        // replies also reach showArrangeList; isRefresh is forwarded untouched for
                        // the view to use.
                        mRootView.showArrangeList(result, isRefresh);
                    }
                });
    }

    /**
     * 更新安排数据
     */
    public void updateArrange(List<TordeNoBean> saveList) {
        // Built the same way as in submitArrange; only the model call and the success handling
        // differ. The nurse id comes from getUserName and the name from getDoctorName, and the
        // execute time is taken when this method runs, not when the request is sent.
        TordeNoSaveParam param = new TordeNoSaveParam();
        param.setGroupCode(AppConstants.getAppId());
        param.setOperationPlanPOJOList(saveList);
        param.setExecuteDateTime(DateUtils.now().getTime());
        param.setProcessingNurseId(AppConstants.getUserName());
        param.setProcessingNurseName(AppConstants.getDoctorName());
        // Because doFinally also runs on disposal, the indicator is hidden even if the lifecycle
        // binding ends the request early.
        mModel.updateArrange(param)
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .doOnSubscribe(disposable -> showUpdateLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行Loading显示
                .observeOn(AndroidSchedulers.mainThread())//返回主线程处理结果
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideUpdateLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // Success calls showRefresh here, whereas submitArrange calls showEmpty on
                        // success; both report failures the same way.
                        if (result.isSuccessful()) {
                            mRootView.showRefresh();
                        } else {
                            mRootView.showError(result.getMessage());
                            mRootView.showErrorVoice();
                        }
                    }
                });
    }

    /**
     * 提交安排数据
     */
    public void submitArrange(List<TordeNoBean> saveList) {
        // saveList is attached as given and its contents are not checked, so an empty list is
        // still sent to saveArrange.
        TordeNoSaveParam saveParam = new TordeNoSaveParam();
        saveParam.setGroupCode(AppConstants.getAppId());
        saveParam.setOperationPlanPOJOList(saveList);
        saveParam.setExecuteDateTime(DateUtils.now().getTime());
        saveParam.setProcessingNurseId(AppConstants.getUserName());
        saveParam.setProcessingNurseName(AppConstants.getDoctorName());
        mModel.saveArrange(saveParam)
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行Loading显示
                .observeOn(AndroidSchedulers.mainThread())//返回主线程处理结果
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideSubmitLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        if (result.isSuccessful()) {
                            mRootView.showEmpty();
                        } else {
                            mRootView.showError(result.getMessage());
                            mRootView.showErrorVoice();
                        }
                    }
                });
    }

    /**
     * 查询间室
     */
    public void queryChambers(String operationRoom, String chamberName, String allFlag, final int position) {
        // All three filter strings go into the query unchanged, with no null or empty checks.
        OperationChamberQuery query = new OperationChamberQuery();
        query.setOperationRoom(operationRoom);
        query.setOperationChamberName(chamberName);
        query.setAllFlag(allFlag);
        mModel.queryChambers(query)
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .doOnSubscribe(disposable -> showChamberLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行Loading显示
                .observeOn(AndroidSchedulers.mainThread())//返回主线程处理结果
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideChamberLoading())
                .subscribe(new ErrorHandleSubscriber<Result<List<CommonItemChoiceBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<CommonItemChoiceBean>> result) {
                        if (result.isSuccessful()) {
                            // position is never sent with the request; it is only carried through
                            // to showChambers so the reply can be matched to the caller's
                            // position.
                            mRootView.showChambers(result.getData(), position);
                        } else {
                            mRootView.showError(result.getMessage());
                            mRootView.showErrorVoice();
                        }
                    }
                });
    }

    /**
     * 查询手术安排字典表
     */
    public void queryDict() {
        // The employee id comes from getDoctorHisId and the group code from getAppId, the same
        // group code the save methods send.
        TordeNoDictQuery query = new TordeNoDictQuery();
        query.setEmpId(AppConstants.getDoctorHisId());
        query.setGroupCode(AppConstants.getAppId());

        mModel.queryDict(query)
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .doOnSubscribe(disposable -> showDictLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行Loading显示
                .observeOn(AndroidSchedulers.mainThread())//返回主线程处理结果
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideDictLoading())
                .subscribe(new ErrorHandleSubscriber<Result<OperationPlanDict>>(errorHandler) {
                    @Override
                    public void onNext(Result<OperationPlanDict> result) {
                        if (result.isSuccessful()) {
                            // Only the data payload reaches the view on success; the message is
                            // read only on failure.
                            mRootView.showDict(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                            mRootView.showErrorVoice();
                        }
                    }
                });
    }
}
