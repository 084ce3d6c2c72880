/*
 * Supplies the two network calls behind the transfer detail screen: fetching a transfer's detail
 * and updating one task node's status. Each method gets the MeltaTecApi Retrofit service from the
 * repository manager and returns that service's Observable unchanged. Threading, loading display
 * and error handling are therefore left to the caller.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.detail;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecDetailInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecDetailQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PatientTransportStatusChangeParam;

import app.meltatec.MeltaTecDetailApi;

import app.api.MeltaTecApi;

import io.reactivex.Observable;

/**
 * One instance per activity scope; both calls go through the same MeltaTecApi service.
 */
@ActivityScope
public class MeltaTecDetailModel extends BaseModel implements MeltaTecDetailApi {


    public MeltaTecDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<MeltaTecDetailInfoBean>> getTransferDetail(MeltaTecDetailQuery query) {
        return mRepositoryManager.obtainRetrofitService(MeltaTecApi.class)
                .fetchPatientTransportDetail(query);
    }

    /**
     * The Result type is raw here, and the caller reads only its success flag and message.
     */
    @Override
    public Observable<Result> updateTransportStatus(PatientTransportStatusChangeParam patientTransportStatusChangeParam) {
        return mRepositoryManager.obtainRetrofitService(MeltaTecApi.class)
                .updatePatientTransportTaskNode(patientTransportStatusChangeParam);
    }
}
