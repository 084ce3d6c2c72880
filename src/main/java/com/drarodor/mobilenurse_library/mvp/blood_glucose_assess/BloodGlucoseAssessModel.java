/*
 * Supplies the glucose screen's data by passing a BloodGlucoseParam to the AssessmentApi service
 * from the repository manager and returning that service's Observable unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.blood_glucose_assess;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BloodGlucoseParam;

import app.api.AssessmentApi;
import bloodglucose.mvp.BloodGlucoseAssessModelContract;

import io.reactivex.Observable;

@ActivityScope
public class BloodGlucoseAssessModel extends BaseModel implements BloodGlucoseAssessModelContract {

    public BloodGlucoseAssessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Despite its name, this calls the service's fetch method for blood sugar assessment info,
     * adding no mapping or error handling, so the presenter receives the raw Result.
     */
    @Override
    public Observable<Result<BloodGlucoseEntity>> submitBloodGlucose(BloodGlucoseParam searchParam) {
        return mRepositoryManager
                .obtainRetrofitService(AssessmentApi.class)
                .fetchBloodSugarAssessmentBasicInfo(searchParam);
    }
}
