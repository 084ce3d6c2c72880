/*
 * Fetches blood glucose chart data for a query. submitBloodGlucose passes the parameter to the
 * assessment API's basic-info call, using a Retrofit service from the repository manager, and
 * returns that Observable unchanged, leaving threading and error handling to the caller.
 */
package com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BloodGlucoseParam;

import app.api.AssessmentApi;

import bloodglucose.BloodGlucoseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BloodGlucoseChartModel extends BaseModel implements BloodGlucoseModel {
    @Inject
    public BloodGlucoseChartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<BloodGlucoseEntity>> submitBloodGlucose(BloodGlucoseParam bloodGlucoseParam) {
        return mRepositoryManager.obtainRetrofitService(AssessmentApi.class)
                .fetchBloodSugarAssessmentBasicInfo(bloodGlucoseParam);
    }
}
