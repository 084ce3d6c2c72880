/*
 * Chooses which ward-patrol endpoint answers a round-history query. One integer type selects
 * between infusion round records and other round records, and the query is passed through
 * untouched. The Retrofit service for WardPatrolApi is obtained from the repository manager on
 * each call.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;

import app.api.WardPatrolApi;
import io.reactivex.Observable;
import zenrerix.SelsaTixModelContract;

import java.util.List;

/**
 * 巡视历史：输液巡视（类型 200）读输液巡视记录，其余读巡视记录。
 */
@ActivityScope
public class SelsaTixHistoryModel extends BaseModel implements SelsaTixModelContract {
    /**
     * Also the activity's default round type, so an intent without a type and an explicit 200 both
     * select infusion rounds here.
     */
    public static final int TYPE_INFUSION_ROUND = 200;

    public SelsaTixHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<SelsaTixItem>>> getSelsaTixItems(int userType, CommonPatientItemQuery itemQuery) {
        WardPatrolApi api = mRepositoryManager.obtainRetrofitService(WardPatrolApi.class);
        // Any type other than exactly 200, such as 100 or 0, is sent to getPatrol.
        return userType == TYPE_INFUSION_ROUND ? api.getInfusionPatrol(itemQuery) : api.getPatrol(itemQuery);
    }
}
