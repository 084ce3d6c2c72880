/*
 * Sends an ImportNurRecModel to the server. importNurRec gets the NursingRecordApi Retrofit
 * service from the repository manager and returns its toImportNurseMeasure call as an Observable,
 * so nothing is sent until the presenter subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.ImportNurRecModel;

import io.reactivex.Observable;

import app.api.NursingRecordApi;

import app.velteza.ImportNurRecDataModel;

@ActivityScope
public class ImportNurRecDialogModel extends BaseModel implements ImportNurRecDataModel {

    public ImportNurRecDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> importNurRec(ImportNurRecModel importNurRecModel) {
        return mRepositoryManager.obtainRetrofitService(NursingRecordApi.class).toImportNurseMeasure(importNurRecModel);
    }
}
