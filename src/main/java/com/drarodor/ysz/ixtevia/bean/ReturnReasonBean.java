/*
 * Describes one registration-cancel reason: its text, type, owning doctor and campus, and a parent
 * link, plus a local selected flag. It is Serializable so a list of reasons can be passed whole.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

//退号原因的实体类
public class ReturnReasonBean implements Serializable{

    private String content;//内容

    private String contentType;//类型

    /**
     * Typed as Number, so any numeric subclass is accepted, whereas parentId is a String; matching
     * a child to its parent needs a conversion.
     */
    private Number id;//id

    private String docId;//医生信息ID

    private String hosId;//院区ID

    private String parentId;//父结点id

    /**
     * Defaults to false and changes only through setSelected.
     */
    private boolean selected;//是否选中

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public Number getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(Number id) {
        this.id = id;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
