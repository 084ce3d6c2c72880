/*
 * Describes one uploaded file by name, full URL and two thumbnail URLs, and chooses a thumbnail
 * for display in getThumbUrl.
 */
package com.drarodor.ysz.ixtevia.bean;

import android.text.TextUtils;

public class ImgBean {
    private String fielName;//	文件名
    private String fileUrl;//	文件URL
    private String thumb150;//	缩略图宽高尺寸为150的URL地址
    private String thumb230;//	缩略图宽高尺寸为230的URL地址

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

    /**
     * Prefers thumb230, then thumb150, judged by TextUtils.isEmpty. If both are null or empty it
     * returns thumb230 as is, so the result can be null or "". fileUrl is never used as a
     * fallback.
     */
    public String getThumbUrl() {
        if (!TextUtils.isEmpty(thumb230)) {
            return thumb230;
        } else if (!TextUtils.isEmpty(thumb150)) {
            return thumb150;
        }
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
