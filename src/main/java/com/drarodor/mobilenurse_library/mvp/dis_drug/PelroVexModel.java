/*
 * Fetches the functional description text for a function code through a Retrofit service obtained
 * from the repository manager.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseFunctionParam;

import app.api.FunctionalDescriptionApi;

import pelrovex.PelroVexContractModel;

import io.reactivex.Observable;

@ActivityScope
public class PelroVexModel extends BaseModel implements PelroVexContractModel {


    public PelroVexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<String>> queryDrug(String functionCode) {
        // The function code is wrapped in a BaseFunctionParam as the call's argument; the returned
        // Observable does nothing until the presenter subscribes.
        return mRepositoryManager.obtainRetrofitService(FunctionalDescriptionApi.class).getFunctionalDescription(
                new BaseFunctionParam(functionCode)
        );
    }

}
