/*
 * One saved value of a nursing document, keyed by document, record and sub-record. It holds the
 * value as text with its type and unit, and an optional time. The class only stores the fields;
 * interpreting dataValue by dataType is left to callers.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;

/**
 * One saved value of a nursing document (its summary data): which item (dataName = the form item's
 * id), its value, type ("字符", ...), unit and time, and the document/record it belongs to.
 */
public class SummaryDataModel implements Serializable {
    private String docId;
    private String recordId;
    private String subId;
    /**
     * Holds the form item's id, which links the saved value back to the field it fills.
     */
    private String dataName;
    /**
     * Always a string, even for numbers; dataType says how it should be read.
     */
    private String dataValue;
    private String dataType;
    private String dataUnit;
    /**
     * Boxed Long in millis, null when the value has no time.
     */
    private Long dataTime;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataUnit() {
        return dataUnit;
    }

    public void setDataUnit(String dataUnit) {
        this.dataUnit = dataUnit;
    }

    public Long getDataTime() {
        return dataTime;
    }

    public void setDataTime(Long dataTime) {
        this.dataTime = dataTime;
    }
}
