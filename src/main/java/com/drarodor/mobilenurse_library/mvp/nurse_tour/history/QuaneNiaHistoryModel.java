/*
 * Supplies the nursing-round history screen's network calls, each a thin pass-through to the
 * QuaneNiaApi Retrofit service obtained from the repository manager. Every method asks
 * mRepositoryManager for the service on each call and returns the API's Observable unchanged.
 * Threading, loading state and result checks are left to the presenter. One instance lives per
 * activity scope.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.history;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import app.quanenia.QuaneNiaHistoryModel2;

import app.api.QuaneNiaApi;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class QuaneNiaHistoryModel extends BaseModel implements QuaneNiaHistoryModel2 {

    public QuaneNiaHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<QuaneNiaHistoryBean>>> getHistoryList(QuaneNiaHistoryQuery historyQuery) {
        // Both history calls take the same query object; this one returns only the list, while
        // getHistoryAndPatient also returns patient data.
        return mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class).getZalroLiaList(historyQuery);
    }

    @Override
    public Observable<Result<QuaneNiaHistoryAndPatientBean>> getHistoryAndPatient(QuaneNiaHistoryQuery historyQuery) {
        return mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class).getZalroLiaListAndPatientInfo(historyQuery);
    }

    @Override
    public Observable<Result<List<QuaneNiaItemChoiceBean>>> getItemChoices() {
        return mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class).getItemDropDownBox();
    }

    @Override
    public Observable<Result> submitHistory(List<NordeVikHistoryItem> historyItems) {
        // Despite the submit name, the list goes to the API's deleteZalroLia call. The presenter
        // treats a successful Result as completion.
        return mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class).deleteZalroLia(historyItems);
    }
}
