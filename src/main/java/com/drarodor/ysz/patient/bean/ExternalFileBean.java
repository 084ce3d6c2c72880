/*
 * Plain holder for one downloaded file answer, with no checks or conversion. Decoding fileString
 * and acting on contentType are left to the caller.
 */
package com.drarodor.ysz.patient.bean;

/**
 * A downloaded external file: its name, MIME type and Base64 content.
 */
public class ExternalFileBean {
    private String contentName;
    private String contentType;
    /**
     * Kept as text, not bytes, so a caller needing the content must decode it first.
     */
    private String fileString;

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getFileString() {
        return fileString;
    }

    public void setFileString(String fileString) {
        this.fileString = fileString;
    }
}
