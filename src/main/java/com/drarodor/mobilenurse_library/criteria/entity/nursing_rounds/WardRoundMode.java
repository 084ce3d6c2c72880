/*
 * Describes one ward round in a room: the beds and patients visited, the nurse, the patrol id,
 * pictures, record time, remark, and the ward and room where it took place. The class is
 * Serializable with a fixed serialVersionUID, and its nested BedInfo class carries each patient's
 * bed, age, sex and sort number. All members are plain accessors with no validation, so every
 * reference field starts null.
 */
package com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonImageConfig;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:病区巡视模式
 */
public class WardRoundMode implements Serializable {
    /**
     * Fixing the UID keeps streams written earlier readable after compatible edits, while changing
     * it makes Java deserialization of older data fail with InvalidClassException. BedInfo
     * declares no UID, so Java derives one from its structure, and adding or renaming members
     * there changes it.
     */
    private static final long serialVersionUID = 5810459539121480091L;
    /**病人信息*/
    private List<BedInfo> bedInfoVOList;
    /**巡视地点分组*/
    private String groupCode;
    /**护士id*/
    private String nurseId;
    /**护士姓名*/
    private String nurseName;
    /**巡视编号*/
    private String zalroLiaId;
    /**图片列表* */
    private List<CommonImageConfig> picList;
    /**记录时间 */
    private Long recordTime;
    /**备注 */
    private String remark;
    /**房间号 */
    private String roomNo;
    /**病区编码 */
    private String wardCode;
    /**病区名称* */
    private String wardName;

    /**
     * Returns the stored list itself, so a caller's edits change this object's bed list.
     */
    public List<BedInfo> getBedInfoVOList() {
        return bedInfoVOList;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getNurseId() {
        return nurseId;
    }

    public String getNurseName() {
        return nurseName;
    }

    public String getZalroLiaId() {
        return zalroLiaId;
    }

    /**
     * Java serialization of a non-empty picList also needs each CommonImageConfig element to be
     * Serializable, or writing fails with NotSerializableException.
     */
    public List<CommonImageConfig> getPicList() {
        return picList;
    }

    /**
     * A boxed Long that is null until set.
     */
    public Long getRecordTime() {
        return recordTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getWardCode() {
        return wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setBedInfoVOList(List<BedInfo> bedInfoVOList) {
        this.bedInfoVOList = bedInfoVOList;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setNurseId(String nurseId) {
        this.nurseId = nurseId;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    public void setZalroLiaId(String zalroLiaId) {
        this.zalroLiaId = zalroLiaId;
    }

    public void setPicList(List<CommonImageConfig> picList) {
        this.picList = picList;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    /**
     * Static nested class, so it needs no WardRoundMode instance; it is Serializable, so a
     * non-empty bedInfoVOList can be Java-serialized along with WardRoundMode.
     */
    public static class BedInfo implements Serializable {
        /**床号*/
        private String bedLabel;
        /**病人年龄*/
        private String patientAge;
        /**病人Id*/
        private String patientId;
        /**病人姓名*/
        private String patientName;
        /**病人性别*/
        private String patientSex;
        /**排序号*/
        private Integer sortNo;

        public String getBedLabel() {
            return bedLabel;
        }

        /**
         * Age is kept as text, so it is neither numeric nor range-checked.
         */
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

        /**
         * Null until set, so ordering beds by it must handle null values.
         */
        public Integer getSortNo() {
            return sortNo;
        }

        public void setBedLabel(String bedLabel) {
            this.bedLabel = bedLabel;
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

        public void setSortNo(Integer sortNo) {
            this.sortNo = sortNo;
        }
    }

}
