/*
 * Model that turns a patient record into a CommonPatientItemQuery and asks HealthEduApi for either
 * willingness assessment data or health education assessment data. Both methods fill the query the
 * same way, covering the time from the visit time up to the current moment, and differ only in the
 * endpoint they call.
 */
package com.drarodor.mobilenurse_library.mvp.health_education;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;

import io.reactivex.Observable;

import app.api.HealthEduApi;

import zallenix.HealthEduModelContract;

import java.util.Date;

@FragmentScope
public class HealthEduModel extends BaseModel implements HealthEduModelContract {
    public HealthEduModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<HealthEduMode>> loadHealthEduMode(Soldevik soldevik) {
        CommonPatientItemQuery queryBean = new CommonPatientItemQuery();
        queryBean.setBabyNo(soldevik.getBabyNo());
        queryBean.setPatientId(soldevik.getPatientId());
        queryBean.setVisitId(soldevik.getVisitId());
        queryBean.setVisitNo(soldevik.getVisitNo());
        // With no visit time the start is left null, so the query has only an upper bound, which
        // is the time this method is called.
        if (soldevik.getVisitTime() != null) {
            queryBean.setStartDateTime(new Date(soldevik.getVisitTime()));
        } else {
            queryBean.setStartDateTime(null);
        }
        queryBean.setStopDateTime(DateUtils.now());
        return mRepositoryManager.obtainRetrofitService(HealthEduApi.class)
                .getWillingnessAssessmentBasicInformation(queryBean);
    }

    @Override
    public Observable<Result<HealthEduMode>> queryHealthEduMode(Soldevik soldevik) {
        CommonPatientItemQuery queryBean = new CommonPatientItemQuery();
        queryBean.setBabyNo(soldevik.getBabyNo());
        queryBean.setPatientId(soldevik.getPatientId());
        queryBean.setVisitId(soldevik.getVisitId());
        queryBean.setVisitNo(soldevik.getVisitNo());
        if (soldevik.getVisitTime() != null) {
            queryBean.setStartDateTime(new Date(soldevik.getVisitTime()));
        } else {
            queryBean.setStartDateTime(null);
        }
        queryBean.setStopDateTime(DateUtils.now());
        return mRepositoryManager.obtainRetrofitService(HealthEduApi.class)
                .getHealthEduAssessmentBasicInformation(queryBean);
    }
}
