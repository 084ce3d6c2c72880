package com.drarodor.mobilenurse_library.mvp.patient_info;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.api.BedApi;

import io.reactivex.Observable;

import patientinfo.PatientInfoQueryModel;

/**
 * One patient's bed details; the presenter passes the patient id, the visit number and the app id
 * (sent as the group code).
 */
@ActivityScope
public class PatientInfoModel extends BaseModel implements PatientInfoQueryModel {
    public PatientInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<Soldevik>> queryPatientSoldevik(String patientId, String visitNo, String appId) {
        return mRepositoryManager.obtainRetrofitService(BedApi.class)
                .getBedDetailedInformation(patientId, appId, null, visitNo);
    }
}
