/*
 * Fetches the patient transport list for a MeltaTecQuery through a Retrofit service taken from the
 * repository manager. It only builds the request; threading, lifecycle binding and error handling
 * are left to the presenter that subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.list;

import app.api.MeltaTecApi;
import app.meltaTec.MeltaTecModelApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * @description: (患者转运)
 */
@ActivityScope
public class MeltaTecModel extends BaseModel implements MeltaTecModelApi {

    public MeltaTecModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<MeltaTecInfoBean>>> queryPatientTransfers(MeltaTecQuery query) {
        // Returns a Retrofit Observable, so no request goes out until the presenter subscribes;
        // the whole query object is passed to fetchPatientTransportList.
        return mRepositoryManager.obtainRetrofitService(MeltaTecApi.class).fetchPatientTransportList(query);
    }

}
