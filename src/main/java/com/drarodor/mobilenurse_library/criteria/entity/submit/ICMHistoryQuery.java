/*
 * History query for intake and output, combining the TimeIntervalQuery window with patient, visit,
 * bed, baby and ward keys, a display mode and the items to fetch. It repeats most of
 * CommonPatientItemQuery's fields instead of extending it, so the two classes do not share those
 * members.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.util.List;

/**
 * 历史出入量
 */
public class ICMHistoryQuery extends TimeIntervalQuery {
    private String patientId;// 病人唯一Id
    private String visitId;// 就诊Id号
    private String visitNo;// 就诊号
    private String bedNo;// 病人床号
    /**
     * Integer, not String as in CommonPatientItemQuery, so null means no baby number and callers
     * must convert between the two forms.
     */
    private Integer babyNo;// 婴儿编号
    /**
     * Stored as given, with no check against M or H, so other values reach the receiver unchanged.
     */
    private String displayMode;// 显示模式:(M) ->每天、(H) ->每小时（以一天的实际出入量为基准）
    private String wardCode; // 病区code
    /**
     * Stored by reference, not copied, and may mix main items with sub-items.
     */
    private List<String> itemList;// 项目列表(包括大出入量项目以及子项目)

    public Integer getBabyNo() {
        return babyNo;
    }

    public String getBedNo() {
        return bedNo;
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public List<String> getItemList() {
        return itemList;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setBabyNo(Integer babyNo) {
        this.babyNo = babyNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }

    public void setItemList(List<String> itemList) {
        this.itemList = itemList;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
}
