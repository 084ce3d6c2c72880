/*
 * Holds one patient's record for a single ICM management item at one planned time point. It
 * carries the patient and visit identity, ward and bed placement, the item definition, the value
 * entered on the client, the executing nurse and the execution outcome. The object is a mutable
 * bean: callers fill it through the all-arguments constructor or through the no-argument
 * constructor followed by setters. Its only logic is isImportNursingRecordSheet, which turns the
 * stored flag string into a boolean, and toString, which prints every field for logging.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * 感控管理项目 ICMListItem的运行时数据存储类
 */
public class ICMItem  implements Serializable {
    /**
     * Fixed so that instances serialized through java.io.Serializable still deserialize after
     * compatible edits to the class; changing it makes previously serialized copies unreadable.
     */
    private static final long serialVersionUID = 5307089746709689292L;

    /**
     * Row identifier, nullable because it is a Long; no method here reads it apart from get_id and
     * toString.
     */
    private Long _id;
    //是否默认保存节点之前的时间段内容，是：默认保存
    private String defaultSaveFlag;
    //标志位，0=正常，1=已删除
    private String delFlag;
    //记录被删除的时间
    private Date deleteDate;
    //操作节点超时后的提示语
    private String timeoutRemark;
    //父分类的代码
    private String recordGroupId;
    //子分类的类型
    private String recordId;
    //病区名称，如***护理单元
    private String queueId;
    //病区编码
    private String wardCode;
    //这个字段没有具体含义，目前来看是ICMItemDict中的groupCode值等于名字的含义
    private String groupCode;
    //患者Id
    private String patientId;
    //本次住院的唯一标识
    private String visitId;
    //住院号
    private String visitNo;
    //护理等级编码:
    private String nursingClassCode;
    //护理等级名称
    private String nursingClassName;
    //床号
    private String bedLabel;
    //患者的名字
    private String patientName;
    //患者性别
    private String patientSex;
    //护理计划的唯一id
    private String path;
    //项目的code
    private String itemCode;
    //项目名称
    private String itemName;
    //项目备注
    private String itemDescription;
    //客户端填写的项目的值
    private String itemValue;
    //患者时间计划节点（毫秒级）
    private Long timePoint;
    //项目排序号
    private Integer itemSortNo;
    //执行护士
    private String nurse;
    //执行护士名称
    private String nurseName;
    //类别：1=I组，给诊断用、2=C组，给治疗用、3=M组，给医削用
    private String itemType;
    //是否导入护理记录单：1是 0否
    private String importNursingRecordSheet;
    //关联的文档名称
    private String docType;
    //执行结果，0=已停止 1=已执行 2=未执行
    private int executeResult;
    //婴儿号，默认0 （0，1，2)最多为三胞胎
    private Integer babyNo;
    //离线上传的pk的id
    private Long offlineUploadPkId;

    /**
     * Leaves every reference field null and executeResult at 0 until setters run, so a freshly
     * built item reads as status 0 even before any execution is recorded.
     */
    public ICMItem() {
    }

    /**
     * Assigns each argument to the field of the same name, in field declaration order; most
     * parameters are adjacent Strings, so passing two of them in swapped order still compiles and
     * silently stores them in the wrong fields.
     */
    public ICMItem(Long _id, String defaultSaveFlag, String delFlag, Date deleteDate, String timeoutRemark, String recordGroupId, String recordId, String queueId, String wardCode, String groupCode, String patientId, String visitId, String visitNo, String nursingClassCode, String nursingClassName, String bedLabel, String patientName, String patientSex, String path, String itemCode, String itemName, String itemDescription, String itemValue, Long timePoint, Integer itemSortNo, String nurse, String nurseName, String itemType, String importNursingRecordSheet, String docType, int executeResult, Integer babyNo, Long offlineUploadPkId) {
        this._id = _id;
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
     * Returns null when babyNo was never set, because it is an Integer; no code here substitutes
     * the default of 0 mentioned on the field.
     */
    public Integer getBabyNo() {
        return babyNo;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public String getDefaultSaveFlag() {
        return defaultSaveFlag;
    }

    /**
     * The deletion state is kept as text, so callers must compare strings such as "1" rather than
     * test a boolean.
     */
    public String getDelFlag() {
        return delFlag;
    }

    /**
     * Returns the stored Date instance itself, so changing it through the returned reference also
     * changes this item's deleteDate.
     */
    public Date getDeleteDate() {
        return deleteDate;
    }

    public String getDocType() {
        return docType;
    }

    /**
     * Backed by a primitive int, so it is never null; an item built without a value reports 0.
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
     * May be null, so sorting code that unboxes it must handle items without a sort number.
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

    public String getRecordGroupId() {
        return recordGroupId;
    }

    public String getRecordId() {
        return recordId;
    }

    /**
     * Millisecond value as stored; nothing here converts units or checks for null.
     */
    public Long getTimePoint() {
        return timePoint;
    }

    public String getTimeoutRemark() {
        return timeoutRemark;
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

    public Long get_id() {
        return _id;
    }

    /**
     * Delegates to BooleanConvertEnum.booleanConvert with the raw importNursingRecordSheet string;
     * unlike ModuleDict.isVisible, no empty check is made first, so null or empty text goes
     * straight to that converter.
     */
    public boolean isImportNursingRecordSheet(){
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
     * Keeps the caller's Date reference, so later changes the caller makes to that object show up
     * in this item.
     */
    public void setDeleteDate(Date deleteDate) {
        this.deleteDate = deleteDate;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    /**
     * Stores any int unchecked; values outside the 0 to 2 range described on the field are
     * accepted as they are.
     */
    public void setExecuteResult(int executeResult) {
        this.executeResult = executeResult;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Stores the raw flag text; isImportNursingRecordSheet reinterprets it on every call, so a
     * change here changes that result immediately.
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

    /**
     * Stored without conversion, so the caller must already supply milliseconds.
     */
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

    /**
     * Only sets the identifier; no other field depends on it.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Prints all 33 fields in declaration order; String fields are wrapped in single quotes
        // and numbers and the Date are not, so a null itemValue prints as itemValue='null', which
        // looks the same as the literal text "null".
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
