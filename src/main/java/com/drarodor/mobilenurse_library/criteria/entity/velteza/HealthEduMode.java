/*
 * Groups the health education and willingness assessment records of one document type, each kept
 * in its own list of nested items. The two nested item classes differ only in one text field. Both
 * replace a null or empty nurse name or object text with an empty string in the getter, while
 * docId and recordTime are returned as stored. singleFlag is a boxed Integer, so it reads null
 * until it is set.
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Title: HealthEduMode.java</p>
 * <p>Description: </p>
 *
 */

public class HealthEduMode implements Serializable {

    private static final long serialVersionUID = -7069951759535307172L;

    private String docTitle;
    private String docType;
    /**
     * Boxed, so an unset flag is null, and unboxing it then throws NullPointerException.
     */
    private Integer singleFlag;
    private List<HealthEduItem> healthEduAssessmentIndexPOJOList;
    private List<IntentionAssessItem> willingnessAssessmentIndexPOJOList;

    public String getDocTitle() {
        return docTitle;
    }

    public String getDocType() {
        return docType;
    }

    public List<HealthEduItem> getHealthEduAssessmentIndexPOJOList() {
        return healthEduAssessmentIndexPOJOList;
    }

    public Integer getSingleFlag() {
        return singleFlag;
    }

    public List<IntentionAssessItem> getWillingnessAssessmentIndexPOJOList() {
        return willingnessAssessmentIndexPOJOList;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setHealthEduAssessmentIndexPOJOList(List<HealthEduItem> healthEduAssessmentIndexPOJOList) {
        this.healthEduAssessmentIndexPOJOList = healthEduAssessmentIndexPOJOList;
    }

    public void setSingleFlag(Integer singleFlag) {
        this.singleFlag = singleFlag;
    }

    public void setWillingnessAssessmentIndexPOJOList(List<IntentionAssessItem> willingnessAssessmentIndexPOJOList) {
        this.willingnessAssessmentIndexPOJOList = willingnessAssessmentIndexPOJOList;
    }

    /**
     * One health education entry. It is a static nested class, so it can be built without an
     * enclosing HealthEduMode.
     */
    public static class HealthEduItem implements Serializable {

        private static final long serialVersionUID = -819149015679274561L;

        private String assessmentNurseName;
        private String docId;
        private String eduObject;
        private Long recordTime;

        public String getAssessmentNurseName() {
            // TextUtils.isEmpty is true for null and for length zero, so a null name is returned
            // as an empty string, while text made only of spaces is returned unchanged.
            return TextUtils.isEmpty(assessmentNurseName)?"":assessmentNurseName;
        }

        public String getDocId() {
            return docId;
        }

        public String getEduObject() {
            return TextUtils.isEmpty(eduObject)?"":eduObject;
        }

        /**
         * These getters have no fallback, so recordTime and docId may come back null.
         */
        public Long getRecordTime() {
            return recordTime;
        }

        public void setAssessmentNurseName(String assessmentNurseName) {
            this.assessmentNurseName = assessmentNurseName;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public void setEduObject(String eduObject) {
            this.eduObject = eduObject;
        }

        public void setRecordTime(Long recordTime) {
            this.recordTime = recordTime;
        }
    }

    /**
     * One willingness assessment entry, kept apart from HealthEduItem although its fields match,
     * with assessmentObject in place of eduObject.
     */
    public static class IntentionAssessItem implements Serializable {

        private static final long serialVersionUID = -2287492635935141606L;

        private String assessmentNurseName;
        private String assessmentObject;
        private String docId;
        private Long recordTime;

        public String getAssessmentNurseName() {
            return TextUtils.isEmpty(assessmentNurseName)?"":assessmentNurseName;
        }

        public String getAssessmentObject() {
            // Follows the same rule as the nurse name: null or empty reads as an empty string, so
            // callers can display it without a null check.
            return TextUtils.isEmpty(assessmentObject)?"":assessmentObject;
        }

        public String getDocId() {
            return docId;
        }

        public Long getRecordTime() {
            return recordTime;
        }

        public void setAssessmentNurseName(String assessmentNurseName) {
            this.assessmentNurseName = assessmentNurseName;
        }

        public void setAssessmentObject(String assessmentObject) {
            this.assessmentObject = assessmentObject;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public void setRecordTime(Long recordTime) {
            this.recordTime = recordTime;
        }
    }
}
