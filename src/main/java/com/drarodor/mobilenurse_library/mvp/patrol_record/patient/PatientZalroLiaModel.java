/*
 * Provides the patrol-record network calls for the patient screen by handing each parameter to a
 * Retrofit ZalroLiaApi service obtained from the repository manager. Both methods only build
 * Observables; the request runs when the presenter subscribes, and the caller chooses the threads.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.patient;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaOperateParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;

import app.api.ZalroLiaApi;

import io.reactivex.Observable;

import zalrolia.ZalroLiaModelApi;

/**
 * The patient's patrol records: queries them and sends a patient out of or back to the ward.
 */
@ActivityScope
public class PatientZalroLiaModel extends BaseModel implements ZalroLiaModelApi {
    public PatientZalroLiaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<ZalroLiaBean>> queryZalroLia(ZalroLiaParam param) {
        // The service is fetched from the repository manager on each call instead of being kept in
        // a field.
        return mRepositoryManager.obtainRetrofitService(ZalroLiaApi.class)
                .fetchPatientZalroLiaList(param);
    }

    @Override
    public Observable<Result> operateZalroLia(ZalroLiaOperateParam param) {
        return mRepositoryManager.obtainRetrofitService(ZalroLiaApi.class)
                .updatePatientOutOrBackToWard(param);
    }
}
