/*
 * Holds one round item's recorded value, with who recorded it, when, and which patient visit it
 * belongs to, as ten mutable fields with plain accessors. Equality and hashing cover all ten
 * fields, so two items match only when every field matches, and both methods agree on which fields
 * count.
 */
package com.drarodor.mobilenurse_library.criteria.entity.view;

import java.util.Objects;

/**
 * One recorded item of a nursing round (its name and value, who recorded it and when, and the patient visit it
 * belongs to). QuaneNiaHistoryBean compares its lists of these element by element.
 */
public class NordeVikHistoryItem implements java.io.Serializable {

    private String itemName;
    private String itemValue;
    private String nurseName;
    /** When the item was recorded, in millis. */
    private Long timePoint;
    private String patientId;
    private String visitId;
    private String visitNo;
    private String wardCode;
    private String groupCode;
    private Integer babyNo;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getNurseName() {
        return nurseName;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    public Long getTimePoint() {
        return timePoint;
    }

    public void setTimePoint(Long timePoint) {
        this.timePoint = timePoint;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public Integer getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(Integer babyNo) {
        this.babyNo = babyNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass is
        // never equal to a plain NordeVikHistoryItem, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        NordeVikHistoryItem that = (NordeVikHistoryItem) o;
        // Objects.equals treats two nulls as equal and compares timePoint and babyNo by value;
        // comparing those boxed numbers with == would compare references and could fail for equal
        // values outside the small cached range.
        return Objects.equals(itemName, that.itemName) && Objects.equals(itemValue, that.itemValue)
                && Objects.equals(nurseName, that.nurseName) && Objects.equals(timePoint, that.timePoint)
                && Objects.equals(patientId, that.patientId) && Objects.equals(visitId, that.visitId)
                && Objects.equals(visitNo, that.visitNo) && Objects.equals(wardCode, that.wardCode)
                && Objects.equals(groupCode, that.groupCode) && Objects.equals(babyNo, that.babyNo);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, in a fixed order; since every field has
        // a setter, changing one after the item is put in a HashSet or used as a HashMap key
        // leaves it under its old hash, where lookups miss it.
        return Objects.hash(itemName, itemValue, nurseName, timePoint, patientId, visitId, visitNo, wardCode,
                groupCode, babyNo);
    }
}
