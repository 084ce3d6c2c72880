package com.drarodor.mobilenurse_library.mvp.critical_value;

import app.api.ToDoTaskApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.CriticalValueInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CriticalValueProcessParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.IdParam;

import criticalvalue.factory.CriticalValueModelContract;

import io.reactivex.Observable;

/**
 * 危急值通知单
 */
@ActivityScope
public class CriticalValueModel extends BaseModel implements CriticalValueModelContract {

    public CriticalValueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> submitCriticalValueProcess(CriticalValueProcessParam param) {
        // The submit call returns a raw Result with no typed data.
        return mRepositoryManager.obtainRetrofitService(ToDoTaskApi.class).confirmCriticalValue(param);
    }

    @Override
    public Observable<Result<CriticalValueInfoBean>> queryCriticalValueInfo(String criticalValueId) {
        // The plain id string is wrapped in an IdParam request body.
        return mRepositoryManager.obtainRetrofitService(ToDoTaskApi.class).getCriticalValueInfo(new IdParam(criticalValueId));
    }
}
