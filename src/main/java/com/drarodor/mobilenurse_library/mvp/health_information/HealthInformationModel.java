/*
 * Model for the health-information screen. It fetches the category list through the HealthEduApi
 * service, which it gets from the repository manager; each entry may hold children.
 */
package com.drarodor.mobilenurse_library.mvp.health_information;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.HealthInformationBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.api.HealthEduApi;

import healthinformation.HealthInformationListModel;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class HealthInformationModel extends BaseModel implements HealthInformationListModel {

    public HealthInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<HealthInformationBean>>> getHealthInformation() {
        // Nothing here subscribes or picks threads; the presenter does both.
        return mRepositoryManager.obtainRetrofitService(HealthEduApi.class)
                .getHealthConsultationList();
    }

}
