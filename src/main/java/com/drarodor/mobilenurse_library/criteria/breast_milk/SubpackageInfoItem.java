/*
 * Holds one portion's record id, time, nurse id and name, and its volume with a unit, as
 * independent fields with no validation. Items come in through
 * RendaNexOrderBean.setSubpackagePOJOList and are read back through that bean's list getter.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

/**
 * One subpackage portion of a feeding order. It has the same subpackage fields as
 * RendaNexOrderBean, plus its own recordId.
 */
public class SubpackageInfoItem {
    /**
     * Separate from the parent order's recordId, and nothing here links the two, so the parent is
     * known only from the list that holds this item.
     */
    private String recordId;
    /**
     * A boxed Long, so it may be null; unboxing a null one into a long throws
     * NullPointerException.
     */
    private Long subpackageDateTime;
    private String subpackageNurseId;
    private String subpackageNurseName;
    /**
     * Text with a separate unit string; summing portions, for example "20" and "30" in the same
     * unit to 50, needs parsing and a unit check first.
     */
    private String subpackageVolume;
    private String subpackageVolumeUnit;

    public String getRecordId() {
        return recordId;
    }

    public Long getSubpackageDateTime() {
        return subpackageDateTime;
    }

    public String getSubpackageNurseId() {
        return subpackageNurseId;
    }

    public String getSubpackageNurseName() {
        return subpackageNurseName;
    }

    public String getSubpackageVolume() {
        return subpackageVolume;
    }

    public String getSubpackageVolumeUnit() {
        return subpackageVolumeUnit;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setSubpackageDateTime(Long subpackageDateTime) {
        this.subpackageDateTime = subpackageDateTime;
    }

    public void setSubpackageNurseId(String subpackageNurseId) {
        this.subpackageNurseId = subpackageNurseId;
    }

    public void setSubpackageNurseName(String subpackageNurseName) {
        this.subpackageNurseName = subpackageNurseName;
    }

    public void setSubpackageVolume(String subpackageVolume) {
        this.subpackageVolume = subpackageVolume;
    }

    public void setSubpackageVolumeUnit(String subpackageVolumeUnit) {
        this.subpackageVolumeUnit = subpackageVolumeUnit;
    }
}
