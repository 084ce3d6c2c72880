/*
 * Turns the presenter's delivery-list requests into network calls. Each method gets the DrugApi
 * Retrofit service from the repository manager at call time and returns its Observable without
 * changes. Submitting a delivery and loading a list take the same parameter type.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryListParam;

import io.reactivex.Observable;

import app.api.DrugApi;

import lanrevel.mvp.LanreVelPIVASModelContract;

@ActivityScope
public class LanreVelPIVASModel extends BaseModel implements LanreVelPIVASModelContract {

    public LanreVelPIVASModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Submits a delivery and returns a Result with no typed data.
     */
    @Override
    public Observable<Result> submitDeliveryList(DrugDeliveryListParam param) {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).deliveryDrug(param);
    }

    /**
     * Loads a delivery list; the activity's showDeliveryList checks the Result's data for null and
     * for being PIVAS.
     */
    @Override
    public Observable<Result<DrugDeliveryListInfoBean>> loadDrugDeliveryList(DrugDeliveryListParam param) {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).getDeliveryDrugBillInfo(param);
    }
}
