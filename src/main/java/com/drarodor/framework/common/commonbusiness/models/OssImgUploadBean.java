package com.drarodor.framework.common.commonbusiness.models;

/**
 * One image of an upload batch: local path, file name and extension, and its base64 content.
 */
public class OssImgUploadBean {

    private String filePath;
    private String fileName;
    private String extension;
    private String fileBase64;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFileBase64(String fileBase64) {
        this.fileBase64 = fileBase64;
    }
}
