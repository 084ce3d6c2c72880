/*
 * Data layer for special examinations, calling SpecimenApi through the repository manager's
 * Retrofit service. loadPriviTra returns the raw query result. loadPriviTraDetail maps the same
 * query through splitHandOverItems to add handed-over and pending lists with their tab items.
 * submitExamItems sends one hand-over record per item, stamped with the current nurse and time,
 * and on success writes the same values back into the given items.
 */
package com.drarodor.mobilenurse_library.mvp.exam.special_exam;

import app.util2.DateUtils;

import privitra.PriviTraContractModel;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PriviTraHandOverParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PriviTraQuery;

import io.reactivex.Observable;

import app.api.SpecimenApi;

import java.util.ArrayList;
import java.util.List;

import app.dictcache.AppConstants;

/**
 * 特殊检查：数据处理层
 */
@SuppressWarnings("rawtypes")
@ActivityScope
public class PriviTraModel extends BaseModel implements PriviTraContractModel {

    public PriviTraModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<PriviTraAndPatientBean>> loadPriviTra(PriviTraQuery query) {
        // Returns the response unchanged; no splitting or tab items are added.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).getPriviTraInfo(query);
    }

    /**
     * 医嘱发放接口调用成功后，把发放信息写回本地数据
     */
    private static Result applyHandOverInfo(List<PriviTraItem> el, String nurseId, String nurseName,
                                            Long dateTime, Result rawResult) throws Exception {
        // A fresh untyped Result carries over only the code and message, so any data in the raw
        // response is dropped and replaced by the item list on success.
        Result result = new Result();
        result.setCode(rawResult.getCode());
        result.setMessage(rawResult.getMessage());
        if (!result.isSuccessful()) {
            return result;
        }
        // The items passed in are changed in place, so whoever holds these same objects sees them
        // as handed over by this nurse at this time.
        for (PriviTraItem item : el) {
            item.setHandOverNurseId(nurseId);
            item.setHandOverNurseName(nurseName);
            item.setHandOverDateTime(dateTime);
            item.setHandOverStatus(String.valueOf(BooleanConvertEnum.TRUE.getCode()));
        }
        result.setData(el);
        return result;
    }

    @Override
    public Observable<Result<List<PriviTraItem>>> submitExamItems(List<PriviTraItem> el) {
        // Nurse and time are read once and shared by every parameter and by the write-back, so the
        // local items match exactly what was sent.
        String nurseId = AppConstants.getDoctorHisId();
        String nurseName = AppConstants.getDoctorName();
        Long dateTime = DateUtils.getCurrentTime().getTime();
        List<PriviTraHandOverParam> params = new ArrayList<>();
        // One parameter per item, keyed by exam id.
        for (PriviTraItem examItem : el) {
            PriviTraHandOverParam param = new PriviTraHandOverParam();
            param.setExamId(examItem.getExamId());
            param.setHandOverNurseId(nurseId);
            param.setHandOverNurseName(nurseName);
            param.setHandOverDateTime(dateTime);
            params.add(param);
        }

        // The write-back runs in map, only after a response arrives, and returns the items with
        // the request's stamp.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).handOverPriviTra(params)
                .map(integerResult -> applyHandOverInfo(el, nurseId, nurseName, dateTime, integerResult));
    }

    /**
     * 按是否发放拆分特殊检查，并生成 已发放、未发放 tab项
     */
    private static Result splitHandOverItems(Result resultData) throws Exception {
        // Unsuccessful, data-less or empty results pass through unchanged, with no split lists or
        // tab items set.
        if (!resultData.isSuccessful()) {
            return resultData;
        }

        // 根据是否发放分组
        PriviTraAndPatientBean examAndPatientBean = (PriviTraAndPatientBean) resultData.getData();
        if (examAndPatientBean == null) {
            return resultData;
        }

        List<PriviTraItem> el = examAndPatientBean.getPriviTraPOJOList();
        if (el == null || el.isEmpty()) {
            return resultData;
        }

        // Splits by hasHandOver, keeping order. Example: items [a handed, b pending, c pending]
        // give tab quantities of 1 handed over and 2 pending.
        List<PriviTraItem> handOverItems = new ArrayList<>();
        List<PriviTraItem> unHandOverItems = new ArrayList<>();
        for (PriviTraItem item : el) {
            if (item.hasHandOver()) {
                handOverItems.add(item);
            } else {
                unHandOverItems.add(item);
            }
        }
        examAndPatientBean.setHandOverList(handOverItems);
        examAndPatientBean.setUnHandOverList(unHandOverItems);

        FilterStatisticsBean handOverTab = new FilterStatisticsBean();
        // Tab ids come from the BooleanConvertEnum codes, TRUE for handed over and FALSE for
        // pending.
        handOverTab.setId(String.valueOf(BooleanConvertEnum.TRUE.getCode()));
        handOverTab.setName("已发放");
        handOverTab.setQuantity(handOverItems.size());
        examAndPatientBean.setHandOverTabItem(handOverTab);

        FilterStatisticsBean unHandOverTab = new FilterStatisticsBean();
        unHandOverTab.setId(String.valueOf(BooleanConvertEnum.FALSE.getCode()));
        unHandOverTab.setName("未发放");
        unHandOverTab.setQuantity(unHandOverItems.size());
        examAndPatientBean.setUnHandOverTabItem(unHandOverTab);

        return resultData;
    }

    @Override
    public Observable<Result<PriviTraAndPatientBean>> loadPriviTraDetail(PriviTraQuery query) {
        // Same endpoint as loadPriviTra, with the split lists and tab items added.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).getPriviTraInfo(query)
                .map(PriviTraModel::splitHandOverItems);
    }
}
