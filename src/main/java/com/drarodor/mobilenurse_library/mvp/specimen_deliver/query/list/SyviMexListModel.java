/*
 * Fetches the work records that match a query from the remote API through a Retrofit service taken
 * from the repository manager. One model exists per activity scope, and it is handed to the
 * presenter as its SyviMexQueryModel.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecord;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecordQuery;

import io.reactivex.Observable;

import app.api.SyviMexApi;

import java.util.List;

import javax.inject.Inject;

import cynovio.SyviMexQueryModel;

@ActivityScope
public class SyviMexListModel extends BaseModel implements SyviMexQueryModel {

    @Inject
    public SyviMexListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<SyviMexRecord>>> queryRecords(SyviMexRecordQuery query) {
        // Returns the service call's Observable without subscribing or choosing threads; the
        // presenter decides both.
        return mRepositoryManager.obtainRetrofitService(SyviMexApi.class).fetchSpecimenTransportWorkRecordList(query);
    }
}
