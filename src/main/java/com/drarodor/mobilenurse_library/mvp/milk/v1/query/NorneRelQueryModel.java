/*
 * Turns the screen's two data requests into Retrofit calls: each method fetches the NorneRelApi
 * service from the repository manager and returns the call's Observable unsubscribed, leaving
 * threading, subscription and error handling to the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.query;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import app.api.NorneRelApi;

import java.util.List;

import alnetix.NorneRelQueryModelContract;

@ActivityScope
public class NorneRelQueryModel extends BaseModel implements NorneRelQueryModelContract {
    
    public NorneRelQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<NorneRelBean>>> queryNorneRel(NorneRelQuery query) {
        return mRepositoryManager
                .obtainRetrofitService(NorneRelApi.class)
                .fetchMilkSummaryList(query);
    }

    @Override
    public Observable<Result<List<NorneRelQueryStatusDict>>> queryStatusDicts() {
        // Takes no arguments; the status list does not depend on the current query.
        return mRepositoryManager
                .obtainRetrofitService(NorneRelApi.class)
                .fetchMilkQueryStatusDict();
    }
}
