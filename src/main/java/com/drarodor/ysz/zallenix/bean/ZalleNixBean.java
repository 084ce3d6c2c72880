/*
 * Holds one list entry's name, size, creation date, description and URL, and derives display
 * values from them on demand. The type icon is chosen once from the name's extension and cached in
 * healthEduFileI on the first getImageRes call. The size string is formatted and cached on the
 * first successful getContentSizeStr call. The setters do not reset either cache, so a name or
 * size changed after the first read keeps the old icon or size text. getHealthEduFileI returns
 * null until getImageRes has run.
 */
package com.drarodor.ysz.zallenix.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;
import app.util2.FileSizeFormatter;

public class ZalleNixBean {
    private String contentSize;  //文件大小
    private String contentSizeStr;
    private String createDate;
    private String contentName;
    private String externalDesc;  //文件描述

    private HealthEduFileI healthEduFileI;
    private String url; //文件地址

    /**
     * Branches are tried in order and the first match wins; matching is case-sensitive, so "A.JPG"
     * falls through to the fallback. The gif, jpeg and bmp tests use contains, so "a.gif.txt" maps
     * to image, not text. Tests without a leading dot also match bare suffixes, so "abc3gp" maps
     * to video.
     */
    private HealthEduFileI computerHealthEduFile() {
        if (TextUtils.isEmpty(contentName)) {
            return new UnknowHealthEduFile();
        } else if (contentName.endsWith(".jpg") || contentName.endsWith(".png") || contentName.contains(".gif") || contentName.contains(".jpeg") || contentName.contains(".bmp")) {
            return new ImageHealthEduFile();
        } else if (contentName.endsWith(".pdf")) {
            return new PdfHealthEduFile();
        } else if (contentName.endsWith(".doc") || contentName.endsWith(".docx") || contentName.endsWith(".docm") || contentName.endsWith(".dotx") || contentName.endsWith(".dotm")) {
            return new WordHealthEduFile();
        } else if (contentName.endsWith(".txt")) {
            return new TxtHealthEduFile();
        } else if (contentName.endsWith(".xls") || contentName.endsWith("xlsx") || contentName.endsWith("xlsm") || contentName.endsWith("xltx") || contentName.endsWith("xltm") || contentName.endsWith("xlsb") || contentName.endsWith("xlam")) {
            return new ExcelHealthEduFile();
        } else if (contentName.endsWith(".mp4") || contentName.endsWith("3gp")) {
            return new VideoHealthEduFile();
        } else if (contentName.endsWith(".ppt") || contentName.endsWith("pptm") || contentName.endsWith("pptx") || contentName.endsWith("ppsx") || contentName.endsWith("ppsm") || contentName.endsWith("potx") || contentName.endsWith("potm") || contentName.endsWith("ppam")) {
            return new PptHealthEduFile();
        } else if (contentName.endsWith(".html")) {
            return new HtmlHealthEduFile();
        }
        return new UnknowHealthEduFile();
    }

    public String getContentName() {
        return contentName;
    }

    public String getContentSize() {
        return contentSize;
    }

    public String getContentSizeStr() {
        // Retried on every call until a value is cached. A null or non-numeric size makes
        // parseDouble throw, and the raw contentSize (possibly null) is returned without caching.
        if (TextUtils.isEmpty(contentSizeStr)) {
            try {
                contentSizeStr = FileSizeFormatter.formatSize(Double.parseDouble(contentSize));
            } catch (Exception e) {
                return contentSize;
            }
        }
        return contentSizeStr;
    }

    public String getCreateDate() {
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        // An empty result from the timestamp formatting falls back to the fixed placeholder text.
        String date = DateUtils2.formatTimestamp(createDate, dateFormat);
        return TextUtils.isEmpty(date) ? "未知" : date;
    }

    public String getExternalDesc() {
        return externalDesc;
    }

    public HealthEduFileI getHealthEduFileI() {
        return healthEduFileI;
    }

    /**
     * Lazily fills the cache, so the name must be set before the first call for the icon to match
     * it.
     */
    public int getImageRes() {
        if (healthEduFileI == null) {
            healthEduFileI = computerHealthEduFile();
        }
        return healthEduFileI.getImageRes();
    }

    public String getUrl() {
        return url;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setContentSize(String contentSize) {
        this.contentSize = contentSize;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setExternalDesc(String externalDesc) {
        this.externalDesc = externalDesc;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
