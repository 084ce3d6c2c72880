/*
 * Fetches the in-department transfer records for a query param. It gets the AssessmentApi Retrofit
 * service from the repository manager and calls its in-department assessment list endpoint. The
 * Observable is returned without schedulers, so the presenter decides threading.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept.transfer;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.SolriFenRecordParam;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.SolriFenRecordBean;

import app.api.AssessmentApi;

import io.reactivex.Observable;

import solrifen.SolriFenRecordModelApi;

/**
 * The in-department transfer records: the assessments listed for the patient's in-department stay.
 */
@ActivityScope
public class SolriFenRecordModel extends BaseModel implements SolriFenRecordModelApi {
    public SolriFenRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<SolriFenRecordBean>> querySolriFenRecords(SolriFenRecordParam param) {
        // The service is obtained on every call; the repository manager supplies it, and the
        // request runs only when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(AssessmentApi.class)
                .fetchInDeptInfoAssessmentList(param);
    }
}
