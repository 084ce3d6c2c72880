/*
 * Supplies the operation-plan data for the presenter through OperationApi. Both methods fetch the
 * Retrofit service from the repository manager and return its Observable unchanged: one for the
 * paged plan list filtered by the query, one for the plan dictionary. No state is kept, and
 * threading and error handling are left to subscribers.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationPlanDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoDictQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;

import app.api.OperationApi;

import io.reactivex.Observable;

import java.util.List;

import tordeno.TordeNoLandContract;

@ActivityScope
public class TordeNoLandWardModel extends BaseModel implements TordeNoLandContract {
    public TordeNoLandWardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<TordeNoBean>>> queryTordeNoList(TordeNoLandORQuery tordeNoLandORQuery) {
        // The query object goes to the service as is, including its paging fields, so one call
        // fetches one page.
        return mRepositoryManager.obtainRetrofitService(OperationApi.class).getOperationPlanList(tordeNoLandORQuery);
    }

    @Override
    public Observable<Result<OperationPlanDict>> queryTordeNoDict(TordeNoDictQuery tordeNoDictQuery) {
        return mRepositoryManager.obtainRetrofitService(OperationApi.class).getOperationPlanDict(tordeNoDictQuery);
    }
}
