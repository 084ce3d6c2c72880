/*
 * Carries out both LanreVelApi calls as Retrofit requests on DrugApi, fetching the service from
 * the repository manager on each call. submitDrugDelivery sends the parameter through
 * deliveryDrug, and queryDrugDeliveryList sends it through getDeliveryDrugBillInfo. Both take a
 * DrugDeliveryListParam and return an Observable that is not subscribed here.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.Inp;

import app.lanrevel.mvp.LanreVelApi;
import app.api.DrugApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryListParam;

import io.reactivex.Observable;

@ActivityScope
public class LanreVelInpModel extends BaseModel implements LanreVelApi {

    public LanreVelInpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> submitDrugDelivery(DrugDeliveryListParam param) {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).deliveryDrug(param);
    }

    @Override
    public Observable<Result<DrugDeliveryListInfoBean>> queryDrugDeliveryList(DrugDeliveryListParam param) {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).getDeliveryDrugBillInfo(param);
    }
}
