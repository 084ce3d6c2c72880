package com.drarodor.ysz.healthScience.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * Request body for changing an article: its id, the new state code and, when edited, its title, title image and content.
 */
public class ModifyScienceArgs extends BaseNethosArgs {
    private String id;
    private String state;
    private String title;
    private String titleImage;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
