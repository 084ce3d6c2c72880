/*
 * Holds one blood-glucose reading and derives two chart values from it. getFormatValue turns the
 * value string into a float. getxValue turns the record time into seconds within a fixed day, so
 * readings from different days plot on one time-of-day axis. Equality and hashing use docId alone.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import android.text.TextUtils;

import app.util2.DateUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * 功能简介：血糖模块 数据模型
 */
public class BloodGlucoseItemEntity implements Serializable {
    /**
     * 血糖记录ID
     */
    private String docId;

    /**
     * 血糖值
     */
    private String bloodSugarValue;

    /**
     * 记录护士姓名
     */
    private String recordNurseName;

    /**
     * 记录时间
     */
    private Long recordDate;

    private Long recordTime;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 相对x轴值(秒) 用于折线图
     */
    private Long xValue=0l;

    /**
     * Compares docId only, matching hashCode below, so two objects with the same ID are equal
     * whatever their other fields hold.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BloodGlucoseItemEntity itemEntity = (BloodGlucoseItemEntity) o;
        return docId.equals(itemEntity.docId);
    }

    public String getBloodSugarValue() {
        return bloodSugarValue;
    }

    public String getDocId() {
        return docId;
    }


    /**
     * Parses bloodSugarValue through BigDecimal and returns 0 for a null or non-numeric string:
     * "6.5" gives 6.5f, while "abc" gives 0f, which plots like a zero reading.
     */
    public float getFormatValue(){
        try {
            BigDecimal b   =   new   BigDecimal(this.bloodSugarValue);
            float bf = b.floatValue();
            return  bf;
        }catch (Exception e){
            return 0f;
        }

    }
    public Long getRecordDate() {
        return recordDate;
    }

    public String getRecordNurseName() {
        return recordNurseName;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Formats recordDate as a time of day, prefixes a fixed date, parses the result to
     * milliseconds and divides by 1000 to get seconds. The result is cached in xValue, so an empty
     * formatted time returns the last computed value, or the initial 0.
     */
    public Long getxValue() {
        String dateTime= DateUtils.formatTimeOfDay(recordDate);
        if (!TextUtils.isEmpty(dateTime)){
            xValue=DateUtils.parseToMillis("1970-01-02 "+dateTime,"yyyy-MM-dd HH:mm:ss")/1000L;

        }
        return xValue;
    }

    @Override
    public int hashCode() {
        return Objects.hash(docId);
    }

    public void setBloodSugarValue(String bloodSugarValue) {
        this.bloodSugarValue = bloodSugarValue;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setRecordDate(Long recordDate) {
        this.recordDate = recordDate;
    }

    public void setRecordNurseName(String recordNurseName) {
        this.recordNurseName = recordNurseName;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
