/*
 * Holds the fields of a request that deletes stored image files. It has the same identifying
 * fields as GetOssImgArgs, plus the list of file names to remove. All fields are null until set.
 */
package com.drarodor.framework.common.commonbusiness.models;

import java.util.List;

/**
 * 删除阿里云接口参数
 */
public class DelOssImgArgs {
    /**
     * The setter keeps the caller's list reference, so changes made to that list after setting it
     * are seen here.
     */
    private List<String> fileNameList;
    private String foreignId;
    private String hosId;
    private String operatorId;
    private String ownerId;
    private String sysCode;
    /**
     * Plain string, and null until set. Nothing in this class checks its value.
     */
    private String type;

    public List<String> getFileNameList() {
        return this.fileNameList;
    }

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

    public void setFileNameList(List<String> fileNameList) {
        this.fileNameList = fileNameList;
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
