/*
 * Loads the specimen transport report and the inspection dictionary from the model, and hands each
 * result to the view. Both loaders build the same Rx chain. The work subscribes on the io
 * scheduler. The view's loading indicator is shown when the chain is subscribed and hidden in
 * doFinally. Results arrive on the Android main thread, and the chain ends with the view's
 * lifecycle. Errors go to the RxErrorHandler in errorHandler, so that field must be set before
 * either loader runs.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionDictItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionReportItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionReportQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import nordalin.SpecimenStatisticsDataModel;
import nordalin.SpecimenStatisticsView;

/**
 * 检验标本转运量统计分析的业务逻辑处理
 */
@ActivityScope
public class SpecimenStatisticsPresenter extends BasePresenter<SpecimenStatisticsDataModel, SpecimenStatisticsView> {

    /**
     * Package-private so that SpecimenStatisticsPresenter_MembersInjector can assign it. Each load
     * reads it when it builds its ErrorHandleSubscriber, so it must be set before the first load.
     */
    RxErrorHandler errorHandler;

    public SpecimenStatisticsPresenter(SpecimenStatisticsDataModel model, SpecimenStatisticsView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable is not used; the parameter only makes this fit the doOnSubscribe lambda. The
     * throws Exception matches Rx's Consumer and Action, so these helpers can be called straight
     * from those lambdas.
     */
    private void showReportLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideReportLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 查询检验标本转运量
     */
    public void loadInspectionReport(InspectionReportQuery query) {
        // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread that calls this
        // method, not on io. doFinally sits below observeOn and the lifecycle binding, so the
        // indicator is hidden on the main thread after success, after an error, or when the view's
        // lifecycle ends the stream.
        mModel.queryInspectionReports(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showReportLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .doFinally(() -> hideReportLoading())
                .subscribe(new ErrorHandleSubscriber<Result<InspectionReportItem>>(errorHandler) {
                    @Override
                    public void onNext(Result<InspectionReportItem> inspectionReportItemResult) {
                        // The whole Result wrapper is passed on unchanged. Errors never come here,
                        // because ErrorHandleSubscriber sends them to errorHandler.
                        mRootView.showInspectionReports(inspectionReportItemResult);
                    }
                });
    }

    /**
     * Same pattern as the report helpers; both loaders drive the same loading indicator on the
     * view.
     */
    private void showDictLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideDictLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加载检查字典数据
     */
    public void loadInspectionDict() {
        // Built the same way as loadInspectionReport, but the query takes no arguments. Each
        // dictionary Result reaches showInspectionDicts on the main thread.
        mModel.fetchInspectionDicts()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDictLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .doFinally(() -> hideDictLoading())
                .subscribe(new ErrorHandleSubscriber<Result<InspectionDictItem>>(errorHandler) {
                    @Override
                    public void onNext(Result<InspectionDictItem> inspectionDictItemResult) {
                        mRootView.showInspectionDicts(inspectionDictItemResult);
                    }
                });
    }

}
