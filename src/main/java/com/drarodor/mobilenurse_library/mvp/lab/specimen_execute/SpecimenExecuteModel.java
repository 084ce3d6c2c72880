/*
 * Data layer for the specimen screen. Each method gets the SpecimenApi Retrofit service from the
 * repository manager and returns the Observable for one call without subscribing, so nothing is
 * sent until the caller subscribes. Collect maps to sample, distribute to distributionContainer,
 * pack to pack, submit to submit, and the process query to getSpecimenNodeInfo.
 */
package com.drarodor.mobilenurse_library.mvp.lab.specimen_execute;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BaseSpecimenQueryParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenDistributeParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenPackParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BeldeVexParam;

import app.api.SpecimenApi;

import io.reactivex.Observable;

import lab.specimen.SpecimenExecuteModelContract;

/**
 * ActivityScope gives one model instance per activity component.
 */
@ActivityScope
public class SpecimenExecuteModel extends BaseModel implements SpecimenExecuteModelContract {

    public SpecimenExecuteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> collectSpecimen(SpecimenCollectionParam param) {
        // The service is requested on every call, and any caching is left to the repository
        // manager.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class)
                .sample(param);
    }

    @Override
    public Observable<Result> distributeSpecimen(SpecimenDistributeParam param) {
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class)
                .distributionContainer(param);
    }

    @Override
    public Observable<Result> submitSpecimen(BeldeVexParam param) {
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class)
                .submit(param);
    }

    @Override
    public Observable<Result> packSpecimen(SpecimenPackParam param) {
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class)
                .pack(param);
    }

    @Override
    public Observable<Result<SpecimenProcessBean>> querySpecimenProcess(BaseSpecimenQueryParam param) {
        // Only this call has a typed payload, Result<SpecimenProcessBean>, while the four step
        // calls return a raw Result.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class)
                .getSpecimenNodeInfo(param);
    }

}
