/*
 * Serializable record for a single patrol item result. It holds who and which visit the result
 * belongs to, the item's code, name, type, sort order, value and description, and the recording
 * nurse and ward. equals and hashCode both cover timePoint, itemSortNo and thirteen of the String
 * fields. babyNo, id and groupCode are left out of both, so two items that differ only in those
 * three count as equal and hash alike. This holds in hash sets and maps, and when PTIHistoryBean
 * compares its item lists.
 */
package com.drarodor.mobilenurse_library.criteria.entity.pti;

import java.io.Serializable;

/**
 * PTI历史记录item数据体
 *
 */

public class PTIHistoryItem implements Serializable{
    /**
     * 病人ID
     */
    private String patientId;
    /**
     * 就诊ID
     */
    private String visitId;
    /**
     * 住院号
     */
    private String visitNo;

    /**
     * 项目CODE
     */
    private String itemCode;

    /**
     * 护理巡视时间
     */
    private long timePoint;
    /**
     * 项目名称
     */
    private String itemName;
    /**
     * 项目排序
     */
    private int itemSortNo;
    private String path;
    /**
     * 项目结果
     */
    private String itemValue;
    /**
     * 结果描述
     */
    private String itemDescription;
    /**
     * 护士ID
     */
    private String nurse;
    /**
     * 项目类型
     */
    private String itemType;
    /**
     * 病区CODE;
     */
    private String wardCode;
    /**
     * 婴儿编号
     */
    private Integer babyNo;
    /**
     * Not part of equals or hashCode, so items with different id values can still be equal.
     */
    private String id;
    /**
     * 是否停用
     */
    private String delFlag;
    /**
     *护士名称
     */
    private String nurseName;
    /**
     * Like id and babyNo, groupCode is ignored by equals and hashCode.
     */
    private String groupCode;

    /**
     * The two primitive fields are compared first, then each String in turn with the null-safe
     * pattern where null equals only null; the first mismatch returns false. For example, two
     * items that agree everywhere except itemValue, "A" against null, return false at the
     * itemValue check and never reach wardCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PTIHistoryItem that = (PTIHistoryItem) o;

        if (timePoint != that.timePoint) return false;
        if (itemSortNo != that.itemSortNo) return false;
        if (patientId != null ? !patientId.equals(that.patientId) : that.patientId != null)
            return false;
        if (visitId != null ? !visitId.equals(that.visitId) : that.visitId != null) return false;
        if (visitNo != null ? !visitNo.equals(that.visitNo) : that.visitNo != null) return false;
        if (itemCode != null ? !itemCode.equals(that.itemCode) : that.itemCode != null)
            return false;
        if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null)
            return false;
        if (path != null ? !path.equals(that.path) : that.path != null) return false;
        if (itemValue != null ? !itemValue.equals(that.itemValue) : that.itemValue != null)
            return false;
        if (itemDescription != null ? !itemDescription.equals(that.itemDescription) : that.itemDescription != null)
            return false;
        if (nurse != null ? !nurse.equals(that.nurse) : that.nurse != null) return false;
        if (itemType != null ? !itemType.equals(that.itemType) : that.itemType != null)
            return false;
        if (wardCode != null ? !wardCode.equals(that.wardCode) : that.wardCode != null)
            return false;
        if (delFlag != null ? !delFlag.equals(that.delFlag) : that.delFlag != null) return false;
        return nurseName != null ? nurseName.equals(that.nurseName) : that.nurseName == null;

    }

    public Integer getBabyNo() {
        return babyNo;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getId() {
        return id;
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

    public int getItemSortNo() {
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

    public String getPath() {
        return path;
    }

    public String getPatientId() {
        return patientId;
    }

    public long getTimePoint() {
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

    /**
     * Mixes the same fields that equals compares, in declaration order, with result = 31 * result
     * + fieldHash and 0 for a null String. itemSortNo is added as its plain int value. Any field
     * added to equals must also be added here, or equal items could hash differently.
     */
    @Override
    public int hashCode() {
        int result = patientId != null ? patientId.hashCode() : 0;
        result = 31 * result + (visitId != null ? visitId.hashCode() : 0);
        result = 31 * result + (visitNo != null ? visitNo.hashCode() : 0);
        result = 31 * result + (itemCode != null ? itemCode.hashCode() : 0);
        // Folds the long into an int by XORing its high half into its low half. For example,
        // timePoint 4294967301 (2^32 + 5) has a high half of 1, and 5 ^ 1 gives a contribution of
        // 4.
        result = 31 * result + (int) (timePoint ^ (timePoint >>> 32));
        result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
        result = 31 * result + itemSortNo;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (itemValue != null ? itemValue.hashCode() : 0);
        result = 31 * result + (itemDescription != null ? itemDescription.hashCode() : 0);
        result = 31 * result + (nurse != null ? nurse.hashCode() : 0);
        result = 31 * result + (itemType != null ? itemType.hashCode() : 0);
        result = 31 * result + (wardCode != null ? wardCode.hashCode() : 0);
        result = 31 * result + (delFlag != null ? delFlag.hashCode() : 0);
        result = 31 * result + (nurseName != null ? nurseName.hashCode() : 0);
        return result;
    }

    public void setBabyNo(Integer babyNo) {
        this.babyNo = babyNo;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setItemSortNo(int itemSortNo) {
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

    public void setPath(String path) {
        this.path = path;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setTimePoint(long timePoint) {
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
