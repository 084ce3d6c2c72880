/*
 * Describes one template entry: its name, package, route, department, author, diagnosis list,
 * timestamps and a usage count. Every value is a string kept as set, except the diagnosis list,
 * which is held by reference. The one derived value is a formatted creation time. docName and
 * usedNum start as "" and "0", so a template whose data never filled them shows an empty author
 * and a zero count instead of null.
 */
package com.drarodor.ysz.tfuManager.bean;

import app.util2.DateUtils2;

import java.util.List;

public class TemplateItemBean {
    private List<TfumDiagnosisBean> diagnosis;
    private String createTime;
    private String deptCode;
    private String deptName;
    private String docId;
    private String docName ="";
    private String duration;
    private String hosId;
    private String id;
    private String ifBase;
    private String packageId;
    private String packageName;
    private String routeName;
    private String templateName;
    private String updateTime;
    private String usedNum ="0";

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Reformats the raw createTime through DateUtils2.formatTimestamp into "yyyy-MM-dd HH:mm:ss"
     * on every call, so the result follows the latest setCreateTime value; TfumPatientBean formats
     * its start and end times with the same helper.
     */
    public String getCreateTimeFormat(){
        return DateUtils2.formatTimestamp(createTime,"yyyy-MM-dd HH:mm:ss");
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * Returns the stored list itself, so edits through it change this template; it is null until
     * set.
     */
    public List<TfumDiagnosisBean> getDiagnosis() {
        return diagnosis;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public String getDuration() {
        return duration;
    }

    public String getHosId() {
        return hosId;
    }

    public String getId() {
        return id;
    }

    public String getIfBase() {
        return ifBase;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUsedNum() {
        return usedNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDiagnosis(List<TfumDiagnosisBean> diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    /**
     * Passing null here replaces the "" default, and getDocName then returns null.
     */
    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfBase(String ifBase) {
        this.ifBase = ifBase;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The "0" default for usedNum likewise holds only until a value is set.
     */
    public void setUsedNum(String usedNum) {
        this.usedNum = usedNum;
    }
}
