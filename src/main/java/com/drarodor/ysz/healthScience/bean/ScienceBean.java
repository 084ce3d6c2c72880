/*
 * Serializable holder for one science article as the list and adapter use it, with every value,
 * including counts and times, kept as a String behind plain getters and setters. No setter checks
 * or converts its input.
 */
package com.drarodor.ysz.healthScience.bean;

import java.io.Serializable;

public class ScienceBean implements Serializable {
    private String id;
    private String sharing;
    /**
     * State code matched against ScienceState codes, for example "2" for PUBLISHED; an unmatched
     * code is displayed as the raw string.
     */
    private String state;
    private String topTime;
    private String topFlag;
    private String author;
    /**
     * Passed to DateUtils2.formatTimestamp for every state except "2".
     */
    private String updateTime;
    private String title;
    /**
     * Null or empty hides the row image; otherwise it is loaded with a default placeholder.
     */
    private String titleImage;
    private String articleUrl;
    private String hosDeptId;
    /**
     * Shown as the status text instead of the state name when the adapter mode is "tfum".
     */
    private String hosDeptName;
    private String docId;
    private String docTitle;
    private String docTitleName;
    /**
     * Unlike the other fields these start as an empty string, so a bean made with new and never
     * given counts returns "" rather than null to CountFormatter.
     */
    private String reading = "";
    private String helpful = "";
    /**
     * Used for the time label only when the state is "2".
     */
    private String createTime;

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getAuthor() {
        return author;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public String getDocTitleName() {
        return docTitleName;
    }

    public String getHelpful() {
        return helpful;
    }

    public String getHosDeptId() {
        return hosDeptId;
    }

    public String getHosDeptName() {
        return hosDeptName;
    }

    public String getId() {
        return id;
    }

    public String getReading() {
        return reading;
    }

    public String getSharing() {
        return sharing;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public String getTopFlag() {
        return topFlag;
    }

    public String getTopTime() {
        return topTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public void setDocTitleName(String docTitleName) {
        this.docTitleName = docTitleName;
    }

    public void setHelpful(String helpful) {
        this.helpful = helpful;
    }

    public void setHosDeptId(String hosDeptId) {
        this.hosDeptId = hosDeptId;
    }

    public void setHosDeptName(String hosDeptName) {
        this.hosDeptName = hosDeptName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public void setSharing(String sharing) {
        this.sharing = sharing;
    }

    /**
     * Any string is accepted here; codes outside ScienceState fall back to gray and the raw code
     * text.
     */
    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }

    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
