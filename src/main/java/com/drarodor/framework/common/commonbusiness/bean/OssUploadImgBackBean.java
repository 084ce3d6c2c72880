/*
 * Holds the response to a file upload request, with the same fields as OssDownImgBackBean: foreign
 * id, owner id, type and a list of OssImgBean files. The two classes share no supertype, so one
 * cannot be passed where the other is expected.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import java.util.List;

public class OssUploadImgBackBean {

    private String foreignId;
    private String ownerId;
    private String type;
    /**
     * Stored and returned as given; null stays null.
     */
    private List<OssImgBean> fileList;

    public List<OssImgBean> getFileList() {
        return fileList;
    }

    public String getForeignId() {
        return foreignId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getType() {
        return type;
    }

    public void setFileList(List<OssImgBean> fileList) {
        this.fileList = fileList;
    }

    public void setForeignId(String foreignId) {
        this.foreignId = foreignId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setType(String type) {
        this.type = type;
    }


}
