/*
 * Supplies the two network calls that WardRoundRecordPresenter uses through WardRoundModel2: the
 * room dictionary and a page of ward round records. Each method gets the WardPatrolApi Retrofit
 * service from the repository manager and returns its Observable unchanged, so threading and error
 * handling are left to the caller.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import app.api.WardPatrolApi;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TimeIntervalQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardRoundQuery;
import le.WardRoundModel2;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class WardRoundRecordModel extends BaseModel implements WardRoundModel2 {

    public WardRoundRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<CommonKeyValue>>> fetchTimeIntervalKeyValues(TimeIntervalQuery query) {
        // The TimeIntervalQuery goes straight to getWardPatrolRoomNoDict. Its key-value result is
        // what the activity shows in the room dialog.
        return mRepositoryManager
                .obtainRetrofitService(WardPatrolApi.class)
                .getWardPatrolRoomNoDict(query);
    }

    @Override
    public Observable<Result<List<WardRoundMode>>> fetchWardRounds(WardRoundQuery query) {
        // The whole WardRoundQuery is sent to getWardPatrolList, including its paging, date
        // bounds, room numbers and nurse id.
        return mRepositoryManager
                .obtainRetrofitService(WardPatrolApi.class)
                .getWardPatrolList(query);
    }
}
