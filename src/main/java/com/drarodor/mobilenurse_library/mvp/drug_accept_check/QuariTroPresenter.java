/*
 * Runs the three bill lookups for QuariTroActivity. Each reads the nurse id, nurse name and app id
 * from AppConstants, calls the model, and reports back through QuariTroView. All three use the
 * same Rx chain: the request runs on the io scheduler, the loading dialog is shown on subscribe
 * and hidden in doFinally, and results arrive on the main thread. Disposal is tied to the view's
 * lifecycle, and stream errors go to rxErrorHandler, which must be injected before any load call
 * because each subscriber reads it when it is created.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDispenseBillBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.EvlaZaAcceptParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.dictcache.AppConstants;
import app.quaritro.di.QuariTroModelApi;
import app.quaritro.di.QuariTroView;

@ActivityScope
public class QuariTroPresenter
        extends BasePresenter<QuariTroModelApi, QuariTroView> {

    /**
     * Set after construction by QuariTroPresenter_MembersInjector and used by every
     * ErrorHandleSubscriber here.
     */
    RxErrorHandler rxErrorHandler;
    Application application;

    /**
     * Package-private; QuariTroPresenter_Factory calls this and sets both fields afterwards.
     */
    QuariTroPresenter(QuariTroModelApi model, QuariTroView rootView) {
        super(model, rootView);
    }


    /**
     * 查询病区配送的药品信息
     * @param billNo
     */
    public void loadBillDrugInfo(String billNo){
        String nurseId = AppConstants.getDoctorHisId();
        String nurseName = AppConstants.getDoctorName();
        String hoscode = AppConstants.getAppId();
        // The first subscribeOn(io) decides where the request runs. The second
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main
        // thread. doFinally hides the dialog on success, on error and on disposal.
        mModel.queryBillDrugInfo(billNo, nurseId, nurseName, hoscode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<BillDrugInfo>>(rxErrorHandler) {
                    @Override
                    public void onNext(Result<BillDrugInfo> resultModel) {
                        BillDrugInfo drugInfo =resultModel.getData();
                        // A failed result is still displayed when it carries a non-empty drug
                        // list, so partial data wins over the error; only a failure with no drugs
                        // shows the result message.
                        if(!resultModel.isSuccessful()){
                            if(drugInfo == null || drugInfo.getDrugApplyInfoList() == null || drugInfo.getDrugApplyInfoList().isEmpty()){
                                mRootView.showError(resultModel.getMessage());
                            }else{
                                DrugItem.setDrugListGroup(drugInfo.getDrugApplyInfoList());
                                mRootView.showBillDrugInfo(drugInfo, billNo);
                            }
                        }else{
                            // A successful result with null data shows nothing and raises no
                            // error. An empty list is passed on and rejected by the view.
                            if(drugInfo != null){
                                DrugItem.setDrugListGroup(drugInfo.getDrugApplyInfoList());
                                mRootView.showBillDrugInfo(drugInfo, billNo);
                            }
                        }
                    }
                });
    }

    public void loadDispenseBills(String billNo){
        String nurseId = AppConstants.getDoctorHisId();
        String nurseName = AppConstants.getDoctorName();
        String hoscode = AppConstants.getAppId();
        mModel.queryDispenseBills(billNo, nurseId, nurseName, hoscode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<List<DrugDispenseBillBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(Result<List<DrugDispenseBillBean>> result) {
                        // The whole Result is forwarded, and the view chooses between the failure
                        // message, the not-found message and launching the list screen.
                        mRootView.showDispenseBills(result, billNo);
                    }
                });
    }

    /**
     * Unlike the other two loads, the request object is built here instead of in the model.
     */
    public void acceptEvlaZa(final String billNo){
        EvlaZaAcceptParam renmeDorParam = new EvlaZaAcceptParam();
        renmeDorParam.setBillNo(billNo);
        renmeDorParam.setGroupCode(AppConstants.getAppId());
        renmeDorParam.setProcessingNurseId(AppConstants.getDoctorHisId());
        renmeDorParam.setProcessingNurseName(AppConstants.getDoctorName());
        mModel.submitEvlaZaAccept(renmeDorParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<EvlaZaInfoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(Result<EvlaZaInfoBean> resultModel) {
                        // On failure the message is shown first, and any returned data still opens
                        // the check screen. On success, null data reaches the view, which ignores
                        // it.
                        if(resultModel.isSuccessful()){
                            mRootView.showEvlaZaInfo(resultModel.getData(), billNo);
                        }else{
                            mRootView.showError(resultModel.getMessage());
                            if(resultModel.getData() != null){
                                mRootView.showEvlaZaInfo(resultModel.getData(), billNo);
                            }
                        }
                    }
                });
    }
}
