/*
 * Fetches CalveRel records from BloodTransfusionApi and bed details from BedApi through the
 * repository manager's Retrofit services, and returns them as Observables. Both list queries
 * rewrite each record's status in place from its received flag, its latest executed-record step
 * and its recycled flag. Each later check overrides the earlier ones. queryCalveRelList then keeps
 * only the records that match the status code requested in the query. queryCalveRelListByNo keeps
 * every record. The presenter subscribes to these Observables and hands their Results to the view.
 */
package com.drarodor.mobilenurse_library.mvp.blood;

import android.text.TextUtils;

import app.api.BedApi;
import app.api.BloodTransfusionApi;
import app.calverel.di.CalveRelModel;
import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRelExecutedRecord;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelListQuery;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@ActivityScope
public class CalveRelListModel extends BaseModel implements CalveRelModel {

    public CalveRelListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Derives statuses first and filters second, using the status string in filterCriteria.
     * filterCriteria is read inside the mapping function for every record.
     */
    @Override
    public Observable<Result<List<CalveRel>>> queryCalveRelList(CalveRelListQuery filterCriteria) {
        return mRepositoryManager.obtainRetrofitService(BloodTransfusionApi.class)
                .fetchCalveRelBasicInfo(filterCriteria)
                .map(new Function<Result<List<CalveRel>>, Result<List<CalveRel>>>() {
                    @Override
                    public Result<List<CalveRel>> apply(Result<List<CalveRel>> listResult) {
                        // Only a successful, non-empty Result is rewritten. A null, unsuccessful
                        // or empty one is returned exactly as received.
                        if (listResult != null && listResult.isSuccessful() && listResult.getData() != null && !listResult.getData().isEmpty()) {
                            List<CalveRel> list = listResult.getData();
                            // Matching records collect here and replace the Result's data at the
                            // end, so records the filter rejects are dropped from the Result
                            // itself.
                            List<CalveRel> tempList = new ArrayList<>();
                            for (CalveRel calveRel : list) {
                                // The status starts at OUT_OF_BLOOD_BANK and each later check may
                                // overwrite it, so the last rule that applies wins. Recycled beats
                                // an executed step, which beats received.
                                calveRel.setCalveRelStatus(BloodStatusEnum.OUT_OF_BLOOD_BANK);
                                if (calveRel.isReceived()) {
                                    calveRel.setCalveRelStatus(BloodStatusEnum.RECEIVED);
                                }
                                List<CalveRelExecutedRecord> bloodExecutedRecordList = calveRel.getBloodExecutedRecordList();
                                if (bloodExecutedRecordList != null && !bloodExecutedRecordList.isEmpty()) {
                                    // Sorts the list from getBloodExecutedRecordList in place, by
                                    // the records' natural ordering, and takes the last element's
                                    // step. A null step leaves the status set by the earlier
                                    // checks.
                                    Collections.sort(bloodExecutedRecordList);
                                    CalveRelExecutedRecord calveRelExecutedRecord = bloodExecutedRecordList.get(bloodExecutedRecordList.size() - 1);
                                    Integer step = calveRelExecutedRecord.getStep();
                                    if (step != null) {
                                        calveRel.setCalveRelStatus(BloodStatusEnum.getStatus(step));
                                    }
                                }
                                if (calveRel.isRecycled()) {
                                    calveRel.setCalveRelStatus(BloodStatusEnum.RECYCLE);
                                }

                                // An empty status or "all" keeps every record. Any other value
                                // must parse as an integer; otherwise parseInt throws
                                // NumberFormatException and the Observable ends with that error
                                // instead of a Result.
                                if (TextUtils.isEmpty(filterCriteria.getCalveRelStatus()) || "all".equals(filterCriteria.getCalveRelStatus())) {
                                    // 如果是查询全部的血袋，那么将所有的血袋记录复制到临时集合中
                                    tempList.add(calveRel);
                                } else {
                                    // 如果是查询部分血袋，那么先根据状态编码判断
                                    int status = Integer.parseInt(filterCriteria.getCalveRelStatus());
                                    // 在将符合条件的血袋记录加入到临时集合中
                                    if (status ==BloodStatusEnum.OUT_OF_BLOOD_BANK.getCode()){
                                        // 已出库的血袋
                                        if (calveRel.getCalveRelStatus()==BloodStatusEnum.OUT_OF_BLOOD_BANK) {
                                            tempList.add(calveRel);
                                        }
                                    }else if (status == BloodStatusEnum.RECEIVED.getCode()) {
                                        // 待输血的血袋
                                        if (calveRel.getCalveRelStatus().getCode() == BloodStatusEnum.RECEIVED.getCode()
                                                ||calveRel.getCalveRelStatus().getCode() == BloodStatusEnum.VERIFIED.getCode()
                                                ||calveRel.getCalveRelStatus().getCode() == BloodStatusEnum.BEFORE_START.getCode()
                                        ) {
                                            // The received filter also admits records whose
                                            // derived status is VERIFIED or BEFORE_START. It
                                            // compares these by code, not by enum identity.
                                            tempList.add(calveRel);
                                        }
                                    } else if (status == BloodStatusEnum.START.getCode()) {
                                        // 已开始输血的血袋
                                        if (calveRel.isTransfusing()) {
                                            // The start and finish filters ask the record itself,
                                            // through isTransfusing and isFinishedButNotRecycled,
                                            // instead of reading the derived status.
                                            tempList.add(calveRel);
                                        }
                                    } else if (status == BloodStatusEnum.FINISH.getCode()) {
                                        // 已经输血结束，但还未回收的血袋
                                        if (calveRel.isFinishedButNotRecycled()) {
                                            tempList.add(calveRel);
                                        }
                                    } else if (status == BloodStatusEnum.RECYCLE.getCode()) {
                                        // 已回收的血袋
                                        if (calveRel.getCalveRelStatus() == BloodStatusEnum.RECYCLE) {
                                            tempList.add(calveRel);
                                        }
                                    }
                                }

                            }
                            // If the status code matches none of the five branches, tempList stays
                            // empty, so the Result carries an empty list rather than the
                            // unfiltered one.
                            listResult.setData(tempList);
                        }
                        return listResult;
                    }
                });
    }

