/*
 * Describes one lab application sheet: its title, class code, input code, update flag and serial
 * number, plus four lists of LabBaseBean code and name entries. All fields are plain values behind
 * getters and setters with no defaults beyond Java's own, so the lists are null until set and
 * serialNo reads 0. Every list is stored and returned by reference, so a caller that edits a
 * returned list edits this object's state.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;
import java.util.List;

public class LabDetailsSubject implements Serializable {

    private String sheetTitle;//	申请单标题
    private String labClassCode;//	分类
    private String inputCode;//	输入码
    private String updateIndicator;//	更新标志
    /**
     * An int, so a missing value reads as 0 and cannot be told apart from a real 0.
     */
    private int serialNo;//	序号
    /**
     * Any of the four lists may be null when unset, so iterating one without a null check throws a
     * NullPointerException.
     */
    private List<LabBaseBean> specimanDictVOList;
    private List<LabBaseBean> labSheetVsDepts;
    private List<LabBaseBean> labItemsVsPcList;
    private List<LabBaseBean> labItemsVsClList;

    public String getInputCode() {
        return inputCode;
    }

    public String getLabClassCode() {
        return labClassCode;
    }

    public List<LabBaseBean> getLabItemsVsClList() {
        return labItemsVsClList;
    }

    public List<LabBaseBean> getLabItemsVsPcList() {
        return labItemsVsPcList;
    }

    public List<LabBaseBean> getLabSheetVsDepts() {
        return labSheetVsDepts;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public String getSheetTitle() {
        return sheetTitle;
    }

    public List<LabBaseBean> getSpecimanDictVOList() {
        return specimanDictVOList;
    }

    public String getUpdateIndicator() {
        return updateIndicator;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public void setLabClassCode(String labClassCode) {
        this.labClassCode = labClassCode;
    }

    public void setLabItemsVsClList(List<LabBaseBean> labItemsVsClList) {
        this.labItemsVsClList = labItemsVsClList;
    }

    public void setLabItemsVsPcList(List<LabBaseBean> labItemsVsPcList) {
        this.labItemsVsPcList = labItemsVsPcList;
    }

    public void setLabSheetVsDepts(List<LabBaseBean> labSheetVsDepts) {
        this.labSheetVsDepts = labSheetVsDepts;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public void setSheetTitle(String sheetTitle) {
        this.sheetTitle = sheetTitle;
    }

    public void setSpecimanDictVOList(List<LabBaseBean> specimanDictVOList) {
        this.specimanDictVOList = specimanDictVOList;
    }

    public void setUpdateIndicator(String updateIndicator) {
        this.updateIndicator = updateIndicator;
    }
}
