package com.drarodor.ysz.healthScience.bean;

/**
 * An article as the detail query and the add call return it: the list fields plus its content.
 */
public class ScienceDetails extends ScienceBean {
    private String content;//内容

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
