/*
 * Supplies the two network calls the home presenter needs: fetching the pharmacy list and fetching
 * a delivery bill for a request parameter. Each method gets the DrugApi Retrofit service from the
 * repository manager and returns its Observable without changing it, so subscribing and threading
 * are left to the caller.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.home;

import lanrevel.LanreVelModel;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PharmacyBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryListParam;

import io.reactivex.Observable;

import app.api.DrugApi;

import java.util.List;

@ActivityScope
public class LanreVelHomeModel extends BaseModel implements LanreVelModel {

    public LanreVelHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<PharmacyBean>>> queryPharmacyList() {
        // The service is fetched on every call, so any reuse of the service instance is up to the
        // repository manager.
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).getPharmacyList();
    }

    @Override
    public Observable<Result<DrugDeliveryListInfoBean>> queryDrugDeliveryList(DrugDeliveryListParam param) {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).getDeliveryDrugBillInfo(param);
    }
}
