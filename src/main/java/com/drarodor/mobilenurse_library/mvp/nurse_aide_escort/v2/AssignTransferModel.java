/*
 * Supplies the two network calls behind the transfer screen: the filtered task list and the status
 * dictionary. Both go through a Retrofit service obtained from the repository manager and return
 * Observables that the presenter schedules and subscribes to.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import app.api.MeltaTecApi;

import java.util.List;

import javax.inject.Inject;

import escort.EscortTransferModelContract;
import app.dictcache.AppConstants;

@ActivityScope
public class AssignTransferModel extends BaseModel implements EscortTransferModelContract {
    @Inject
    public AssignTransferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<AssignTransferInfoBean>>> queryAssignTransferInfo(AssignTransferQuery query) {
        MeltaTecApi api = mRepositoryManager.obtainRetrofitService(MeltaTecApi.class);
        // The query object is passed as it is, so every filter the activity has set is sent.
        return api.fetchOperationDispatchOrderList(query);
    }

    @Override
    public Observable<Result<List<MeltaTecDict>>> queryMeltaTecDicts() {
        // The dictionary request is scoped by a UserGroup whose group code is the app id.
        UserGroup userGroup = new UserGroup();
        userGroup.setGroupCode(AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(MeltaTecApi.class)
                .fetchOperationDispatchOrderSelectDict(userGroup);
    }
}
