/*
 * Serves the catheter management screen's data: each method gets the CatheterApi Retrofit service
 * from the repository manager and returns its Observable unchanged. Subscribing, threading and
 * error handling are therefore left to the caller.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.velteza;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.CatheterDict;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterRecord;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CatheterRecordQuery;

import app.catheter.CatheterManageContract;

import io.reactivex.Observable;

import app.api.CatheterApi;

import java.util.List;

@FragmentScope
public class CatheterManageModel extends BaseModel implements CatheterManageContract {

    /**
     * Hands the repository manager to BaseModel; the methods below reach it through
     * mRepositoryManager.
     */
    public CatheterManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<CatheterDict>>> getCatheterDicts() {
        return mRepositoryManager.obtainRetrofitService(CatheterApi.class).getCatheterTypeList();
    }

    @Override
    public Observable<Result<CatheterRecord>> getCatheterRecord(String catheterRecId, String inhospitalNumber) {
        // The record id and inpatient number are passed through as given, with no check here for
        // empty or null values.
        return mRepositoryManager.obtainRetrofitService(CatheterApi.class).getCatheterAssessmentBasicInformation(catheterRecId, inhospitalNumber);
    }


    @Override
    public Observable<Result<List<CatheterRecord>>> queryCatheterRecords(CatheterRecordQuery query) {
        // The whole query object goes to the API as it is.
        return mRepositoryManager.obtainRetrofitService(CatheterApi.class).getCatheterRecordBasicInformation(query);
    }

}
