/*
 * Gives the milk detail presenter its three requests, for the operation dictionary, a record
 * lookup and a status change, each taken from the NorneRelApi service.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.detail;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import app.api.NorneRelApi;

import java.util.List;

import briraria.NorneRelModelApi;

/**
 * Each call builds a fresh request through the repository's Retrofit service for NorneRelApi; no
 * result is cached here.
 */
@ActivityScope
public class NorneRelDetailModel extends BaseModel implements NorneRelModelApi {
    public NorneRelDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no parameters; the presenter passes the result straight to showOperationDicts.
     */
    @Override
    public Observable<Result<List<NorneRelOperationDict>>> queryOperationDicts() {
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class).fetchMilkOperationDict();
    }

    /**
     * The query object from the presenter carries the app id as group code and the record id, and
     * is sent unchanged.
     */
    @Override
    public Observable<Result<NorneRelAndPatientBean>> queryNorneRel(NorneRelQuery query) {
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class).fetchMilkInfo(query);
    }

    /**
     * The response is an untyped Result; the view only checks its success flag and message.
     */
    @Override
    public Observable<Result> updateNorneRelStatus(NorneRelStatusUpdateParam updateParam) {
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class).manageMilk(updateParam);
    }
}
