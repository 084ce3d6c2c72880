/*
 * Supplies data for the inspection statistics screen. Each method builds or receives a query and
 * returns the Observable from the InspectionReportApi Retrofit service, leaving subscription and
 * threading to the caller.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics;

import app.util2.LogUtil2;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionDictItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionDictQuery;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionReportItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionReportQuery;

import io.reactivex.Observable;

import app.api.InspectionReportApi;

import nordalin.SpecimenStatisticsDataModel;

import app.dictcache.AppConstants;

/**
 * 查询检验中心
 */
public class SpecimenStatisticsModel extends BaseModel implements SpecimenStatisticsDataModel {
    public SpecimenStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 查询检验状态字典
     */
    @Override
    public Observable<Result<InspectionDictItem>> fetchInspectionDicts() {
        // The dictionary is requested for the current login dept and user, not for the wards
        // chosen on screen.
        InspectionDictQuery query = new InspectionDictQuery();
        query.setWardCode(AppConstants.getDeptCode());
        query.setUserId(AppConstants.getDoctorHisId());
        LogUtil2.d("queryInspectionReportDict wardCode=" + query.getWardCode() + " userId=" + query.getUserId());
        return mRepositoryManager.obtainRetrofitService(InspectionReportApi.class).queryInspectionReportDict(query);
    }

    /**
     * 查询检验结果
     */
    @Override
    public Observable<Result<InspectionReportItem>> queryInspectionReports(InspectionReportQuery queryParam) {
        // Sends the caller's query unchanged to the report endpoint.
        return mRepositoryManager.obtainRetrofitService(InspectionReportApi.class).queryInspectionReport(queryParam);
    }
}
