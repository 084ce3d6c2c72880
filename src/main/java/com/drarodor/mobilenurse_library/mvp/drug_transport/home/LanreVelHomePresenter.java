/*
 * Loads the pharmacies to choose from and a drug delivery list for a scanned bar code at a chosen
 * pharmacy, passing each Result to the view. Both requests go through load, which always shows the
 * loading dialog. load runs the call on io and delivers on the main thread, binding the stream to
 * the view's lifecycle. The pharmacy list is meant to come first, since queryDrugDeliveryList
 * takes one of its entries.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.home;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PharmacyBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryListParam;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.dictcache.AppConstants;

import java.util.List;

import lanrevel.LanreVelModel;
import lanrevel.LanreVelView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 药品配送主页面: the pharmacies to choose from, and the delivery list a bar code names at the chosen pharmacy.
 */
public class LanreVelHomePresenter extends BasePresenter<LanreVelModel, LanreVelView> {

    /**
     * ErrorHandleSubscriber routes request errors to this handler rather than to onNext.
     */
    RxErrorHandler rxErrorHandler;

    public LanreVelHomePresenter(LanreVelModel model, LanreVelView rootView) {
        super(model, rootView);
    }

    public void queryPharmacyList() {
        load(mModel.queryPharmacyList()).subscribe(new ErrorHandleSubscriber<Result<List<PharmacyBean>>>(rxErrorHandler) {
            @Override
            public void onNext(Result<List<PharmacyBean>> result) {
                // The full Result goes to the view, including one that reports failure.
                mRootView.showPharmacyList(result);
            }
        });
    }

    public void queryDrugDeliveryList(String barCode, PharmacyBean pharmacy) {
        DrugDeliveryListParam param = new DrugDeliveryListParam();
        param.setBarCode(barCode);
        // pharmacy must not be null; only its code is sent, together with the bar code and the app
        // id as group code.
        param.setPharmacyCode(pharmacy.getPharmacyCode());
        param.setGroupCode(AppConstants.getAppId());
        load(mModel.queryDrugDeliveryList(param)).subscribe(new ErrorHandleSubscriber<Result<DrugDeliveryListInfoBean>>(rxErrorHandler) {
            @Override
            public void onNext(Result<DrugDeliveryListInfoBean> result) {
                mRootView.showDrugDeliveryList(result);
            }
        });
    }

    /**
     * showLoading runs in doOnSubscribe on the main thread because of the second subscribeOn,
     * while the request subscribes on io. hideLoading in doFinally runs on success, error or
     * lifecycle disposal, so the dialog never stays up after the stream ends.
     */
    private <T> Observable<T> load(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading());
    }
}
