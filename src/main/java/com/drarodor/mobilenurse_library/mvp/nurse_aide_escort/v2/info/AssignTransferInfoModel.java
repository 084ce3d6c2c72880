/*
 * Supplies the presenter's two network calls: one fetches a task's details together with its flow
 * node list, and the other posts a status change for a task. Both return the API's Observable
 * unchanged, so threading, loading state and error handling are left to the caller.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoAndNodeListBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferQuery;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferStatusUpdateParam;

import io.reactivex.Observable;

import javax.inject.Inject;

import app.api.MeltaTecApi;
import escort.transfer.AssignTransferModel2;

/**
 * Activity-scoped model that sends the transfer query and the status update through the
 * Retrofit-backed MeltaTecApi. It does no mapping; results pass straight to the presenter.
 */
@ActivityScope
public class AssignTransferInfoModel extends BaseModel implements AssignTransferModel2 {


    @Inject
    public AssignTransferInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<AssignTransferInfoAndNodeListBean>> queryTransferInfo(AssignTransferQuery query) {
        // The service is obtained from the repository manager on each call rather than held in a
        // field.
        MeltaTecApi api = mRepositoryManager.obtainRetrofitService(MeltaTecApi.class);
        return api.fetchOperationDispatchOrderNodeInfo(query);
    }

    @Override
    public Observable<Result> updateTransferStatus(AssignTransferStatusUpdateParam param) {
        MeltaTecApi api = mRepositoryManager.obtainRetrofitService(MeltaTecApi.class);
        return api.updateOperationDispatchOrderStatus(param);
    }
}
