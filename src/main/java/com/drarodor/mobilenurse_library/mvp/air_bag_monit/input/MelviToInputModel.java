/*
 * Turns each presenter request into a call on the Retrofit MelviToApi service held by the
 * repository manager. It returns the service's Observable as is and picks no threads; the
 * presenter adds schedulers, lifecycle binding and error handling.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.input;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToLastTimeBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaInputQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaRecentlyQuery;

import io.reactivex.Observable;

import java.util.List;

import app.api.MelviToApi;

import app.mvp.melvito.MelviToInputModel2;

/**
 * 气囊压力表监测录入
 */
public class MelviToInputModel extends BaseModel implements MelviToInputModel2 {

    public MelviToInputModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<TourRecordViewItem>>> queryTourRecords(QuaneNiaInputQuery query) {
        // Fetches the form rows for the query's group, nurse and patient.
        return mRepositoryManager.obtainRetrofitService(MelviToApi.class)
                .fetchAirbagMeasurementStyle(query);
    }

    @Override
    public Observable<Result<MelviToLastTimeBean>> queryRecentMelviTo(QuaneNiaRecentlyQuery query) {
        // Fetches the latest airbag pressure measurement for the patient in the query.
        return mRepositoryManager.obtainRetrofitService(MelviToApi.class)
                .fetchLastAirbagPressureMeasurement(query);
    }

    @Override
    public Observable<Result> saveNurseRounds(List<SelsaTixItem> items) {
        // Saves the built record items in one request; the Result says whether the save succeeded.
        return mRepositoryManager.obtainRetrofitService(MelviToApi.class)
                .saveAirbagPressureMeasurement(items);
    }
}
