/*
 * Loads a PIVAS drug delivery list for a bar code and pharmacy, and submits a delivery, handing
 * each Result to the view. Both calls share load. It subscribes the request on io and observes on
 * the main thread. It binds the stream to the view's lifecycle and shows and hides the loading
 * dialog around the request when asked. A refresh-started query passes no dialog, so only the
 * refresh header shows progress.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryListParam;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.dictcache.AppConstants;

import lanrevel.mvp.LanreVelPIVASModelContract;
import lanrevel.mvp.LanreVelPIVASViewContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 静配中心配送单: loads a delivery list and delivers it; a pull-to-refresh load shows no loading dialog.
 */
public class LanreVelPIVASPresenter extends BasePresenter<LanreVelPIVASModelContract, LanreVelPIVASViewContract> {

    /**
     * Every ErrorHandleSubscriber here reports failed requests through this handler, and onNext is
     * skipped for them.
     */
    RxErrorHandler mErrorHandler;

    public LanreVelPIVASPresenter(LanreVelPIVASModelContract model, LanreVelPIVASViewContract rootView) {
        super(model, rootView);
    }

    public void queryDrugDeliveryList(String barCode, String pharmacyCode, boolean fromRefresh) {
        DrugDeliveryListParam param = new DrugDeliveryListParam();
        param.setBarCode(barCode);
        param.setPharmacyCode(pharmacyCode);
        // The group code is the app id from AppConstants; callers supply only the bar code and
        // pharmacy code.
        param.setGroupCode(AppConstants.getAppId());
        // With fromRefresh true the dialog is skipped (showLoading false). A normal first load
        // passes false and gets the dialog.
        load(mModel.loadDrugDeliveryList(param), !fromRefresh)
                .subscribe(new ErrorHandleSubscriber<Result<DrugDeliveryListInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<DrugDeliveryListInfoBean> result) {
                        // The view receives the Result unchanged and checks its success itself.
                        mRootView.showDeliveryList(result);
                    }
                });
    }

    public void deliverDrug(DrugDeliveryListInfoBean deliveryListInfo) {
        DrugDeliveryListParam param = new DrugDeliveryListParam();
        // Only the delivery bean is placed in the param; the query fields are left to it.
        param.setDeliveryDrugParam(deliveryListInfo);
        // Submitting always passes true, so a dialog covers the whole request.
        load(mModel.submitDeliveryList(param), true).subscribe(new ErrorHandleSubscriber<Result>(mErrorHandler) {
            @Override
            public void onNext(Result result) {
                mRootView.showSubmitResult(result);
            }
        });
    }

    /**
     * The first subscribeOn puts the request on io. The later subscribeOn(mainThread) makes
     * doOnSubscribe, and so showLoading, run on the main thread. doFinally runs after success,
     * error or lifecycle disposal, and it hides the dialog only if load showed it.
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
