/*
 * Turns the three ward drug actions into network requests and reports each reply back to the view.
 * Accept and check build their request from the bill number plus the logged-in nurse held in
 * AppConstants; delivery takes a request the view has already built. All three share one pipeline:
 * the request runs on the io scheduler, the loading dialog appears on subscribe and hides when the
 * stream ends, results arrive on the main thread and stop once the view's lifecycle ends, and
 * stream errors go to the shared error handler.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward;

import android.app.Application;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryArriveParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.EvlaZaAcceptParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.EvlaZaCheckParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.dictcache.AppConstants;

import evlaza.EvlaZaModel;
import evlaza.EvlaZaView;

@ActivityScope
public class EvlaZaCheckPresenter extends BasePresenter<EvlaZaModel, EvlaZaView> {

    /**
     * Receives stream errors through each ErrorHandleSubscriber, so they never reach the onNext
     * branches below.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    EvlaZaCheckPresenter(EvlaZaModel model, EvlaZaView view) {
        super(model, view);
    }

    /**
     * 保存病区药品检查结果
     */
    public void saveCheck(final String billNo, String memo) {
        // billNo is final so the callback can hand it back to the view, which stamps it onto the
        // returned bean.
        EvlaZaCheckParam checkParam = new EvlaZaCheckParam();
        checkParam.setBillNo(billNo);
        checkParam.setGroupCode(AppConstants.getAppId());
        checkParam.setDrugVerifyNurseId(AppConstants.getDoctorHisId());
        checkParam.setDrugVerifyNurseName(AppConstants.getDoctorName());
        // The verifying nurse is the logged-in user from AppConstants, and the verify time is
        // taken when the request is built.
        checkParam.setDrugVerifyDateTime(DateUtils.now().getTime());
        checkParam.setMemo(memo);

        // The first subscribeOn puts the request on the io scheduler; the second, placed after
        // doOnSubscribe, makes showLoading run on the main thread, and observeOn moves onNext back
        // to the main thread.
        mModel.checkEvlaZa(checkParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<EvlaZaInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<EvlaZaInfoBean> result) {
                        // A successful save goes to showEvlaZaAccepted; a failed Result shows its
                        // message as an error and leaves the view's bean unchanged.
                        if (result.isSuccessful()) {
                            mRootView.showEvlaZaAccepted(result.getData(), billNo);
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 接收病区药品
     */
    public void acceptDrug(final String billNo) {
        EvlaZaAcceptParam acceptParam = new EvlaZaAcceptParam();
        acceptParam.setBillNo(billNo);
        acceptParam.setGroupCode(AppConstants.getAppId());
        // The processing nurse is the logged-in user; unlike saveCheck, no time or memo is sent.
        acceptParam.setProcessingNurseId(AppConstants.getDoctorHisId());
        acceptParam.setProcessingNurseName(AppConstants.getDoctorName());

        mModel.acceptEvlaZa(acceptParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<EvlaZaInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<EvlaZaInfoBean> subscriber) {
                        // Success goes to showEvlaZaChecked, which redraws and prepares the
                        // delivery dialog.
                        if (subscriber.isSuccessful()) {
                            mRootView.showEvlaZaChecked(subscriber.getData(), billNo);
                        } else {
                            mRootView.showError(subscriber.getMessage());
                        }
                    }
                });

    }

    /**
     * 送达确认
     *
     * @param saveParam 保存请求参数
     */
    public void deliverDrug(DrugDeliveryArriveParam saveParam) {
        // The request is sent as given; the view fills in the bill, group code and staff account.
        mModel.confirmDrugDelivery(saveParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result subscriber) {
                        // Every Result, successful or not, is passed to the view, which chooses
                        // between the success toast and the error; hideLoading runs again
                        // afterwards from doFinally.
                        mRootView.hideLoading();
                        mRootView.showDrugDeliveryResult(subscriber);
                    }
                });
    }

}
