/*
 * Supplies the nursing-measures query. It gets a Retrofit service for NursingRecordApi from the
 * repository manager and returns that call's observable unchanged, leaving threading and
 * subscription to the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.measures;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NursingMeasureParam;

import io.reactivex.Observable;

import app.api.NursingRecordApi;

import java.util.List;

import app.nursing.measures.NursingMeasuresModel;

@ActivityScope
public class NursingMeasuresDialogModel extends BaseModel implements NursingMeasuresModel {
    public NursingMeasuresDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<NursingMeasuresEntity>>> queryNursingMeasures(NursingMeasureParam param) {
        // Nothing is sent until the presenter subscribes to the returned observable.
        return mRepositoryManager.obtainRetrofitService(NursingRecordApi.class).getNurseMeasureValueList(param);
    }
}
