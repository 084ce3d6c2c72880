/*
 * Carries one detail item of an offline upload record. It records which ward, patient, visit and
 * nursing class the item belongs to, and which form group and form it came from. It also holds the
 * item's code, name, value and type, who recorded it and when, and its execution result.
 * offlineUploadPkId ties it to an OfflineUploadRecord, whose getSelsaTixItemList passes its own
 * key to the item DAO. isImportNursingRecordSheet turns the stored string flag into a boolean
 * through BooleanConvertEnum, and toString prints every instance field except queueId.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.io.Serializable;

public class SelsaTixItem implements Serializable {
    /**
     * Fixed serial version; changing it stops previously serialized items from deserializing.
     */
    private static final long serialVersionUID = -6045303808967145483L;
    private String bedLabel;// 病床标签
    /**
     * A primitive int, so it is 0 after the no-arg constructor and can never be null, unlike
     * babyNo and itemSortNo.
     */
    private int executeResult;// 执行结果
    private String groupCode;// 项目组代码
    /**
     * Kept as a string; isImportNursingRecordSheet gives the boolean view.
     */
    private String importNursingRecordSheet;// 是否导入护理记录单
    private String itemCode;// 项目代码
    private String itemDescription;// 项目描述
    private String itemName;// 项目名称
    /**
     * An Integer and therefore nullable; unboxing a null into an int throws NullPointerException.
     */
    private Integer itemSortNo;// 排序号
    private String itemType;// 项目类型
    private String itemValue;// 项目值
    /**
     * Holds the owning record's key; OfflineUploadRecord passes its own key to the item lookup.
     */
    private Long offlineUploadPkId;// 上传记录表主键
    private String path;// 路径
    private String patientId;// 病人Id
    private String patientName;// 病人姓名
    private String patientSex;// 性别
    /**
     * Nullable Integer; the constructor accepts null here, unlike executeResult just before it.
     */
    private Integer babyNo;// 新生儿序号
    private String nurse;// 护士code
    private String nurseName;// 护士姓名
    private String nursingClassCode;// 护理分级代码
    private String nursingClassName;// 护理分级名称
    private String queueId;// 队列id
    private String recordGroupId;// 表单组id
    private String visitId;// 就诊Id
    private String visitNo;// 就诊号
    private String wardCode;// 护理病区
    /**
     * The primary key, exposed as get_id and set_id; the constructor parameter is named id.
     */
    private Long _id;// 主键
    private String docType;// 文档类型
    private Long timePoint;// 时间点
    private String recordId;// 表单id



    /**
     * The constructor takes 29 positional arguments whose order differs from the field
     * declarations: the first is _id and the last is offlineUploadPkId. Most neighbours are
     * Strings, so swapped arguments compile and silently land in the wrong field. executeResult is
     * the only primitive, so passing null there fails to compile.
     */
    public SelsaTixItem(Long id, String recordGroupId, String recordId, String queueId, String wardCode, String groupCode, String patientId,
                          String visitId, String visitNo, String nursingClassCode, String nursingClassName, String bedLabel, String patientName,
                          String patientSex, String path, String itemCode, String itemName, String itemDescription, String itemValue,
                          Long timePoint, Integer itemSortNo, String nurse, String nurseName, String itemType, String importNursingRecordSheet,
                          String docType, int executeResult, Integer babyNo, Long offlineUploadPkId) {
        // Stores the parameter id in _id, the field read by get_id.
        this._id = id;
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
        // Stored as a primitive: a boxed Integer passed here is unboxed, and a null one throws
        // NullPointerException.
        this.executeResult = executeResult;
        this.babyNo = babyNo;
        this.offlineUploadPkId = offlineUploadPkId;
    }

    public Integer getBabyNo() {
        return this.babyNo;
    }

    public String getBedLabel() {
        return this.bedLabel;
    }

    public String getDocType() {
        return this.docType;
    }

    /**
     * Returns 0 for an item whose result was never set.
     */
    public int getExecuteResult() {
        return this.executeResult;
    }

    public String getGroupCode() {
        return this.groupCode;
    }

    public String getImportNursingRecordSheet() {
        return this.importNursingRecordSheet;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public String getItemDescription() {
        return this.itemDescription;
    }

    public String getItemName() {
        return this.itemName;
    }

    /**
     * May return null; callers that sort by it must handle that before unboxing.
     */
    public Integer getItemSortNo() {
        return this.itemSortNo;
    }

    public String getItemType() {
        return this.itemType;
    }

    public String getItemValue() {
        return this.itemValue;
    }

    public String getNurse() {
        return this.nurse;
    }

    public String getNurseName() {
        return this.nurseName;
    }

    public String getNursingClassCode() {
        return this.nursingClassCode;
    }

    public String getNursingClassName() {
        return this.nursingClassName;
    }

    public Long getOfflineUploadPkId() {
        return this.offlineUploadPkId;
    }

    public String getPath() {
        return this.path;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getPatientName() {
        return this.patientName;
    }

    public String getPatientSex() {
        return this.patientSex;
    }

    public String getQueueId() {
        return this.queueId;
    }

    public String getRecordGroupId() {
        return this.recordGroupId;
    }

    public String getRecordId() {
        return this.recordId;
    }

    public Long getTimePoint() {
        return this.timePoint;
    }

    public String getVisitId() {
        return this.visitId;
    }

    public String getVisitNo() {
        return this.visitNo;
    }

    public String getWardCode() {
        return this.wardCode;
    }

    /**
     * The underscore names match the _id field rather than the id parameter used by the
     * constructor and set_id.
     */
    public Long get_id() {
        return this._id;
    }

    /**
     * Converts on every call with no cache, so a later setImportNursingRecordSheet is reflected at
     * once; getImportNursingRecordSheet returns the raw string.
     */
    public boolean isImportNursingRecordSheet() {
        return BooleanConvertEnum.booleanConvert(this.importNursingRecordSheet);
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

    /**
     * Changing this value changes which record's key the item carries.
     */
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

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    /**
     * Writes _id, the same field the constructor's first argument fills.
     */
    public void set_id(Long id) {
        this._id = id;
    }

    /**
     * String fields are wrapped in quotes and numbers are left bare. A null string therefore
     * prints inside the quotes: a null recordId appears as recordId='null'. queueId is not
     * printed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelsaTixItem{_id=");
        sb.append(this._id);
        sb.append(", recordGroupId='");
        sb.append(this.recordGroupId);
        sb.append('\'');
        sb.append(", recordId='");
        sb.append(this.recordId);
        sb.append('\'');
        sb.append(", wardCode='");
        sb.append(this.wardCode);
        sb.append('\'');
        sb.append(", groupCode='");
        sb.append(this.groupCode);
        sb.append('\'');
        sb.append(", patientId='");
        sb.append(this.patientId);
        sb.append('\'');
        sb.append(", visitId='");
        sb.append(this.visitId);
        sb.append('\'');
        sb.append(", visitNo='");
        sb.append(this.visitNo);
        sb.append('\'');
        sb.append(", nursingClassCode='");
        sb.append(this.nursingClassCode);
        sb.append('\'');
        sb.append(", nursingClassName='");
        sb.append(this.nursingClassName);
        sb.append('\'');
        sb.append(", bedLabel='");
        sb.append(this.bedLabel);
        sb.append('\'');
        sb.append(", patientName='");
        sb.append(this.patientName);
        sb.append('\'');
        sb.append(", patientSex='");
        sb.append(this.patientSex);
        sb.append('\'');
        sb.append(", path='");
        sb.append(this.path);
        sb.append('\'');
        sb.append(", itemCode='");
        sb.append(this.itemCode);
        sb.append('\'');
        sb.append(", itemName='");
        sb.append(this.itemName);
        sb.append('\'');
        sb.append(", itemDescription='");
        sb.append(this.itemDescription);
        sb.append('\'');
        sb.append(", itemValue='");
        sb.append(this.itemValue);
        sb.append('\'');
        sb.append(", timePoint=");
        sb.append(this.timePoint);
        sb.append(", itemSortNo=");
        sb.append(this.itemSortNo);
        sb.append(", nurse='");
        sb.append(this.nurse);
        sb.append('\'');
        sb.append(", nurseName='");
        sb.append(this.nurseName);
        sb.append('\'');
        sb.append(", itemType='");
        sb.append(this.itemType);
        sb.append('\'');
        sb.append(", importNursingRecordSheet='");
        sb.append(this.importNursingRecordSheet);
        sb.append('\'');
        sb.append(", docType='");
        sb.append(this.docType);
        sb.append('\'');
        // Printed as a plain int; 0 may mean either an explicit result or one that was never set.
        sb.append(", executeResult=");
        sb.append(this.executeResult);
        sb.append(", babyNo=");
        sb.append(this.babyNo);
        sb.append(", offlineUploadPkId=");
        sb.append(this.offlineUploadPkId);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Leaves executeResult 0 and every other field null, including _id and offlineUploadPkId.
     */
    public SelsaTixItem() {
    }
}
