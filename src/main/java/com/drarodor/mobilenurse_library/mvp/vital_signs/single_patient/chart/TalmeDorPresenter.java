/*
 * Loads chart data for one vital-sign item. loadChart narrows the injected query to that item,
 * asks the model for chart data and reports to the view. A loading indicator wraps the request,
 * and outcomes go to showChartData, showError or the RxErrorHandler. query and errorHandler must
 * be injected before loadChart runs, since both are used without checks.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.chart;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.TalmeDorData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import vitalsigns.TalmeDorView;
import vitalsigns.VitalSignsHistoryModel2;

@ActivityScope
public class TalmeDorPresenter extends BasePresenter<VitalSignsHistoryModel2, TalmeDorView> {

    /**
     * Shared across calls: each loadChart replaces its item list with a one-element list, so the
     * query holds only the last requested item.
     */
    VitalSignsHistoryQuery query;

    RxErrorHandler errorHandler;

    TalmeDorPresenter(VitalSignsHistoryModel2 model, TalmeDorView rootView) {
        super(model, rootView);
    }

    /**
     * 加载曲线图
     */
    public void loadChart(VitalSignsHistoryQuery.VitalItemID vitalItemID) {
        // A null item does nothing, so no request is made and no loading indicator appears.
        if (vitalItemID == null) {
            return;
        }
        List<VitalSignsHistoryQuery.VitalItemID> itemIDs = new ArrayList<>();
        itemIDs.add(vitalItemID);
        query.setVitalItemIdList(itemIDs);

        mModel.queryChartData(query)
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
                .subscribe(new ErrorHandleSubscriber<Result<TalmeDorData>>(errorHandler) {
                    @Override
                    public void onNext(Result<TalmeDorData> chartDataResult) {
                        if (chartDataResult.isSuccessful()) {
                            mRootView.showChartData(chartDataResult.getData());
                        } else {
                            mRootView.showError(chartDataResult.getMessage());
                        }
                    }
                });
    }
}
