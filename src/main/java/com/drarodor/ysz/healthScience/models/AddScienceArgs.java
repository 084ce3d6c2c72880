/*
 * Mutable argument bean holding eleven string fields for an article (text, author, doctor title,
 * department, ordering, staff and state) on top of whatever BaseNethosArgs carries. Every accessor
 * is a plain get or set with no validation, trimming or defaulting, so null and empty values pass
 * through unchanged to whoever serializes the object.
 */
package com.drarodor.ysz.healthScience.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class AddScienceArgs extends BaseNethosArgs {
    private String author; //作者
    private String content;//内容
    private String docTitle;//医生职称
    /**
     * The title code and its display name are stored independently, and nothing here keeps the
     * pair consistent, so callers must set both.
     */
    private String docTitleName;//医生职称名称
    private String hosDeptId;//科室ID
    /**
     * The department ID and the department name are likewise separate fields with no link enforced
     * between them.
     */
    private String hosDeptName;//科室名称
    /**
     * Kept as a String rather than a number, so any numeric formatting is left to the caller.
     */
    private String orderNo;//排序号
    private String staffId;//staffId
    private String state;//状态
    private String title;//文章标题
    private String titleImage;//文章标题图片

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public String getDocTitleName() {
        return docTitleName;
    }

    public String getHosDeptId() {
        return hosDeptId;
    }

    public String getHosDeptName() {
        return hosDeptName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStaffId() {
        return staffId;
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

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public void setDocTitleName(String docTitleName) {
        this.docTitleName = docTitleName;
    }

    public void setHosDeptId(String hosDeptId) {
        this.hosDeptId = hosDeptId;
    }

    public void setHosDeptName(String hosDeptName) {
        this.hosDeptName = hosDeptName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }
}