    @Override
    public Observable<Result<Soldevik>> querySoldevik(String wardCode, String bedCode, String appId) {
        // Passes appId as the second argument and bedCode as the third, which is a different order
        // from this method's parameters, with null as the last argument. The Result is returned
        // without mapping.
        return mRepositoryManager.obtainRetrofitService(BedApi.class)
                .getBedDetailedInformation(wardCode, appId, bedCode, null);
    }

    @Override
    public Observable<Result<List<CalveRel>>> queryCalveRelListByNo(String bedNo) {
        // Loads the records for one bed number under the current AppConstants app id and derives
        // each record's status.
        return mRepositoryManager.obtainRetrofitService(BloodTransfusionApi.class)
                .fetchCalveRelDetailedInfo(AppConstants.getAppId(),bedNo)
                .map(new Function<Result<List<CalveRel>>, Result<List<CalveRel>>>() {
                    @Override
                    public Result<List<CalveRel>> apply(Result<List<CalveRel>> listResult) throws Exception {
                        // Unlike queryCalveRelList, no filter is applied here and a null
                        // listResult is not guarded against. The status derivation below must stay
                        // the same as in queryCalveRelList.
                        if (listResult.isSuccessful()){
                            List<CalveRel> data = listResult.getData();
                            if (data!=null&&!data.isEmpty()){
                                for (CalveRel calveRel :data){
                                    calveRel.setCalveRelStatus(BloodStatusEnum.OUT_OF_BLOOD_BANK);
                                    if (calveRel.isReceived()) {
                                        calveRel.setCalveRelStatus(BloodStatusEnum.RECEIVED);
                                    }
                                    List<CalveRelExecutedRecord> bloodExecutedRecordList = calveRel.getBloodExecutedRecordList();
                                    if (bloodExecutedRecordList != null && !bloodExecutedRecordList.isEmpty()) {
                                        // Follows the same rule as queryCalveRelList: the list is
                                        // sorted in place, and the last record's non-null step
                                        // sets the status before the recycled check.
                                        Collections.sort(bloodExecutedRecordList);
                                        CalveRelExecutedRecord calveRelExecutedRecord = bloodExecutedRecordList.get(bloodExecutedRecordList.size() - 1);
                                        Integer step = calveRelExecutedRecord.getStep();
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
                        // A Result that is unsuccessful, or whose data is null or empty, comes
                        // back with no status set.
                        return listResult;
                    }
                });
    }

}
