/*
 * Holds one recorded item value together with the record, queue, ward, patient, nurse and upload
 * identifiers it belongs to, as a flat Serializable bean. Every method only reads or assigns a
 * field, except isImportNursingRecordSheet, which converts a string flag to a boolean through
 * BooleanConvertEnum, and toString, which prints every field. The long constructor fills all 33
 * fields by position. The no-arg constructor leaves reference fields null and executeResult at 0
 * for setters to fill. No field is validated, so null and empty strings pass through unchanged.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.io.Serializable;
import java.util.Date;

public class TorteNiaInspectionItem implements Serializable {

    /**
     * Keep fixed: a different value makes previously serialized items fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5307089746709689291L;
    /**
     * Reached through get_id and set_id, and filled from the constructor parameter named id; the
     * underscore name is what accessor names follow.
     */
    private Long _id;
    /**
     * Stored as a raw string; no method here converts it to a boolean.
     */
    private String defaultSaveFlag;//：缺省存储标志
    /**
     * Kept as text like defaultSaveFlag, and not linked to deleteDate: setting one never updates
     * the other.
     */
    private String delFlag;//：删除标志
    /**
     * Stored by reference, so the Date passed in and the one returned by getDeleteDate are the
     * same mutable object.
     */
    private Date deleteDate;//：删除时间
    private String timeoutRemark;//调查单滞后说明

    private String recordGroupId;//：记录编号组号
    private String recordId;//：记录编号
    private String queueId;//：队列编号
    private String wardCode;//：病区代码
    private String groupCode;//：组代码


    //病人信息
    private String patientId;//：病人id
    /**
     * Kept as String, not a number, so values such as leading-zero visit counts survive unchanged.
     */
    private String visitId;//：就诊次数
    private String visitNo;//：住院号
    private String nursingClassCode;//：护理级别代码
    private String nursingClassName;//：护理级别名称
    private String bedLabel;//：病床标签
    private String patientName;//：姓名
    private String patientSex;//：性别


    private String path;//：项目路经
    /**
     * itemCode, itemName, itemDescription and itemValue are independent strings; the value is
     * stored as text whatever itemType says.
     */
    private String itemCode;//：项目代码
    private String itemName;//：项目名称
    private String itemDescription;//: 项目描述
    private String itemValue;//：项目数据
    /**
     * Boxed so it can be null when unset; the class attaches no unit or time zone to it.
     */
    private Long timePoint;//：数据录入时间点
    /**
     * Boxed and nullable; unboxing it into an int when unset throws NullPointerException.
     */
    private Integer itemSortNo;//：项目顺序号
    /**
     * Kept separately from nurseName; neither is derived from the other.
     */
    private String nurse;//：护士姓名
    private String nurseName;//：护士名称
    private String itemType;//：项目数据类型
    private String importNursingRecordSheet;//:导入护理记录单
    private String docType;//： 文书类型

    /**
     * Primitive int, so it can never be null and is 0 for items built with the no-arg constructor,
     * unlike the boxed babyNo and itemSortNo.
     */
    private int executeResult;//本地操作后用来显示是否拒绝
    /**
     * Nullable like itemSortNo, so callers must check for null before unboxing.
     */
    private Integer babyNo;//婴儿号

    //记录上传离线数据的PK
    private Long offlineUploadPkId;

    public TorteNiaInspectionItem() {
    }

    /**
     * Arguments match fields by position only; many neighbours are Strings, so swapping two, such
     * as recordId and queueId, still compiles and silently stores each in the other's field.
     */
    public TorteNiaInspectionItem(Long id, String defaultSaveFlag, String delFlag,
                                        Date deleteDate, String timeoutRemark, String recordGroupId, String recordId,
                                        String queueId, String wardCode, String groupCode, String patientId,
                                        String visitId, String visitNo, String nursingClassCode,
                                        String nursingClassName, String bedLabel, String patientName,
                                        String patientSex, String path, String itemCode, String itemName,
                                        String itemDescription, String itemValue, Long timePoint,
                                        Integer itemSortNo, String nurse, String nurseName,
                                        String itemType, String importNursingRecordSheet,
                                        String docType, int executeResult, Integer babyNo, Long offlineUploadPkId
    ) {
        this._id = id;
        this.defaultSaveFlag = defaultSaveFlag;
        this.delFlag = delFlag;
        this.deleteDate = deleteDate;
        this.timeoutRemark = timeoutRemark;
        this.recordGroupId = recordGroupId;
        this.recordId = recordId;
        this.queueId = queueId;
        this.wardCode = wardCode;
        this.groupCode = groupCode;
        this.patientId = patientId;
        this.visitId = visitId;
        this.visitNo = visitNo;
        this.nursingClassCode = nursingClassCode;
        this.nursingClassName = nursingClassName;
        this.bedLabel = bedLabel;
        this.patientName = patientName;
        this.patientSex = patientSex;
        this.path = path;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.itemDescription = itemDescription;
        this.itemValue = itemValue;
        this.timePoint = timePoint;
        this.itemSortNo = itemSortNo;
        this.nurse = nurse;
        this.nurseName = nurseName;
        this.itemType = itemType;
        this.importNursingRecordSheet = importNursingRecordSheet;
        this.docType = docType;
        this.executeResult = executeResult;
        this.babyNo = babyNo;
        this.offlineUploadPkId = offlineUploadPkId;
    }

    /**
     * 婴儿号
     */
    public Integer getBabyNo() {
        return babyNo;
    }

    /**
     * 病床标签
     */
    public String getBedLabel() {
        return bedLabel;
    }

    /**
     * 缺省存储标志
     */
    public String getDefaultSaveFlag() {
        return defaultSaveFlag;
    }

    /**
     * 删除标志
     */
    public String getDelFlag() {
        return delFlag;
    }

    /**
     * 删除时间
     */
    public Date getDeleteDate() {
        // Returns the stored instance itself, so calling setTime on the result changes this item's
        // deletion time.
        return deleteDate;
    }

    public String getDocType() {
        return docType;
    }

    /**
     * 0 when never set, because the field is a primitive.
     */
    public int getExecuteResult() {
        return executeResult;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getImportNursingRecordSheet() {
        return importNursingRecordSheet;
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
     * May return null; auto-unboxing for sorting or arithmetic then throws NullPointerException.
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

    public Long getOfflineUploadPkId() {
        return offlineUploadPkId;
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

    public String getQueueId() {
        return queueId;
    }

    /**
     * 记录编号组号
     */
    public String getRecordGroupId() {
        return recordGroupId;
    }

    /**
     * 记录编号
     */
    public String getRecordId() {
        return recordId;
    }

    /**
     * 数据录入时间点
     */
    public Long getTimePoint() {
        // Returns the boxed value as stored; null means no time was recorded.
        return timePoint;
    }

    public String getTimeoutRemark() {
        return timeoutRemark;
    }

    /**
     * 就诊次数
     */
    public String getVisitId() {
        return visitId;
    }

    /**
     * 住院号
     */
    public String getVisitNo() {
        return visitNo;
    }

    /**
     * 病区代码
     */
    public String getWardCode() {
        return wardCode;
    }

    /**
     * Paired with set_id; the underscore in the name matches the field rather than the constructor
     * parameter.
     */
    public Long get_id() {
        return _id;
    }

    /**
     * Runs BooleanConvertEnum.booleanConvert on the stored string at each call, so the result
     * always follows the latest setImportNursingRecordSheet. Which strings count as true is
     * decided by that enum, not here, and the raw text stays available from
     * getImportNursingRecordSheet.
     */
    public boolean isImportNursingRecordSheet() {
        return BooleanConvertEnum.booleanConvert(importNursingRecordSheet);
    }

    public void setBabyNo(Integer babyNo) {
        this.babyNo = babyNo;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setDefaultSaveFlag(String defaultSaveFlag) {
        this.defaultSaveFlag = defaultSaveFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Keeps the caller's Date without copying, so later changes the caller makes to it show up
     * here.
     */
    public void setDeleteDate(Date deleteDate) {
        this.deleteDate = deleteDate;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    /**
     * Any int is accepted; no range is enforced.
     */
    public void setExecuteResult(int executeResult) {
        this.executeResult = executeResult;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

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

    public void setOfflineUploadPkId(Long offlineUploadPkId) {
        this.offlineUploadPkId = offlineUploadPkId;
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

    public void setQueueId(String queueId) {
        this.queueId = queueId;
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

    public void setTimeoutRemark(String timeoutRemark) {
        this.timeoutRemark = timeoutRemark;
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

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Concatenates every field in declaration order. String fields are wrapped in single quotes
     * and others are not, so a null String prints as 'null' while a null Long prints as null.
     * deleteDate prints through Date.toString in the default time zone. The output contains the
     * patient name, id, sex and bed label.
     */
    @Override
    public String toString() {
        return "TorteNiaInspectionItem{" +
                "_id=" + _id +
                ", defaultSaveFlag='" + defaultSaveFlag + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", deleteDate=" + deleteDate +
                ", timeoutRemark='" + timeoutRemark + '\'' +
                ", recordGroupId='" + recordGroupId + '\'' +
                ", recordId='" + recordId + '\'' +
                ", queueId='" + queueId + '\'' +
                ", wardCode='" + wardCode + '\'' +
                ", groupCode='" + groupCode + '\'' +
                ", patientId='" + patientId + '\'' +
                ", visitId='" + visitId + '\'' +
                ", visitNo='" + visitNo + '\'' +
                ", nursingClassCode='" + nursingClassCode + '\'' +
                ", nursingClassName='" + nursingClassName + '\'' +
                ", bedLabel='" + bedLabel + '\'' +
                ", patientName='" + patientName + '\'' +
                ", patientSex='" + patientSex + '\'' +
                ", path='" + path + '\'' +
                ", itemCode='" + itemCode + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemDescription='" + itemDescription + '\'' +
                ", itemValue='" + itemValue + '\'' +
                ", timePoint=" + timePoint +
                ", itemSortNo=" + itemSortNo +
                ", nurse='" + nurse + '\'' +
                ", nurseName='" + nurseName + '\'' +
                ", itemType='" + itemType + '\'' +
                ", importNursingRecordSheet='" + importNursingRecordSheet + '\'' +
                ", docType='" + docType + '\'' +
                ", executeResult=" + executeResult +
                ", babyNo=" + babyNo +
                ", offlineUploadPkId=" + offlineUploadPkId +
                '}';
    }
}
