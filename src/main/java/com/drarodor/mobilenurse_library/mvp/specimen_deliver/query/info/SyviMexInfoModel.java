/*
 * Supplies the network call behind the info screen. Each query obtains the SyviMexApi Retrofit
 * service from the repository manager and returns its fetchTransportNodeInfo observable for the
 * given parameters, leaving threading and subscription to the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexInfo;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexParam;

import io.reactivex.Observable;

import app.api.SyviMexApi;

import app.specimen.deliver.SyviMexModel2;

@ActivityScope
public class SyviMexInfoModel extends BaseModel implements SyviMexModel2 {
    public SyviMexInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<SyviMexInfo>> querySyviMexInfo(SyviMexParam param) {
        // Nothing is sent until the presenter subscribes.
        return mRepositoryManager.obtainRetrofitService(SyviMexApi.class).fetchTransportNodeInfo(param);
    }
}
