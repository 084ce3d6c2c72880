/*
 * Serializable label holding a group id, a lab code, the sampling nurse name and the sampling time
 * for a combined sample, read and written through plain accessors.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import java.io.Serializable;

/**
 * 汇总采样标签对象
 */
public class QuanoRoLabelBean implements Serializable {

    // 组码
    private String groupId;
    // 标本编码
    private String labCode;

    // 采样时间
    private long spcmSampleDateTime;

    // 采样人
    private String spcmSampleNurseName;

    public String getGroupId() {
        return groupId;
    }

    public String getLabCode() {
        return labCode;
    }

    /**
     * The time is a primitive long, so an unset value reads as 0 and not null, unlike the Long
     * used in QuanoRoRegisterParam.
     */
    public long getSpcmSampleDateTime() {
        return spcmSampleDateTime;
    }

    public String getSpcmSampleNurseName() {
        return spcmSampleNurseName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLabCode(String labCode) {
        this.labCode = labCode;
    }

    public void setSpcmSampleDateTime(long spcmSampleDateTime) {
        this.spcmSampleDateTime = spcmSampleDateTime;
    }

    public void setSpcmSampleNurseName(String spcmSampleNurseName) {
        this.spcmSampleNurseName = spcmSampleNurseName;
    }
}
