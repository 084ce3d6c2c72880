/*
 * Wraps the blood transfusion Retrofit service for the blood bag access screen. Each method
 * obtains the service from the repository manager and returns its Observable without subscribing,
 * leaving threading and subscription to the caller. Handover and distribution send the same
 * parameter list to two different endpoints. The bag query adds a mapping step that works out each
 * bag's display status from its flags and executed records before the result reaches the caller.
 */
package com.drarodor.mobilenurse_library.mvp.blood.access;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRelExecutedRecord;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelAccessParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BloodDictQuery;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;

import app.api.BloodTransfusionApi;
import calverel.CalveRelAccessModelContract;
import app.dictcache.AppConstants;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

@ActivityScope
public class CalveRelAccessModel extends BaseModel implements CalveRelAccessModelContract {

    public CalveRelAccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * 提交交接血袋
     */
    @Override
    public Observable<Result> submitCalveRelAccess(List<CalveRelAccessParam> calveRelAccessParams) {
        // Handover goes to the recovery endpoint; nothing is sent until the returned Observable is
        // subscribed.
        Observable<Result> observable = mRepositoryManager.obtainRetrofitService(BloodTransfusionApi.class).recoveryCalveRel(calveRelAccessParams);
        return observable;
    }

    /**
     * 提交发放血袋
     */
    @Override
    public Observable<Result> verifyCalveRelAccess(List<CalveRelAccessParam> calveRelAccessParams) {
        // Distribution goes to the receive endpoint with the same parameter type as handover.
        Observable<Result> observable = mRepositoryManager.obtainRetrofitService(BloodTransfusionApi.class).receiveCalveRel(calveRelAccessParams);
        return observable;
    }

    /**
     * 查询血制品字典
     */
    @Override
    public Observable<Result<BloodTransfusionDict>> queryBloodTransfusionDict(BloodDictQuery bloodDictQuery) {
        Observable<Result<BloodTransfusionDict>> resultObservable = mRepositoryManager.obtainRetrofitService(BloodTransfusionApi.class)
                .fetchBloodTransfusionStyle(bloodDictQuery);
        return resultObservable;
    }

    /**
     * 查询血袋的数据，并根据执行记录计算血袋状态
     */
    @Override
    public Observable<Result<List<CalveRel>>> queryBloodBags(String calveRelNo) {
        // The app id from AppConstants is sent alongside the bag number.
        Observable<Result<List<CalveRel>>> observable = mRepositoryManager.obtainRetrofitService(BloodTransfusionApi.class).fetchCalveRelDetailedInfo(AppConstants.getAppId(),
                calveRelNo);
        // The mapping changes the bags inside the same Result and returns that object, while
        // unsuccessful results and null or empty data pass through untouched.
        return observable.map(new Function<Result<List<CalveRel>>, Result<List<CalveRel>>>() {
            @Override
            public Result<List<CalveRel>> apply(Result<List<CalveRel>> listResult) throws Exception {
                if (listResult.isSuccessful()) {
                    if (listResult.getData() != null && !listResult.getData().isEmpty()) {
                        // Later checks override earlier ones: the default is out of the blood
                        // bank, then received, then the status of the latest executed step, then
                        // recycled, so a recycled bag shows RECYCLE whatever its records say.
                        for (CalveRel calveRel : listResult.getData()) {
                            //默认为已出血库
                            calveRel.setCalveRelStatus(BloodStatusEnum.OUT_OF_BLOOD_BANK);

                            if (calveRel.isReceived()) {
                                calveRel.setCalveRelStatus(BloodStatusEnum.RECEIVED);
                            }

                            //最新步骤对应的血袋状态
                            List<CalveRelExecutedRecord> calveRelExecutedRecords = calveRel.getBloodExecutedRecordList();
                            // Records are sorted in place by their natural ordering, so the bag's
                            // own list is reordered, and the last element after sorting is taken
                            // as the latest step.
                            if (calveRelExecutedRecords != null && !calveRelExecutedRecords.isEmpty()) {
                                // 对血袋记录按步骤进行升序排序
                                Collections.sort(calveRelExecutedRecords);
                                //查看最新一步骤
                                Integer step = calveRelExecutedRecords.get(calveRelExecutedRecords.size() - 1).getStep();
                                // A null step on the latest record keeps the status set so far;
                                // for example, a received bag whose last record has no step stays
                                // RECEIVED.
                                if (step != null) {
                                    calveRel.setCalveRelStatus(BloodStatusEnum.getStatus(step));
                                }
                            }
                            if (calveRel.isRecycled()) {
                                calveRel.setCalveRelStatus(BloodStatusEnum.RECYCLE);
                            }

                        }
                    }
                }
                // Returned on every branch, so callers get the service's own Result object rather
                // than a new one.
                return listResult;
            }
        });


    }


}
