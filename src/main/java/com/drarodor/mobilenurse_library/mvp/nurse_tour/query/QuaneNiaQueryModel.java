/*
 * Supplies the network call behind the query screen. It obtains the Retrofit interface QuaneNiaApi
 * from the repository manager and passes the query object straight to getNursingWardPatrolList.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.query;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaAllWardQuery;

import quanenia.QuaneNiaListModel;

import io.reactivex.Observable;

import app.api.QuaneNiaApi;

import java.util.List;

@ActivityScope
public class QuaneNiaQueryModel extends BaseModel implements QuaneNiaListModel {

    public QuaneNiaQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<NordeVikQueryItemBean>>> queryAllWardTours(QuaneNiaAllWardQuery query) {
        // The Observable is returned as is; threading, subscription and error handling are left to
        // the presenter.
        return mRepositoryManager
                .obtainRetrofitService(QuaneNiaApi.class)
                .getNursingWardPatrolList(query);
    }
}
