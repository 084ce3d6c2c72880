package com.drarodor.ysz.healthScience.bean;

/**
 * One health science article as the server returns it: id, title, content or its url, state code,
 * create and update timestamps, and its reading and helpful counts.
 */
public class ScienceDetails {
    private String id;
    private String title;
    private String content;
    private String articleUrl;
    private String state;
    private String createTime;
    private String updateTime;
    private String reading;
    private String helpful;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getReading() {
        return reading;
    }

    public String getHelpful() {
        return helpful;
    }
}
