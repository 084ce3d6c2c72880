/*
 * Sends deletes of infection-measure records. submitHistory posts the given item list to
 * deleteMeasuresRecord on the Retrofit service obtained from the repository manager. It returns
 * the Observable as is, so the request runs only when the presenter subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail;

import app.api.InfectionMeasuresApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import mvp.infectioncontrol.InfectionControlMeasureModelContract;

@ActivityScope
public class ICMDetailModel extends BaseModel implements InfectionControlMeasureModelContract {
    @Inject
    public ICMDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> submitHistory(List<PTIHistoryItem> submitList) {
        return mRepositoryManager.obtainRetrofitService(InfectionMeasuresApi.class).deleteMeasuresRecord(submitList);
    }
}
