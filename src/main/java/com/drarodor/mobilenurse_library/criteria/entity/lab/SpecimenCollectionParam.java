/*
 * Collection input that adds the sampling nurse id, name and time, a verifying nurse's id, name
 * and password, and the urine or stool flag to the inherited barcode list. The constructor only
 * forwards the codes; every other field starts null and is filled through setters, with
 * setDoubleSignature setting the verifier id and password together.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

/**
 * 标本采集参数
 */
public class SpecimenCollectionParam extends BaseBeldeVexParam {

    /**
     * 采样护士编码
     */
    private String spcmSampleNurseId;

    /**
     * 采集护士名字
     */
    private String spcmSampleNurseName;

    /**
     * 采样时间
     */
    private Long spcmSampleDateTime;


    /**
     * 采样护士标本核对人编码
     */
    private String spcmSampleVerifyNurseId;
    /**
     * 采样护士标样核对人名字
     */
    private String spcmSampleVerifyNurseName;

    /**
     * 采样护士标样核对人密码
     */
    private String spcmSampleVerifyPassword;

    /**
     * 尿粪管标识
     */
    private String urinationAndDefecationFlag;


    public SpecimenCollectionParam(String... barCode) {
        // When no codes are given, the inherited barcode list stays null.
        super(barCode);
    }


    /**
     * Nullable Long, which stays null until setSpcmSampleDateTime is called.
     */
    public Long getSpcmSampleDateTime() {
        return spcmSampleDateTime;
    }

    public String getSpcmSampleNurseId() {
        return spcmSampleNurseId;
    }

    public String getSpcmSampleNurseName() {
        return spcmSampleNurseName;
    }

    public String getSpcmSampleVerifyNurseId() {
        return spcmSampleVerifyNurseId;
    }

    public String getSpcmSampleVerifyNurseName() {
        return spcmSampleVerifyNurseName;
    }

    public String getSpcmSampleVerifyPassword() {
        return spcmSampleVerifyPassword;
    }

    /**
     * This flag is separate from the same-named flag on SpecimenCancelParam and
     * BaseSpecimenQueryParam; each class holds its own copy.
     */
    public String getUrinationAndDefecationFlag() {
        return urinationAndDefecationFlag;
    }

    /**
     * Goes through the two public setters, so a subclass that overrides either one also changes
     * this method; the verifier name is left as it was and must be set separately.
     */
    public void setDoubleSignature(String spcmSampleVerifyNurseId, String spcmSampleVerifyPassword) {
        setSpcmSampleVerifyNurseId(spcmSampleVerifyNurseId);
        setSpcmSampleVerifyPassword(spcmSampleVerifyPassword);
    }

    public void setSpcmSampleDateTime(Long spcmSampleDateTime) {
        this.spcmSampleDateTime = spcmSampleDateTime;
    }

    public void setSpcmSampleNurseId(String spcmSampleNurseId) {
        this.spcmSampleNurseId = spcmSampleNurseId;
    }

    public void setSpcmSampleNurseName(String spcmSampleNurseName) {
        this.spcmSampleNurseName = spcmSampleNurseName;
    }

    public void setSpcmSampleVerifyNurseId(String spcmSampleVerifyNurseId) {
        this.spcmSampleVerifyNurseId = spcmSampleVerifyNurseId;
    }

    public void setSpcmSampleVerifyNurseName(String spcmSampleVerifyNurseName) {
        this.spcmSampleVerifyNurseName = spcmSampleVerifyNurseName;
    }

    public void setSpcmSampleVerifyPassword(String spcmSampleVerifyPassword) {
        this.spcmSampleVerifyPassword = spcmSampleVerifyPassword;
    }

    public void setUrinationAndDefecationFlag(String urinationAndDefecationFlag) {
        this.urinationAndDefecationFlag = urinationAndDefecationFlag;
    }
}
