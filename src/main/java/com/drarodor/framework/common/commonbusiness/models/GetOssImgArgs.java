/*
 * Holds the fields of a request for stored image files: business key, hospital, operator, owner,
 * system code and file type. All six are plain strings that start as null. DelOssImgArgs and
 * OssImgUploadArgs carry the same six fields alongside their file lists.
 */
package com.drarodor.framework.common.commonbusiness.models;

/**
 * Has no constructor of its own, so the default constructor leaves every field null.
 */
public class GetOssImgArgs {
    private String foreignId;//业务主键
    private String hosId;//医院ID
    private String operatorId;//操作人ID
    private String ownerId;//拥有者ID
    private String sysCode;//系统编码
    private String type;//文件类型

    public String getForeignId() {
        return this.foreignId;
    }

    public String getHosId() {
        return this.hosId;
    }

    public String getOperatorId() {
        return this.operatorId;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public String getSysCode() {
        return this.sysCode;
    }

    public String getType() {
        return this.type;
    }

    public void setForeignId(String foreignId) {
        this.foreignId = foreignId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
