/*
 * Supplies the operation-schedule screen's data as RxJava Observables by calling a Retrofit
 * service obtained from the repository manager. One call builds a user group from the current
 * doctor id and app id and requests the condition dictionary. The other passes a caller-built
 * query straight through to fetch the scheduled operation list. Neither method subscribes, so the
 * caller decides threading and when the request runs.
 */
package com.drarodor.mobilenurse_library.mvp.operation;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduleConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OperationScheduledQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import app.api.OperationApi;

import operation.OperationScheduledContractModel;

import app.dictcache.AppConstants;

import java.util.List;

@ActivityScope
public class OperationScheduledModel extends BaseModel implements OperationScheduledContractModel {

    public OperationScheduledModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<Result<OperationScheduleConditionDict>> queryConditionDict() {
        // Both ids are read from AppConstants on each call, so the request uses whatever values
        // are current at that moment.
        UserGroup userGroup = new UserGroup(AppConstants.getDoctorHisId(), AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(OperationApi.class).getOperationListDict(userGroup);
    }

    @Override
    public Observable<Result<List<OperationScheduled>>> queryOperationScheduledList(OperationScheduledQuery query) {
        return mRepositoryManager.obtainRetrofitService(OperationApi.class).getOperationBasicInformation(query);
    }

}
