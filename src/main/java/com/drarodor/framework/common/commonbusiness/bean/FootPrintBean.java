/*
 * Serializable record with a few text and url fields plus a list of FootPrintIndexBean key/value
 * pairs. Because the record is serializable, the list given to setIndexList must itself be
 * serializable for the whole bean to serialize. isIndexEmpty treats a missing list and an empty
 * list the same way.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 功能描述：足迹
 */

public class FootPrintBean implements Serializable {


    private String backgroundPicUrl;

    private String content;

    private String downloadUrl;

    private String hiIconUrl;

    private String keyword;

    private String statisticalDate;

    /**
     * Stays null until setIndexList is called. Nothing here creates an empty list in its place.
     */
    private List<FootPrintIndexBean> indexList;

    public String getBackgroundPicUrl() {
        return backgroundPicUrl;
    }

    public void setBackgroundPicUrl(String backgroundPicUrl) {
        this.backgroundPicUrl = backgroundPicUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getHiIconUrl() {
        return hiIconUrl;
    }

    public void setHiIconUrl(String hiIconUrl) {
        this.hiIconUrl = hiIconUrl;
    }

    public List<FootPrintIndexBean> getIndexList() {
        return indexList;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through that reference show
     * up in this bean.
     */
    public void setIndexList(List<FootPrintIndexBean> indexList) {
        this.indexList = indexList;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getStatisticalDate() {
        return statisticalDate;
    }

    public void setStatisticalDate(String statisticalDate) {
        this.statisticalDate = statisticalDate;
    }


    /**
     * Returns true for a null list or one of size 0. A list with one or more entries gives false.
     */
    public boolean isIndexEmpty() {
        if (null == this.indexList || this.indexList.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

}
