/*
 * Data layer for taking out blood. It calls the blood transfusion API to submit take-out records
 * and to fetch bags by code. Fetched bags get a display status set by precedence before the result
 * reaches the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.blood.take_out;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRelExecutedRecord;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelAccessParam;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

import app.api.BloodTransfusionApi;

import app.dictcache.AppConstants;

import cylano.TakeOutBloodModelApi;

/**
 * 取血模块Model层
 */
@ActivityScope
public class TakeOutBloodModel extends BaseModel implements TakeOutBloodModelApi {

    public TakeOutBloodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> submitBloodBags(List<CalveRelAccessParam> params) {
        // Sends one parameter object per bag in a single request.
        return mRepositoryManager.obtainRetrofitService(BloodTransfusionApi.class).takeCalveRel(params);
    }

    @Override
    public Observable<Result<List<CalveRel>>> queryBloodBags(String bloodCode) {
        // The query is scoped by the app id as well as the bag code.
        return mRepositoryManager.obtainRetrofitService(BloodTransfusionApi.class)
                .fetchCalveRelDetailedInfo(AppConstants.getAppId(), bloodCode)
                .map(new Function<Result<List<CalveRel>>, Result<List<CalveRel>>>() {
                    @Override
                    public Result<List<CalveRel>> apply(Result<List<CalveRel>> listResult) throws Exception {
                        // Failed or empty results pass through unchanged, leaving the error
                        // handling to the view.
                        if (listResult.isSuccessful() && listResult.getData() != null && !listResult.getData().isEmpty()) {
                            for (CalveRel calveRel : listResult.getData()) {
                                //已出血库
                                calveRel.setCalveRelStatus(BloodStatusEnum.OUT_OF_BLOOD_BANK);

                                // Later assignments override earlier ones. The order of precedence
                                // is out of blood bank, then received, then the last executed
                                // step, then recycled.
                                if (calveRel.isReceived()) {
                                    calveRel.setCalveRelStatus(BloodStatusEnum.RECEIVED);
                                }

                                List<CalveRelExecutedRecord> executedRecordList = calveRel.getBloodExecutedRecordList();
                                if (executedRecordList != null && !executedRecordList.isEmpty()) {
                                    // Sorting uses the records' natural order, and the last record
                                    // after sorting decides the status. A null step keeps the
                                    // status set earlier.
                                    Collections.sort(executedRecordList);
                                    Integer step = executedRecordList.get(executedRecordList.size() - 1).getStep();
                                    if (step != null) {
                                        calveRel.setCalveRelStatus(BloodStatusEnum.getStatus(step));
                                    }
                                }

                                // Recycled overrides every other status, including one derived
                                // from the executed records.
                                if(calveRel.isRecycled()){
                                    //已回收
                                    calveRel.setCalveRelStatus(BloodStatusEnum.RECYCLE);
                                }
                            }
                        }
                        // The same result object is returned, with its bags changed in place.
                        return listResult;
                    }
                });
    }
}
