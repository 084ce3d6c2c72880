/*
 * Fetches transfusion data through the Retrofit BloodTransfusionApi service and post-processes it
 * in RxJava map steps before the caller sees it. Bag queries get a display status computed for
 * each entry and are then re-sorted by ioDate. Dictionary queries get fixed choices appended to
 * two lists, and executed-record submission is passed through unchanged. Each map step mutates the
 * response object in place and returns that same object; responses that fail or carry no data go
 * through untouched.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRelExecutedRecord;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BloodDictQuery;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;

import app.blood.mvp.BloodTransfusionApi;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@ActivityScope
public class BloodTransfusionModel extends BaseModel implements BloodTransfusionApi {

    public BloodTransfusionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 查询血袋基础数据
     */
    @Override
    public Observable<Result<List<CalveRel>>> queryBloodBags(CalveRelListQuery query) {
        // The map runs once per emission and acts only on a successful response with a non-empty
        // list; any other result is returned exactly as received.
        return mRepositoryManager.obtainRetrofitService(app.api.BloodTransfusionApi.class)
                .fetchCalveRelBasicInfo(query)
                .map(new Function<Result<List<CalveRel>>, Result<List<CalveRel>>>() {
                    @Override
                    public Result<List<CalveRel>> apply(Result<List<CalveRel>> calveRelResult) throws Exception {

                        if (calveRelResult != null && calveRelResult.isSuccessful() && calveRelResult.getData() != null && !calveRelResult.getData().isEmpty()) {

                            List<CalveRel> calveRelList = calveRelResult.getData();

                            for (CalveRel calveRel : calveRelList) {

                                // Statuses are assigned in rising precedence, and each later check
                                // overwrites the earlier one: out of bank, then received, then the
                                // latest executed step, then recycled. For example, a received
                                // entry whose newest record has a non-null step ends with
                                // BloodStatusEnum.getStatus(step), and a recycled entry ends as
                                // RECYCLE whatever else applies.
                                calveRel.setCalveRelStatus(BloodStatusEnum.OUT_OF_BLOOD_BANK);

                                // 血袋的接收状态
                                if (calveRel.isReceived()) {
                                    calveRel.setCalveRelStatus(BloodStatusEnum.RECEIVED);
                                }

                                // 血袋的执行记录状态
                                List<CalveRelExecutedRecord> executedRecordList = calveRel.getBloodExecutedRecordList();
                                if (executedRecordList != null && !executedRecordList.isEmpty()) {
                                    // Sorts the bag's own list in place using
                                    // CalveRelExecutedRecord's natural order; the last element is
                                    // taken as the current record.
                                    Collections.sort(executedRecordList);
                                    CalveRelExecutedRecord record = executedRecordList.get(executedRecordList.size() - 1);

                                    // A record with a null step leaves the status from the earlier
                                    // checks in place, such as RECEIVED.
                                    Integer currentStatus = record.getStep();

                                    if (currentStatus != null) {
                                        calveRel.setCalveRelStatus(BloodStatusEnum.getStatus(currentStatus));
                                    }

                                }

                                // 血袋的回收状态
                                if (calveRel.isRecycled()) {
                                    calveRel.setCalveRelStatus(BloodStatusEnum.RECYCLE);
                                }

                            }

                            // 按ioDate倒序排序
                            Collections.sort(calveRelList, new Comparator<CalveRel>() {
                                @Override
                                public int compare(CalveRel o1, CalveRel o2) {

                                    // Null entries, and after them entries with a null ioDate,
                                    // compare as smaller, so they sort to the front of the list
                                    // ahead of all dated entries.
                                    if (o1 == null && o2 == null) {
                                        return 0;
                                    } else if (o1 == null) {
                                        return -1;
                                    } else if (o2 == null) {
                                        return 1;
                                    }

                                    Long o1Date = o1.getIoDate();
                                    Long o2Date = o2.getIoDate();

                                    if (o1Date == null && o2Date == null) {
                                        return 0;
                                    } else if (o1Date == null) {
                                        return -1;
                                    } else if (o2Date == null) {
                                        return 1;
                                    }

                                    // The sign is inverted to get newest first. With o1Date 100
                                    // and o2Date 200 the difference is -100, so 1 is returned and
                                    // the 200 entry is placed before the 100 entry.
                                    long result = o1Date - o2Date;
                                    if (result > 0) {
                                        return -1;
                                    } else if (result == 0) {
                                        return 0;
                                    } else if (result < 0) {
                                        return 1;
                                    }

                                    return 0;
                                }
                            });

                        }

                        return calveRelResult;
                    }
                });
    }


    /**
     * 提交输血执行记录
     *
     * @param executedRecord 输血执行记录的实体
     */
    @Override
    public Observable<Result<CalveRelExecutedRecord>> submitExecutedRecord(CalveRelExecutedRecord executedRecord) {
        // No post-processing is done here; the server's result for the submitted record is
        // returned as is.
        return mRepositoryManager.obtainRetrofitService(app.api.BloodTransfusionApi.class)
                .performCalveRel(executedRecord);
    }

    /**
     * 查询输血相关字典
     */
    @Override
    public Observable<Result<BloodTransfusionDict>> queryBloodTransfusionDict(String groupCode) {
        // The request carries the caller's group code together with a fixed function code, and the
        // whole dictionary set comes back in one BloodTransfusionDict.
        BloodDictQuery bloodDictQuery = new BloodDictQuery();
        bloodDictQuery.setGroupCode(groupCode);
        bloodDictQuery.setFunctionCode("0015");
        return mRepositoryManager.obtainRetrofitService(app.api.BloodTransfusionApi.class)
                .fetchBloodTransfusionStyle(bloodDictQuery)
                .map(new Function<Result<BloodTransfusionDict>, Result<BloodTransfusionDict>>() {
                    @Override
                    public Result<BloodTransfusionDict> apply(Result<BloodTransfusionDict> bloodTransfusionDictResult) throws Exception {

                        // Only a successful response with data is augmented; a failed response
                        // passes through unchanged.
                        if (bloodTransfusionDictResult.isSuccessful() && bloodTransfusionDictResult.getData() != null) {

                            // 补充输注部位字典
                            List<HISCommonDict> infusionPartsDict = bloodTransfusionDictResult.getData().getInfusionPartsDict();
                            // A missing infusion-part list is replaced with a new one so the two
                            // side entries are still added; the list is written back to the data
                            // afterwards.
                            if (infusionPartsDict == null) {
                                infusionPartsDict = new ArrayList<>();
                            }
                            // Each added entry uses the same text as both code and display name,
                            // so code that reads the chosen code receives that text.
                            HISCommonDict ldict = new HISCommonDict();
                            ldict.setCodeName("左");
                            ldict.setCodeId("左");
                            infusionPartsDict.add(ldict);
                            HISCommonDict rdict = new HISCommonDict();
                            rdict.setCodeName("右");
                            rdict.setCodeId("右");
                            infusionPartsDict.add(rdict);
                            bloodTransfusionDictResult.getData().setInfusionPartsDict(infusionPartsDict);

                            // 补充输血用药字典
                            List<HISCommonDict> bloodMedicationDic = bloodTransfusionDictResult.getData().getBloodMedicationDic();
                            // Unlike the infusion parts, a null medication list stays null and
                            // gets no extra entries. When the list is present, it is extended
                            // after the server's entries with one entry flagged custom and one
                            // entry flagged not custom.
                            if (bloodMedicationDic != null) {
                                HISCommonDict otherDict = new HISCommonDict();
                                otherDict.setCodeName("其它");
                                otherDict.setCodeId("其它");
                                otherDict.setCustom(true);
                                bloodMedicationDic.add(otherDict);
                                HISCommonDict noneDict = new HISCommonDict();
                                noneDict.setCodeName("无");
                                noneDict.setCodeId("无");
                                noneDict.setCustom(false);
                                bloodMedicationDic.add(noneDict);
                            }

                        }

                        return bloodTransfusionDictResult;
                    }
                });
    }

}
