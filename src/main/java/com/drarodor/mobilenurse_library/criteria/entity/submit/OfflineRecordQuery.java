/*
 * Turns optional filters for stored offline upload records (hospital, record type, creation time
 * span, upload statuses) plus inherited paging into a greenDAO QueryBuilder. queryBuilder adds a
 * WhereCondition for each filter that is set, ANDs them, applies limit and offset and returns the
 * builder unexecuted. Two static factories preset the type and statuses, one bounded by creation
 * time and one by page size.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import android.text.TextUtils;

import app.dictcache.AppConstants;
import app.util2.DateUtils;

import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.framework.common.greendao.OfflineUploadRecordDao;
import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 构造离线上传记录查询
 */
public class OfflineRecordQuery extends PageEntity {

    private static final long serialVersionUID = 1726298731190545495L;

    /**
     * Defaults to the hospital id from AppConstants at construction, so every new query filters by
     * it unless setHosId replaces it; a null or empty id drops that filter.
     */
    private String hosId = AppConstants.getHospitalId();
    private String recordType;
    private Long startCreateTime;
    private Long stopCreateTime;
    private Object[] uploadStatus;

    public String getHosId() {
        return hosId;
    }

    public String getRecordType() {
        return recordType;
    }

    public Long getStartCreateTime() {
        return startCreateTime;
    }

    public Long getStopCreateTime() {
        return stopCreateTime;
    }

    public Object[] getUploadStatus() {
        return uploadStatus;
    }

    public QueryBuilder<OfflineUploadRecord> queryBuilder(OfflineUploadRecordDao uploadRecordDao) {
        QueryBuilder<OfflineUploadRecord> queryBuilder = uploadRecordDao.queryBuilder();
        List<WhereCondition> conditionList = new ArrayList<WhereCondition>();
        if (!TextUtils.isEmpty(hosId)) {
            WhereCondition hosIdCondition = OfflineUploadRecordDao.Properties.HosId.eq(hosId);
            conditionList.add(hosIdCondition);
        }
        // Time filter: both bounds give an inclusive BETWEEN, only a start gives >=, only a stop
        // gives <=, and neither adds no time condition at all.
        if (null != startCreateTime && null != stopCreateTime) {
            WhereCondition rptTimeCondition = OfflineUploadRecordDao.Properties.CreateTime.between(startCreateTime, stopCreateTime);
            conditionList.add(rptTimeCondition);
        } else if (null != startCreateTime) {
            WhereCondition rptTimeCondition = OfflineUploadRecordDao.Properties.CreateTime.ge(startCreateTime);
            conditionList.add(rptTimeCondition);
        } else if (null != stopCreateTime) {
            WhereCondition rptTimeCondition = OfflineUploadRecordDao.Properties.CreateTime.le(stopCreateTime);
            conditionList.add(rptTimeCondition);
        }
        if (!TextUtils.isEmpty(recordType)) {
            WhereCondition recordTypeCondition = OfflineUploadRecordDao.Properties.RecordTypeCode.eq(recordType);
            conditionList.add(recordTypeCondition);
        }
        // A null array, or an empty one from calling setUploadStatus with no arguments, skips the
        // status filter.
        if (null != uploadStatus && uploadStatus.length > 0) {
            WhereCondition uploadStatusCondition = OfflineUploadRecordDao.Properties.UploadStatus.in(uploadStatus);
            conditionList.add(uploadStatusCondition);
        }
        int size = conditionList.size();
        if (size > 0) {
            // greenDAO's where takes its first condition separately, so the always-true "1=1"
            // fills that slot and the whole list goes in the varargs; with no filters set no where
            // clause is added and every record matches.
            queryBuilder.where(new WhereCondition.StringCondition("1=1"), conditionList.toArray(new WhereCondition[size]));
        }
        // Paging is 1-based and applies only for a positive page size: pageSize 20 and pageIndex 3
        // give limit 20 and offset 40, rows 41 to 60; a page index of 0 or less sets no offset, so
        // the first page is read.
        if (getPageSize() > 0) {
            queryBuilder.limit(getPageSize());
            if (getPageIndex() > 0) {
                queryBuilder.offset((getPageIndex() - 1) * getPageSize());
            }
        }
        return queryBuilder;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setStartCreateTime(Long startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public void setStopCreateTime(Long stopCreateTime) {
        this.stopCreateTime = stopCreateTime;
    }

    public void setUploadStatus(String... uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * Matches status "1" or "-1" with a creation time at or before the millisecond value of
     * DateUtils.addDays(-7); no page size is set, so the builder adds no limit.
     */
    public static OfflineRecordQuery createNurPatrolDeleteTaskQuery() {
        OfflineRecordQuery query = new OfflineRecordQuery();
        // 护理巡视类型0045
        query.setRecordType("0045");
        query.setUploadStatus("1", "-1");
        // 仅取七天前创建的记录
        query.setStopCreateTime(DateUtils.addDays(-7).getTime());
        return query;
    }

    /**
     * Matches status "0" with no time bound and caps each read at 20 rows; the page index is left
     * as constructed.
     */
    public static OfflineRecordQuery createNurPatrolUploadTaskQuery() {
        OfflineRecordQuery query = new OfflineRecordQuery();
        // 护理巡视类型0045
        query.setRecordType("0045");
        query.setUploadStatus("0");
        query.setPageSize(20);
        return query;
    }
}
