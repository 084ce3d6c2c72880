/*
 * Describes one visit booking for a patient: identifiers, hospital and ward, visit date, time slot
 * and weekday as strings, the same moment and the slot boundaries as boxed Long values, a status
 * and deletion flags, plus a Soldevik instance and a list of VisitorEntity records. The nested
 * VisitorEntity carries one visitor's personal details together with a UI-only checked flag that
 * changeChecked toggles. Both classes answer status questions through small predicates that
 * compare a string field with "1". Every other member stores and returns values unchanged, so each
 * field stays null until its setter runs.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import android.text.TextUtils;

import java.util.List;

public class VisitReceptionInfoBean {

    private String        zjid;            //主键
    private String        herenId;        //病人号
    private String        hospital;        //院区标识
    private String        wardCode;        //病区代码
    private String        wardName;        //病区名称
    private String        visitDate;        //探视日期
    private String        visitTime;        //探视时段
    private String        visitWeek;        //探视星期
    /**
     * Stored independently of visitDate. No member keeps the two in step, so calling the setter
     * for one leaves the other unchanged.
     */
    private Long        visitDateTime;    //探视日期
    /**
     * Set independently of visitStopDateTime; this class never compares the two, and either may be
     * null.
     */
    private Long        visitStartDateTime; //探视开始时间
    private Long        visitStopDateTime; //探视结束时间
    /**
     * Read by haveVisited, which treats only the exact string "1" as visited.
     */
    private String        visitStatus;        //探视状态
    /**
     * This field and visitorZjid1 are two separate visitor key slots, independent of
     * mnVisitorPOJOList. Nothing here keeps them consistent with that list.
     */
    private String        visitorZjid;        //探视者Zjid
    private String        visitorZjid1;      //探视者1Zjid
    private Long        createDateTime;    //创建时间
    private Long        deleteDateTime;    //删除时间
    /**
     * Read by haveCanceled, where only "1" counts as canceled.
     */
    private String        deleteFlag;        //删除标志

    /**
     * Static nested class, so its instances hold no reference to an enclosing
     * VisitReceptionInfoBean and can be created on their own. The outer list field groups them per
     * booking.
     */
    public static class VisitorEntity {
        private String zjid;//主键
        private String herenId;//病人号
        private String visitorName;//探视者姓名
        private String visitorSex;//探视者性别
        private Long visitorBirthDate;//出生年月
        private String visitorAge;//探视者年龄
        private String visitorPhoneNo;//电话号码
        private String visitorIdNo;//身份证号
        private Long visitDateTime;//探视日期
        private String visitStatus;//探视状态
        private Long createDateTime;//创建时间
        private Long deleteDateTime;//删除时间
        private String deleteFlag;//删除标志

        /**
         * Flips checked through setChecked. Starting from the default false, one call makes it
         * true and a second call restores false.
         */
        public void changeChecked() {
            setChecked(!checked);
        }

        /**
         * Not tied to visitStatus: isChecked and haveVisited read different fields and answer
         * independently.
         */
        private boolean checked; //临时变量，界面使用

        public Long getCreateDateTime() {
            return createDateTime;
        }

        public Long getDeleteDateTime() {
            return deleteDateTime;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public String getHerenId() {
            return herenId;
        }

        public Long getVisitDateTime() {
            return visitDateTime;
        }

        public String getVisitStatus() {
            return visitStatus;
        }

        public String getVisitorAge() {
            return visitorAge;
        }

        public Long getVisitorBirthDate() {
            return visitorBirthDate;
        }

        public String getVisitorIdNo() {
            return visitorIdNo;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public String getVisitorPhoneNo() {
            return visitorPhoneNo;
        }

        public String getVisitorSex() {
            return visitorSex;
        }

        public String getZjid() {
            return zjid;
        }

        /**
         * True only when visitStatus equals "1" exactly. Null or "" fail the emptiness test, and
         * values such as "0", " 1" or "01" fail the equals check.
         */
        public boolean haveVisited() {
            return !TextUtils.isEmpty(visitStatus) && "1".equals(visitStatus);
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCreateDateTime(Long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public void setDeleteDateTime(Long deleteDateTime) {
            this.deleteDateTime = deleteDateTime;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setHerenId(String herenId) {
            this.herenId = herenId;
        }

        public void setVisitDateTime(Long visitDateTime) {
            this.visitDateTime = visitDateTime;
        }

        public void setVisitStatus(String visitStatus) {
            this.visitStatus = visitStatus;
        }

        public void setVisitorAge(String visitorAge) {
            this.visitorAge = visitorAge;
        }

        public void setVisitorBirthDate(Long visitorBirthDate) {
            this.visitorBirthDate = visitorBirthDate;
        }

        public void setVisitorIdNo(String visitorIdNo) {
            this.visitorIdNo = visitorIdNo;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public void setVisitorPhoneNo(String visitorPhoneNo) {
            this.visitorPhoneNo = visitorPhoneNo;
        }

        public void setVisitorSex(String visitorSex) {
            this.visitorSex = visitorSex;
        }

        public void setZjid(String zjid) {
            this.zjid = zjid;
        }
    }

    /**
     * Reference to a Soldevik instance. The getter and setter pass this reference through
     * unchanged.
     */
    private Soldevik mnBedPatVPOJO;               // 病人实例

    /**
     * The setter stores the caller's list itself rather than a copy, so later changes to that list
     * show through getMnVisitorPOJOList. The field may also be null.
     */
    private List <VisitorEntity> mnVisitorPOJOList; // 陪护人实例数组

    public Long getCreateDateTime() {
        return createDateTime;
    }

    public Long getDeleteDateTime() {
        return deleteDateTime;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public String getHerenId() {
        return herenId;
    }

    public String getHospital() {
        return hospital;
    }

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public List <VisitorEntity> getMnVisitorPOJOList() {
        return mnVisitorPOJOList;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public Long getVisitDateTime() {
        return visitDateTime;
    }

    public Long getVisitStartDateTime() {
        return visitStartDateTime;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public Long getVisitStopDateTime() {
        return visitStopDateTime;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getVisitWeek() {
        return visitWeek;
    }

    public String getVisitorZjid() {
        return visitorZjid;
    }

    public String getVisitorZjid1() {
        return visitorZjid1;
    }

    public String getWardCode() {
        return wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public String getZjid() {
        return zjid;
    }

    /**
     * Reads deleteFlag, not deleteDateTime. A record with a delete time but a null or "0" flag
     * returns false; only "1" yields true.
     */
    public boolean haveCanceled() {
        return !TextUtils.isEmpty(deleteFlag) && "1".equals(deleteFlag);
    }

    /**
     * Applies the same test as VisitorEntity.haveVisited, but to this booking's own visitStatus,
     * which is stored separately from each visitor's status.
     */
    public boolean haveVisited() {
        return !TextUtils.isEmpty(visitStatus) && "1".equals(visitStatus);
    }

    public void setCreateDateTime(Long createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setDeleteDateTime(Long deleteDateTime) {
        this.deleteDateTime = deleteDateTime;
    }

    /**
     * Setting "1" here makes haveCanceled return true; deleteDateTime is not updated along with
     * it.
     */
    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public void setMnVisitorPOJOList(List <VisitorEntity> mnVisitorPOJOList) {
        this.mnVisitorPOJOList = mnVisitorPOJOList;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitDateTime(Long visitDateTime) {
        this.visitDateTime = visitDateTime;
    }

    public void setVisitStartDateTime(Long visitStartDateTime) {
        this.visitStartDateTime = visitStartDateTime;
    }

    /**
     * Changing this value changes haveVisited's answer on its next call, because the predicate
     * reads the field directly.
     */
    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    public void setVisitStopDateTime(Long visitStopDateTime) {
        this.visitStopDateTime = visitStopDateTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitWeek(String visitWeek) {
        this.visitWeek = visitWeek;
    }

    public void setVisitorZjid(String visitorZjid) {
        this.visitorZjid = visitorZjid;
    }

    public void setVisitorZjid1(String visitorZjid1) {
        this.visitorZjid1 = visitorZjid1;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public void setZjid(String zjid) {
        this.zjid = zjid;
    }

}
