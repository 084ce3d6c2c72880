/*
 * Serializable record for a specimen collection reminder: ids that the field notes tie to either a
 * set collection or an order, a display name, the specimen name and description, and preparation
 * notes. It is a plain holder of six strings with no validation, so nothing enforces which of
 * itemId and hisId is filled.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;

public class SpecimenGatherRemindInfo implements Serializable {
    /**
     * 对应成套采血Id 如果未null则指向非成套采血
     */
    private String itemId;

    /**
     * 对应成套采血 如果为null则医嘱id指向
     */
    private String hisId;

    /**
     * 名称 可能为测试管名称或成套采血名称
     */
    private String itemName;

    /**
     * 标本名称
     */
    private String specimanName;

    private String specimenDescribe;

    /**
     * 注意事项
     */
    private String prepare;

    public String getHisId() {
        return hisId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrepare() {
        return prepare;
    }

    /**
     * Accessors keep the field's spelling specimanName, so bean-style mapping expects that
     * property name; renaming either the field or the accessors changes it.
     */
    public String getSpecimanName() {
        return specimanName;
    }

    public String getSpecimenDescribe() {
        return specimenDescribe;
    }

    public void setHisId(String hisId) {
        this.hisId = hisId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPrepare(String prepare) {
        this.prepare = prepare;
    }

    public void setSpecimanName(String specimanName) {
        this.specimanName = specimanName;
    }

    public void setSpecimenDescribe(String specimenDescribe) {
        this.specimenDescribe = specimenDescribe;
    }

    /**
     * 系列号
     */
    private static final long serialVersionUID = 7426638847444534915L;
}
