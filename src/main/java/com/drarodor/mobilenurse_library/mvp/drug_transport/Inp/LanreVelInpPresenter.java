/*
 * Queries an inpatient drug delivery list by bar code and pharmacy, and submits a delivery,
 * passing each result to the view. Both requests go through load. It runs the network call on the
 * io scheduler and delivers the result on the main thread. It also ties the subscription to the
 * view's lifecycle and pairs showLoading with hideLoading. A query started by pull-to-refresh
 * skips the dialog, so the refresh header is the only progress the user sees.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.Inp;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryListParam;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.dictcache.AppConstants;

import app.lanrevel.mvp.LanreVelApi;
import app.lanrevel.mvp.LanreVelView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 住院药品配送单: loads a delivery list and delivers it; a pull-to-refresh load shows no loading dialog.
 */
public class LanreVelInpPresenter extends BasePresenter<LanreVelApi, LanreVelView> {

    /**
     * Passed to each ErrorHandleSubscriber, which sends request errors here instead of to onNext.
     */
    RxErrorHandler errorHandler;

    public LanreVelInpPresenter(LanreVelApi model, LanreVelView rootView) {
        super(model, rootView);
    }

    public void queryDeliveryListInfo(String barCode, String pharmacyCode, boolean fromRefresh) {
        DrugDeliveryListParam param = new DrugDeliveryListParam();
        param.setBarCode(barCode);
        param.setPharmacyCode(pharmacyCode);
        // The group code always comes from AppConstants.getAppId(), not from the caller.
        param.setGroupCode(AppConstants.getAppId());
        // The flag is inverted into showLoading. For example, a pull-to-refresh passes fromRefresh
        // true, so showLoading is false and no dialog appears.
        load(mModel.queryDrugDeliveryList(param), !fromRefresh)
                .subscribe(new ErrorHandleSubscriber<Result<DrugDeliveryListInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<DrugDeliveryListInfoBean> result) {
                        // The whole Result reaches the view, so the view decides how to handle a
                        // response that reports failure.
                        mRootView.showDeliveryListInfo(result);
                    }
                });
    }

    public void submitDelivery(DrugDeliveryListInfoBean deliveryListInfo) {
        DrugDeliveryListParam param = new DrugDeliveryListParam();
        // The presenter sets only the delivery bean here. Bar code, pharmacy and group code are
        // not filled in by this method.
        param.setDeliveryDrugParam(deliveryListInfo);
        // A submit always shows the loading dialog, whatever started it.
        load(mModel.submitDrugDelivery(param), true).subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
            @Override
            public void onNext(Result result) {
                mRootView.showDeliveryResult(result);
            }
        });
    }

    /**
     * doOnSubscribe sits between two subscribeOn calls. As a result, showLoading runs on the main
     * thread while the request itself subscribes on io. doFinally fires on completion, on error,
     * or when the lifecycle binding disposes the stream. The dialog is therefore dismissed in each
     * case, but only when it was shown.
     */
    private <T> Observable<T> load(Observable<T> request, boolean showLoading) {
        return request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    if (showLoading) mRootView.hideLoading();
                });
    }
}
