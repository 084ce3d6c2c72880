/*
 * Supplies the reception presenter with its two network calls. Each method gets the VisitApi
 * Retrofit service from the repository manager and returns its Observable unchanged. No request
 * parameters are altered here, and no request goes out until a caller subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.visitor_reception;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.VisitReceptionInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ConfirmVisitParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VisitReceptionInfoQuery;

import app.api.VisitApi;

import io.reactivex.Observable;

import visitor.VisitorReceptionContractModel;

@ActivityScope
public class VisitorReceptionModel extends BaseModel implements VisitorReceptionContractModel {

    public VisitorReceptionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> confirmVisit(ConfirmVisitParam param) {
        return mRepositoryManager.obtainRetrofitService(VisitApi.class).confirmVisit(param);
    }

    @Override
    public Observable<Result<VisitReceptionInfoBean>> queryVisitReceptionInfo(VisitReceptionInfoQuery query) {
        // The query object is passed straight through, so its id is whatever the activity last set
        // from a scan.
        return mRepositoryManager.obtainRetrofitService(VisitApi.class).getVisit(query);
    }

}
