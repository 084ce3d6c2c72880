/*
 * Carries one feeding order as a plain data bean: patient and mother details, planned, subpackaged
 * and actual feed volumes, and the nurse and time of printing, subpackaging and feeding. Volumes
 * stay as strings with separate unit strings, so no arithmetic or unit conversion happens here.
 * Both permission checks read feedNurseId alone: once it holds a non-empty value, canFeed and
 * canSubpackage both return false. Its portions sit in a list of SubpackageInfoItem, which the
 * setter and getter pass by reference.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

import android.text.TextUtils;

import java.util.List;

public class RendaNexOrderBean {
    private String babyFlagSort;
    private String bedLabel;
    /**
     * Like feedPlanDateTime, printDateTime and subpackageDateTime, this is a boxed Long and may be
     * null; unboxing a null one into a long throws NullPointerException.
     */
    private Long feedDateTime;
    private String feedNurseId;
    private String feedNurseName;
    private String feedOrderText;
    private Long feedPlanDateTime;
    /**
     * Independent of recordId; the bean never sets either one from the other.
     */
    private String feedRecordId;
    private String feedText;
    private String feedType;
    private String feedTypeText;
    /**
     * Held as text beside feedVolumeUnit; the bean never parses it, so comparing a value such as
     * "30" against planFeedVolume needs parsing and matching units first.
     */
    private String feedVolume;
    private String feedVolumeUnit;
    private String motherIdCard;
    private String motherName;
    private String nursingClassCode;
    /**
     * Held as a string, so no numeric age check or arithmetic happens here.
     */
    private String patientAge;
    private String patientId;
    private String patientName;
    private String patientSex;
    /**
     * Planned amount with its own unit field, kept apart from both the actual feedVolume and
     * subpackageVolume.
     */
    private String planFeedVolume;
    private String planFeedVolumeUnit;
    private String prematureDelivery;//是否早产
    private Long printDateTime;
    private String printNurseId;
    private String printNurseName;
    private String recordId;
    /**
     * The status and its display colour are set independently; nothing in the bean keeps the two
     * consistent.
     */
    private String status;
    private String statusColor;
    private Long subpackageDateTime;
    private String subpackageNurseId;
    private String subpackageNurseName;
    /**
     * No initializer, so it stays null until set; iterating it without a null check throws
     * NullPointerException.
     */
    private List<SubpackageInfoItem> subpackagePOJOList;
    /**
     * Order-level subpackage fields sit beside the per-portion list, and the bean derives neither
     * from the other; for example it never sums portion volumes into this value.
     */
    private String subpackageVolume;
    private String subpackageVolumeUnit;

    /**
     * True while feedNurseId is null or empty, since TextUtils.isEmpty accepts null; "" gives
     * true, while any non-empty id gives false.
     */
    public boolean canFeed() {
        return TextUtils.isEmpty(feedNurseId);
    }

    /**
     * Tests feedNurseId, not subpackageNurseId, so an order whose subpackageNurseId is set still
     * returns true until a feed nurse id is recorded.
     */
    public boolean canSubpackage() {
        return TextUtils.isEmpty(feedNurseId);
    }

    /**
     * A string value, so if it is sorted as text, "10" orders before "9".
     */
    public String getBabyFlagSort() {
        return babyFlagSort;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public Long getFeedDateTime() {
        return feedDateTime;
    }

    public String getFeedNurseId() {
        return feedNurseId;
    }

    public String getFeedNurseName() {
        return feedNurseName;
    }

    public String getFeedOrderText() {
        return feedOrderText;
    }

    public Long getFeedPlanDateTime() {
        return feedPlanDateTime;
    }

    public String getFeedRecordId() {
        return feedRecordId;
    }

    public String getFeedText() {
        return feedText;
    }

    public String getFeedType() {
        return feedType;
    }

    public String getFeedTypeText() {
        return feedTypeText;
    }

    public String getFeedVolume() {
        return feedVolume;
    }

    public String getFeedVolumeUnit() {
        return feedVolumeUnit;
    }

    public String getMotherIdCard() {
        return motherIdCard;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getNursingClassCode() {
        return nursingClassCode;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getPlanFeedVolume() {
        return planFeedVolume;
    }

    public String getPlanFeedVolumeUnit() {
        return planFeedVolumeUnit;
    }

    public String getPrematureDelivery() {
        return prematureDelivery;
    }

    public Long getPrintDateTime() {
        return printDateTime;
    }

    public String getPrintNurseId() {
        return printNurseId;
    }

    public String getPrintNurseName() {
        return printNurseName;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public Long getSubpackageDateTime() {
        return subpackageDateTime;
    }

    public String getSubpackageNurseId() {
        return subpackageNurseId;
    }

    public String getSubpackageNurseName() {
        return subpackageNurseName;
    }

    /**
     * Returns the stored list itself, or null if none was set, so a caller's changes to it show up
     * in this bean.
     */
    public List<SubpackageInfoItem> getSubpackagePOJOList() {
        return subpackagePOJOList;
    }

    public String getSubpackageVolume() {
        return subpackageVolume;
    }

    public String getSubpackageVolumeUnit() {
        return subpackageVolumeUnit;
    }

    public void setBabyFlagSort(String babyFlagSort) {
        this.babyFlagSort = babyFlagSort;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setFeedDateTime(Long feedDateTime) {
        this.feedDateTime = feedDateTime;
    }

    /**
     * A non-empty id makes both canFeed and canSubpackage return false; setting null or "" makes
     * them return true again.
     */
    public void setFeedNurseId(String feedNurseId) {
        this.feedNurseId = feedNurseId;
    }

    public void setFeedNurseName(String feedNurseName) {
        this.feedNurseName = feedNurseName;
    }

    public void setFeedOrderText(String feedOrderText) {
        this.feedOrderText = feedOrderText;
    }

    public void setFeedPlanDateTime(Long feedPlanDateTime) {
        this.feedPlanDateTime = feedPlanDateTime;
    }

    public void setFeedRecordId(String feedRecordId) {
        this.feedRecordId = feedRecordId;
    }

    public void setFeedText(String feedText) {
        this.feedText = feedText;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setFeedTypeText(String feedTypeText) {
        this.feedTypeText = feedTypeText;
    }

    public void setFeedVolume(String feedVolume) {
        this.feedVolume = feedVolume;
    }

    public void setFeedVolumeUnit(String feedVolumeUnit) {
        this.feedVolumeUnit = feedVolumeUnit;
    }

    public void setMotherIdCard(String motherIdCard) {
        this.motherIdCard = motherIdCard;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setNursingClassCode(String nursingClassCode) {
        this.nursingClassCode = nursingClassCode;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public void setPlanFeedVolume(String planFeedVolume) {
        this.planFeedVolume = planFeedVolume;
    }

    public void setPlanFeedVolumeUnit(String planFeedVolumeUnit) {
        this.planFeedVolumeUnit = planFeedVolumeUnit;
    }

    public void setPrematureDelivery(String prematureDelivery) {
        this.prematureDelivery = prematureDelivery;
    }

    public void setPrintDateTime(Long printDateTime) {
        this.printDateTime = printDateTime;
    }

    public void setPrintNurseId(String printNurseId) {
        this.printNurseId = printNurseId;
    }

    public void setPrintNurseName(String printNurseName) {
        this.printNurseName = printNurseName;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setSubpackageDateTime(Long subpackageDateTime) {
        this.subpackageDateTime = subpackageDateTime;
    }

    /**
     * Has no effect on canSubpackage, which reads only feedNurseId.
     */
    public void setSubpackageNurseId(String subpackageNurseId) {
        this.subpackageNurseId = subpackageNurseId;
    }

    public void setSubpackageNurseName(String subpackageNurseName) {
        this.subpackageNurseName = subpackageNurseName;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change this bean too.
     */
    public void setSubpackagePOJOList(List<SubpackageInfoItem> subpackagePOJOList) {
        this.subpackagePOJOList = subpackagePOJOList;
    }

    public void setSubpackageVolume(String subpackageVolume) {
        this.subpackageVolume = subpackageVolume;
    }

    public void setSubpackageVolumeUnit(String subpackageVolumeUnit) {
        this.subpackageVolumeUnit = subpackageVolumeUnit;
    }
}
