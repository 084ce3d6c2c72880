/*
 * Registration input for a combined sample: a list of ids plus one barcode, a sampling time and
 * the sampling nurse id and name, built empty and filled through setters.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseSubmit;

import java.util.List;

/**
 * 混合采样登记参数
 */

public class QuanoRoRegisterParam extends BaseSubmit {

    /**
     * ID 集合
     */
    private List<String> idList;

    /**
     * 二维码
     */
    private String barCode;

    /**
     * 采样时间
     */
    private Long spcmSampleDateTime;

    /**
     * 采样护士编码
     */
    private String spcmSampleNurseId;

    /**
     * 采集护士名字
     */
    private String spcmSampleNurseName;

    public String getBarCode() {
        return barCode;
    }

    public List<String> getIdList() {
        // Returns the list reference that is held, so changes the caller makes to this result or
        // to the list passed to setIdList show in this object.
        return idList;
    }

    public Long getSpcmSampleDateTime() {
        return spcmSampleDateTime;
    }

    public String getSpcmSampleNurseId() {
        return spcmSampleNurseId;
    }

    public String getSpcmSampleNurseName() {
        return spcmSampleNurseName;
    }

    /**
     * This is a single string here, unlike the barcode list in BaseBeldeVexParam.
     */
    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    /**
     * Nullable Long; leaving it unset sends null rather than 0.
     */
    public void setSpcmSampleDateTime(Long spcmSampleDateTime) {
        this.spcmSampleDateTime = spcmSampleDateTime;
    }

    public void setSpcmSampleNurseId(String spcmSampleNurseId) {
        this.spcmSampleNurseId = spcmSampleNurseId;
    }

    public void setSpcmSampleNurseName(String spcmSampleNurseName) {
        this.spcmSampleNurseName = spcmSampleNurseName;
    }
}
