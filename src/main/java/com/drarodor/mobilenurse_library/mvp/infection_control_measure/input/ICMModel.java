/*
 * Data layer for the infection-control measure screen. Each method obtains the
 * InfectionMeasuresApi Retrofit service from the repository manager and returns its Observable
 * without subscribing. A request runs only when ICMPresenter subscribes, and the presenter also
 * chooses the threads and error handling.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.input;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.ICMItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ICMInputQuery;

import io.reactivex.Observable;

import app.api.InfectionMeasuresApi;

import java.util.List;

import icm.factory.IcmModelContract;

/**
 * One instance per activity component.
 */
@ActivityScope
public class ICMModel extends BaseModel implements IcmModelContract {
    public ICMModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<TorteNiaInspectionRecentBean>> queryRecentIcm(TorteNiaInspectionRecentQuery params) {
        // The service is requested from the repository manager on every call; any caching is left
        // to that manager.
        return mRepositoryManager.obtainRetrofitService(InfectionMeasuresApi.class)
                .getRecentMeasuresInfoOfPatient(params);
    }

    @Override
    public Observable<Result> submitIcmItems(List<ICMItem> data) {
        return mRepositoryManager.obtainRetrofitService(InfectionMeasuresApi.class)
                .saveMeasuresInfo(data);
    }

    @Override
    public Observable<Result<TorteNiaInspectionItemAndPatientBean>> queryIcmItemAndPatient(ICMInputQuery params) {
        // One response carries both the measure items and the patient. The activity splits them
        // between the list and the card.
        return mRepositoryManager.obtainRetrofitService(InfectionMeasuresApi.class)
                .getMeasuresStyleDictAndPatientInfo(params);
    }
}
