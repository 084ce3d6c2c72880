/*
 * Maps each contract method to one Retrofit call on OperationApi or BedApi, obtained from the
 * repository manager, and returns the Observable unchanged for the presenter to subscribe to.
 * Despite their names, queryOperationId and queryOperationName send saveOrUpdate requests, while
 * queryOperationNameAndDate reads the stored alias and date.
 */
package com.drarodor.mobilenurse_library.mvp.operation.record;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationNameAndDateBean;

import io.reactivex.Observable;

import app.api.BedApi;
import app.api.OperationApi;

import operationrecord.OperationNurseRecordModelContract;

/**
 * 手术 - 巡回记录Model
 *
 */
public class OperationNurseRecordModel extends BaseModel implements OperationNurseRecordModelContract {

    public OperationNurseRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<Long>> queryOperationId(String operationApplyNo, long operationDate) {
        // Saves or updates the operation date for the apply number; the Result carries a Long.
        return mRepositoryManager.obtainRetrofitService(OperationApi.class).saveOrUpdateOperationDate(operationApplyNo,
                operationDate);
    }

    @Override
    public Observable<Result<String>> queryOperationName(String operationApplyNo, String operationName) {
        // Saves or updates the operation alias; the Result carries a String.
        return mRepositoryManager.obtainRetrofitService(OperationApi.class).saveOrUpdateOperationAlias(operationApplyNo,
                operationName);
    }

    @Override
    public Observable<Result<OperationNameAndDateBean>> queryOperationNameAndDate(String operationApplyNo) {
        // Reads the alias and date stored for the apply number.
        return mRepositoryManager.obtainRetrofitService(OperationApi.class).getOperationAliasAndDate(operationApplyNo);
    }

    @Override
    public Observable<Result<Soldevik>> queryBed(String patientId, String visitId, String groupCode) {
        // The backend takes the group code before the visit id, the reverse of this method's
        // order; the last argument is always null.
        return mRepositoryManager.obtainRetrofitService(BedApi.class).getBedDetailedInformation(patientId,
                groupCode, visitId,
                null);
    }
}
