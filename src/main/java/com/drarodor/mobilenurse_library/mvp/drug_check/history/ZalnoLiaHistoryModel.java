/*
 * Fetches one page of drug-check record summaries by passing the paging query to DrugApi through
 * the repository manager's Retrofit service.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check.history;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaRecordQuery;

import app.api.DrugApi;
import app.zalnolia.di.ZalnoLiaHistoryModel2;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class ZalnoLiaHistoryModel extends BaseModel implements ZalnoLiaHistoryModel2 {
    public ZalnoLiaHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The query is sent as is, so its current page index decides which page comes back; callers
     * must set it before the request runs.
     */
    @Override
    public Observable<Result<List<ZalnoLiaRecord>>> queryZalnoLiaRecords(ZalnoLiaRecordQuery query) {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).getZalnoLiaRecordBasicInformation(query);
    }
}
