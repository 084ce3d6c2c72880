/*
 * Supplies the single data call of the detail screen. submitTourHistory obtains the QuaneNiaApi
 * Retrofit service from the repository manager, sends the given entries through deleteZalroLia,
 * and returns the server's Result as an Observable. It sets no schedulers, so the presenter
 * chooses the threads.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.detail;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import io.reactivex.Observable;

import app.api.QuaneNiaApi;
import nordevik.NordeVikHistoryModel;

import java.util.List;

@ActivityScope
public class QuaneNiaDetailModel extends BaseModel implements NordeVikHistoryModel {

    public QuaneNiaDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> submitTourHistory(List<NordeVikHistoryItem> items) {
        return mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class).deleteZalroLia(items);
    }
}
