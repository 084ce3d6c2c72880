/*
 * Serves as the data layer for the ward drug screen: each of its three methods obtains the DrugApi
 * service from the repository manager and returns that service's Observable for one request,
 * leaving threading and subscription to the caller. acceptEvlaZa maps to getEvlaZaBillInformation,
 * checkEvlaZa to checkEvlaZaBillInformation and confirmDrugDelivery to saveArrivePorter.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryArriveParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.EvlaZaAcceptParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.EvlaZaCheckParam;

import io.reactivex.Observable;

import app.api.DrugApi;

import javax.inject.Inject;

import evlaza.EvlaZaModel;

/**
 * Activity scope gives one model per activity component.
 */
@ActivityScope
public class EvlaZaCheckModel extends BaseModel implements EvlaZaModel {

    @Inject
    public EvlaZaCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<EvlaZaInfoBean>> acceptEvlaZa(EvlaZaAcceptParam acceptParam) {
        // The service is looked up on every call rather than cached in this class.
        return mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .getEvlaZaBillInformation(acceptParam);
    }

    @Override
    public Observable<Result<EvlaZaInfoBean>> checkEvlaZa(EvlaZaCheckParam checkParam) {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .checkEvlaZaBillInformation(checkParam);
    }

    @Override
    public Observable<Result> confirmDrugDelivery(DrugDeliveryArriveParam saveParam) {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .saveArrivePorter(saveParam);
    }

}
