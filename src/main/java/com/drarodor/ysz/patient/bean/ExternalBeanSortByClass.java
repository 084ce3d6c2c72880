/*
 * Groups ExternalBean records under one content class code and its display name. The list is held
 * by reference, so changes made through getContentList are seen by every holder.
 */
package com.drarodor.ysz.patient.bean;

import java.util.List;

public class ExternalBeanSortByClass{
    /**
     * The fields are package-private, so other classes in this package can read or write them
     * directly.
     */
    String contentClass;

    String contentClassName;

    List<ExternalBean> contentList;

    public String getContentClass() {
        return contentClass;
    }

    public void setContentClass(String contentClass) {
        this.contentClass = contentClass;
    }

    public String getContentClassName() {
        return contentClassName;
    }

    public void setContentClassName(String contentClassName) {
        this.contentClassName = contentClassName;
    }

    public List<ExternalBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<ExternalBean> contentList) {
        this.contentList = contentList;
    }


}
