/*
 * Holds the fields of an upload request. Besides the six identifying strings shared with
 * GetOssImgArgs, it carries a list of OssImgUploadBean entries that hold the encoded image data
 * and the file names.
 */
package com.drarodor.framework.common.commonbusiness.models;

import java.util.List;

/**
 * 阿里云上传接口参数
 */
public class OssImgUploadArgs {
    /**
     * The getter and setter pass this list reference through as is, so the caller and this object
     * share the same list.
     */
    private List<OssImgUploadBean> fileList;//需要上传的图片base64编码和文件名
    private String foreignId;//业务主键（预约id和诊断项目代码）
    private String hosId;//医院ID
    private String operatorId;//操作人ID
    private String ownerId;//拥有者ID（预约Id）
    private String sysCode;//系统编码
    /**
     * Plain string, and null until set.
     */
    private String type;//文件类型

    public List<OssImgUploadBean> getFileList() {
        return fileList;
    }

    public String getForeignId() {
        return foreignId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getType() {
        return type;
    }

    public void setFileList(List<OssImgUploadBean> fileList) {
        this.fileList = fileList;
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
