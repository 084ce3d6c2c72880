/*
 * Gives the vital signs history presenter its network calls: the vital sign dictionary, a history
 * query, and batch update and delete. Each method gets the VitalSignsApi Retrofit service from the
 * repository manager and returns that service's Observable unchanged. The model never subscribes,
 * schedules or caches, so the caller decides when requests run and on which threads.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;

import app.api.VitalSignsApi;

import io.reactivex.Observable;

import vitalsigns.VitalSignsHistoryModelContract;

import java.util.List;

/**
 * Activity scope gives one model instance per activity component.
 */
@ActivityScope
public class VitalSignsHistoryModel extends BaseModel implements VitalSignsHistoryModelContract {
    public VitalSignsHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<CommonItemChoiceBean>>> selectVitalSignsDict() {
        // The service is requested on every call, and the repository manager decides whether the
        // instance is reused.
        return mRepositoryManager.obtainRetrofitService(VitalSignsApi.class).selectVitalSignsDict();
    }

    @Override
    public Observable<Result> updateVitalSigns(List<VitalSignsItem> vitalSignsItems) {
        return mRepositoryManager.obtainRetrofitService(VitalSignsApi.class).updateVitalSigns(vitalSignsItems);
    }

    @Override
    public Observable<Result<List<VitalSignsItem>>> getVitalSigns(VitalSignsHistoryQuery vitalSignsHistoryQuery) {
        // The query object is sent to the API as given, with no checks or defaults added here.
        return mRepositoryManager.obtainRetrofitService(VitalSignsApi.class).getVitalSigns(vitalSignsHistoryQuery);
    }

    @Override
    public Observable<Result> deleteVitalSigns(List<VitalSignsItem> item) {
        // Takes a whole list, so several records are deleted in one request, and the result
        // carries no typed payload.
        return mRepositoryManager.obtainRetrofitService(VitalSignsApi.class).deleteVitalSigns(item);
    }
}
