/*
 * Remote data source for the infection-control history screen: each method obtains the
 * InfectionMeasuresApi Retrofit service from the repository manager and returns that service
 * call's Observable unchanged. No threading, caching or result checking happens here; the
 * presenter chooses the schedulers and inspects each Result.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.history;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ICMHistoryQuery;

import app.api.InfectionMeasuresApi;
import app.infection.history.ICMHistoryRepository;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class ICMHistoryModel extends BaseModel implements ICMHistoryRepository {

    /**
     * BaseModel keeps the repository manager as mRepositoryManager, which every method below uses
     * to reach the API.
     */
    public ICMHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> saveHistoryItems(List<PTIHistoryItem> history) {
        return mRepositoryManager
                .obtainRetrofitService(InfectionMeasuresApi.class)
                .deleteMeasuresRecord(history);
    }

    @Override
    public Observable<Result<List<PTIHistoryBean>>> queryHistories(ICMHistoryQuery query) {
        return mRepositoryManager
                .obtainRetrofitService(InfectionMeasuresApi.class).getInfectionMeasuresRecordList(query);
    }

    @Override
    public Observable<Result<List<QuaneNiaItemChoiceBean>>> loadTourItemChoices() {
        return mRepositoryManager
                .obtainRetrofitService(InfectionMeasuresApi.class).getMeasuresItemDropDownBox();
    }

    @Override
    public Observable<Result<PTIHistoryAndPatientBean>> queryHistoryAndPatient(ICMHistoryQuery query) {
        return mRepositoryManager
                .obtainRetrofitService(InfectionMeasuresApi.class).getMeasuresRecordListAndPatientInfo(query);
    }
}
