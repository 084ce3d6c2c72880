/*
 * Describes one item in a patrol record: the patient, bed and visit it belongs to, and the nurse
 * who recorded it. It also holds the item's code, name, type, sort number and entered value, plus
 * its record ids, execution time and result. Almost all members are plain accessors; the one
 * derived value is isImportNursingRecordSheet, which turns the stored string flag into a boolean
 * through BooleanConvertEnum. Unlike most neighbouring beans it is not Serializable.
 */
package com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

/**
 * 描述:巡视记录项目
 */
public class SelsaTixItem {

    /**婴儿ID*/
    private Integer babyNo;
    /**床号*/
    private String bedLabel;
    /**文档类型*/
    private String docType;
    /**执行状态*/
    private int executeResult;
    /**名称分组（分类名称）*/
    private String groupCode;
    /**能否导入护理记录单*/
    private String importNursingRecordSheet;


    /**项目编码*/
    private String itemCode;
    /**项目描述*/
    private String itemDescription;
    /**项目名称*/
    private String itemName;

    /**项目排序号*/
    private Integer itemSortNo;

    /**项目类型*/
    private String itemType;
    /*录入输入值*/
    private String itemValue;
    /**护士ID*/
    private String nurse;
    private String nurseName;
    /**护理等级*/
    private String nursingClassCode;
    /**护理等级名称*/
    private String nursingClassName;

    private String path;
    /**病人ID*/
    private String patientId;
    /**病人姓名*/
    private String patientName;
    /**病人性别*/
    private String patientSex;
    /**护理巡视记录组ID*/
    private String recordGroupId;
    /**护理巡视记录的ID*/
    private String recordId;
    /**执行时间*/
    private Long timePoint;

    private String visitId;
    /**住院号 */
    private String visitNo;

    private String wardCode;

    /**
     * babyNo is a boxed Integer and is null until set, so unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getBabyNo() {
        return babyNo;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public String getDocType() {
        return docType;
    }

    /**
     * executeResult is a primitive int, so it reads 0 when never set and cannot tell an unset
     * value from a real 0.
     */
    public int getExecuteResult() {
        return executeResult;
    }

    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Returns the raw stored flag string; isImportNursingRecordSheet gives the boolean reading.
     */
    public String getImportNursingRecordSheet() {
        return importNursingRecordSheet;
    }

    /**
     * Converts on every call and caches nothing, so a later setImportNursingRecordSheet takes
     * effect at once. Both this and the get accessor map to the property name
     * importNursingRecordSheet, one as String and one as boolean, which matters to any tool that
     * reads properties by accessor name. How a null or unknown string maps is decided by
     * BooleanConvertEnum.booleanConvert.
     */
    public boolean isImportNursingRecordSheet() {
        return BooleanConvertEnum.booleanConvert(importNursingRecordSheet);
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Null until set, so any sort on this number must handle items where it is null.
     */
    public Integer getItemSortNo() {
        return itemSortNo;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemValue() {
        return itemValue;
    }

    public String getNurse() {
        return nurse;
    }

    public String getNurseName() {
        return nurseName;
    }

    public String getNursingClassCode() {
        return nursingClassCode;
    }

    public String getNursingClassName() {
        return nursingClassName;
    }

    public String getPath() {
        return path;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getRecordGroupId() {
        return recordGroupId;
    }

    public String getRecordId() {
        return recordId;
    }

    /**
     * Null until set; assigning the result to a primitive long throws NullPointerException in that
     * case.
     */
    public Long getTimePoint() {
        return timePoint;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setBabyNo(Integer babyNo) {
        this.babyNo = babyNo;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setExecuteResult(int executeResult) {
        this.executeResult = executeResult;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Stores the string as given, with no check that BooleanConvertEnum can read it.
     */
    public void setImportNursingRecordSheet(String importNursingRecordSheet) {
        this.importNursingRecordSheet = importNursingRecordSheet;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemSortNo(Integer itemSortNo) {
        this.itemSortNo = itemSortNo;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * The entered value is kept as text whatever itemType says; nothing here parses it.
     */
    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public void setNurse(String nurse) {
        this.nurse = nurse;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    public void setNursingClassCode(String nursingClassCode) {
        this.nursingClassCode = nursingClassCode;
    }

    public void setNursingClassName(String nursingClassName) {
        this.nursingClassName = nursingClassName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public void setRecordGroupId(String recordGroupId) {
        this.recordGroupId = recordGroupId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setTimePoint(Long timePoint) {
        this.timePoint = timePoint;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
}
