/*
 * Activity-scoped model that supplies the network calls for drug discharge, ward dosing and
 * checking. Each method gets a Retrofit service from the repository manager and returns that
 * service's Observable, so no request starts until something subscribes. queryPatientOrders also
 * transforms each result it emits by marking high-risk orders on every Order. The rest pass the
 * server result through unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PutDrugParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VerifyAfterPutDrugParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;

import io.reactivex.Observable;

import app.api.DrugApi;
import app.api.OrderApi;
import dordazo.DordaZoVerifyModelContract;
import app.dictcache.AppConstants;

import java.util.List;

@ActivityScope
public class DordaZoAndCheckModel extends BaseModel implements DordaZoVerifyModelContract {

    public DordaZoAndCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<PutDrugParam>> submitDordaZo(PutDrugParam submitParam) {
        // The parameter goes to the service unchanged, and the typed Result comes back as the
        // service emits it.
        return mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .drugDischarge(submitParam);
    }


    @Override
    public Observable<Result<List<WardDispensing>>> queryWardDispensing(List<WardDispensing> drugParamList) {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .dosing(drugParamList);
    }


    @Override
    public Observable<Result> submitWardDispensing(List<WardDispensing> drugParamList) {
        // The result is typed as a raw Result, so callers get no typed payload from this call.
        return mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .checkAfterDosing(drugParamList);
    }

    @Override
    public Observable<Result<List<Order>>> queryPatientOrders(String barcode, String patientType) {
        // The first argument is always an empty string. The app id and doctor HIS id are read from
        // AppConstants at the moment this method is called, not at subscription.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getPatientPerformOrdersByBarCode("", barcode, patientType, AppConstants.getAppId(),
                        AppConstants.getDoctorHisId())
                .map(DordaZoAndCheckModel::markHighRiskOrders);
    }

    /**
     * 通过数据判断哪些是高危医嘱
     */
    private static Result markHighRiskOrders(Result result) throws Exception {
        // Failed results, and results with null data, are passed on untouched.
        if (result.isSuccessful() && result.getData() != null) {
            // The cast assumes the data is a List of Order, as the queryPatientOrders signature
            // declares.
            for (Order order : (List<Order>) result.getData()) {
                order.buildHighRiskMedsType();
            }
        }
        // The same Result object is returned, and its orders are changed in place.
        return result;
    }


    @Override
    public Observable<Result<VerifyAfterPutDrugParam>> verifyAfterPutDrug(VerifyAfterPutDrugParam submitParam) {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .dischargeCheck(submitParam);
    }
}
