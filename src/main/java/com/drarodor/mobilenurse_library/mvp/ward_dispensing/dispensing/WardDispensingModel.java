/*
 * Data source for the dispensing presenter. On each call it obtains a Retrofit service from the
 * repository manager and returns that service's Observable without subscribing to it. Submitting
 * posts the whole dispensing list to DrugApi.dosing. A query looks up orders by barcode and
 * location code, adding the app id and the current user's HIS id and passing an empty string as
 * the first argument.
 */
package com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;

import io.reactivex.Observable;

import app.api.DrugApi;
import app.api.OrderApi;

import app.dictcache.AppConstants;

import java.util.List;

import ward.dispensing.mvp.DispensingService;

@ActivityScope
public class WardDispensingModel extends BaseModel implements DispensingService {
    public WardDispensingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<WardDispensing>>> submitDispensing(List<WardDispensing> dispensings) {
        DrugApi drugApi = mRepositoryManager.obtainRetrofitService(DrugApi.class);
        return drugApi.dosing(dispensings);
    }

    @Override
    public Observable<Result<List<Order>>> queryOrders(String barCode, String locationCode) {
        OrderApi orderApi = mRepositoryManager.obtainRetrofitService(OrderApi.class);
        return orderApi.getPatientPerformOrdersByBarCode("", barCode, locationCode, AppConstants.getAppId(), AppConstants.getDoctorHisId());
    }
}
