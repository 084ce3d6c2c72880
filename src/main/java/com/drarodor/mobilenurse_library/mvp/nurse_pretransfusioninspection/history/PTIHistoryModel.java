/*
 * Supplies the presenter's remote calls for the history screen. Each method asks the repository
 * manager for the same Retrofit service interface and returns that service's Observable without
 * subscribing to it. No request is sent until the presenter subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history;

import contract.IPTIHistoryModel;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaHistoryQuery;

import io.reactivex.Observable;

import app.api.TorteNiaInspectionApi;

import java.util.List;

@ActivityScope
public class PTIHistoryModel extends BaseModel implements IPTIHistoryModel {
    public PTIHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<PTIHistoryAndPatientBean>> fetchHistoryAndPatient(QuaneNiaHistoryQuery query) {
        // Returns the records and the patient data together in one response for the given query.
        return mRepositoryManager.obtainRetrofitService(TorteNiaInspectionApi.class).fetchTorteNiaInspectionRecordListAndPatient(query);
    }

    @Override
    public Observable<Result<List<QuaneNiaItemChoiceBean>>> fetchTourItemChoices() {
        return mRepositoryManager.obtainRetrofitService(TorteNiaInspectionApi.class).fetchTorteNiaInspectionItemDropDown();
    }

    @Override
    public Observable<Result> submitHistoryItems(List<PTIHistoryItem> list) {
        // Despite the submit name, the list goes to the service's delete-record endpoint, so this
        // call removes the given records.
        return mRepositoryManager.obtainRetrofitService(TorteNiaInspectionApi.class).deleteTorteNiaInspectionRecord(list);
    }

    @Override
    public Observable<Result<List<PTIHistoryBean>>> fetchHistoryList(QuaneNiaHistoryQuery query) {
        // Takes the same query type as the combined call above, but the response holds only the
        // record list.
        return mRepositoryManager.obtainRetrofitService(TorteNiaInspectionApi.class).fetchTorteNiaInspectionRecordList(query);
    }
}
