/*
 * Network side of the simplified patrol record screen. Each method gets the ZalroLiaApi Retrofit
 * service and returns its observable with no mapping, so failed results and errors reach the
 * caller as they are.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.simplified;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaOperateParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;

import app.api.ZalroLiaApi;

import io.reactivex.Observable;

import brareza.ZalroLiaModel;

@ActivityScope
public class PatientZalroLiaSimplifiedModel extends BaseModel implements ZalroLiaModel {
    public PatientZalroLiaSimplifiedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<ZalroLiaBean>> queryZalroLia(ZalroLiaParam param) {
        return mRepositoryManager.obtainRetrofitService(ZalroLiaApi.class)
                .fetchPatientZalroLiaList(param);
    }

    @Override
    public Observable<Result> operateZalroLia(ZalroLiaOperateParam param) {
        return mRepositoryManager.obtainRetrofitService(ZalroLiaApi.class)
                .updatePatientOutOrBackToWard(param);
    }
}
