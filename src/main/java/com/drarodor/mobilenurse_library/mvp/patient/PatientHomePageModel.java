/*
 * Gives the patient home page its two server calls, both through the bed API's Retrofit service
 * obtained from the repository manager: uploading the patient's head image and loading the bed's
 * detailed information.
 */
package com.drarodor.mobilenurse_library.mvp.patient;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PatientHeadParam;

import io.reactivex.Observable;

import app.api.BedApi;
import app.network4.JsonRequestBody;

import javax.inject.Inject;

import patienthome.PatientHomeModelContract;

/**
 * Model of the patient home page: uploads the patient's head image and loads the bed detail card.
 */
@ActivityScope
public class PatientHomePageModel extends BaseModel implements PatientHomeModelContract {

    /**
     * Created by injection with the shared repository manager; it keeps no state of its own.
     */
    @Inject
    public PatientHomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> submitPatientHead(PatientHeadParam patientHeadParam) {
        // Returns the Result without its data type, so callers can read only its status and
        // message.
        return mRepositoryManager.obtainRetrofitService(BedApi.class).uploadPatientHead(patientHeadParam);
    }

    @Override
    public Observable<Result<PatientDetails>> loadPatientDetails(JsonRequestBody jsonRequestBody) {
        // The request body is built by the caller and sent as it is.
        return mRepositoryManager.obtainRetrofitService(BedApi.class).getHiNurseBedDetailedInfo(jsonRequestBody);
    }
}
