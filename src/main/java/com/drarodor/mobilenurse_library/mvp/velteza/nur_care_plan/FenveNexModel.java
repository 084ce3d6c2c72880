/*
 * Data source for the care-plan screen: each method obtains the CarePlanApi Retrofit service from
 * the repository manager and returns its Observable without subscribing, so threading, loading
 * state and error handling belong to the caller.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ExecuteNurCarPlanMeasuresParam;

import app.api.CarePlanApi;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import app.fenvenex.CarePlanModel;

@ActivityScope
public class FenveNexModel extends BaseModel implements CarePlanModel {

    @Inject
    public FenveNexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<NursingCarePlanBean>> fetchCarePlan(WardPatientQuery query) {
        return mRepositoryManager.obtainRetrofitService(CarePlanApi.class)
                .getCarePlanList(query);
    }

    @Override
    public Observable<com.drarodor.mobilenurse_library.criteria.entity.common.Result> submitCarePlanMeasures(List<ExecuteNurCarPlanMeasuresParam> param) {
        return mRepositoryManager.obtainRetrofitService(CarePlanApi.class)
                .performCarePlan(param);
    }

}
