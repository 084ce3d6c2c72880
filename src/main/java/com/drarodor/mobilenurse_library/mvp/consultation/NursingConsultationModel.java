/*
 * Fetches consultation data for the presenter. It calls the consultation Retrofit service obtained
 * from the repository manager and returns that service's Observables as they are. Subscribing and
 * threading are left to the caller.
 */
package com.drarodor.mobilenurse_library.mvp.consultation;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.NursingConsultationConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.NursingConsultationItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NursingConsultationQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import app.api.ConsultationApi;
import app.dictcache.AppConstants;

import io.reactivex.Observable;

import java.util.List;

import mvp.consultation.NursingConsultationModelContract;

@ActivityScope
public class NursingConsultationModel extends BaseModel
        implements NursingConsultationModelContract {

    public NursingConsultationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<NursingConsultationItem>>> queryConsultations(NursingConsultationQuery query) {
       // Passes the activity's query object straight to getConsultationList.
       return mRepositoryManager.obtainRetrofitService(ConsultationApi.class).getConsultationList(query);
    }

    @Override
    public Observable<Result<NursingConsultationConditionDict>> queryConditionDict(String groupCode) {
        // The request body is built at call time from AppConstants.getDoctorHisId() and
        // AppConstants.getAppId().
        return mRepositoryManager.obtainRetrofitService(ConsultationApi.class).getConsultationDict(new UserGroup(AppConstants.getDoctorHisId(),AppConstants.getAppId()));
    }
}
