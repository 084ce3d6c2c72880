/*
 * Supplies the add screen's two network calls through the Retrofit service obtained from the
 * repository manager: one fetches the item dictionary and one posts the filled items.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.add;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.api.NorneRelApi;

import nornerel.add.NorneRelAddModel2;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class NorneRelAddModel extends BaseModel implements NorneRelAddModel2 {

    public NorneRelAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<Result<List<TourRecordViewItem>>> queryTourRecords() {
        // The returned Observable is not subscribed here. Threading, the loading dialog and error
        // handling are all set up by the presenter.
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class).fetchMilkSaveStyleDict();
    }

    @Override
    public Observable<Result> saveNurseRounds(List<SelsaTixItem> items) {
        // Posts the items exactly as the presenter built them from its list.
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class).saveMilk(items);
    }
}
