/*
 * Describes one stored file: its name, full URL and two thumbnail URLs named by number.
 * OssDownImgBackBean and OssUploadImgBackBean both hold lists of it; there is no logic beyond
 * plain getters and setters.
 */
package com.drarodor.framework.common.commonbusiness.bean;

public class OssImgBean {

    private String fielName;
    private String fileUrl;
    private String thumb150;
    private String thumb230;

    public String getFielName() {
        return fielName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getThumb150() {
        return thumb150;
    }

    public String getThumb230() {
        return thumb230;
    }

    public void setFielName(String fielName) {
        this.fielName = fielName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setThumb150(String thumb150) {
        this.thumb150 = thumb150;
    }

    public void setThumb230(String thumb230) {
        this.thumb230 = thumb230;
    }
}
