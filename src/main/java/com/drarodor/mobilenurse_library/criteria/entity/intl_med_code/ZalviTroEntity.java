/*
 * Mutable record for a passport code with patient name, owning user id, QR code text, two nullable
 * timestamps and two integer flags, read and written only through plain getters and setters that
 * do no checks.
 */
package com.drarodor.mobilenurse_library.criteria.entity.intl_med_code;

public class ZalviTroEntity {

    private String passportCode;
    private String patientName;
    /**
     * Boxed Long, so a caller unboxing getCreateTime or getExpireTime must handle null when the
     * value was never set.
     */
    private Long createTime;
    private Long expireTime;
    private String userId;
    private String qrCode;
    /**
     * Both flags start at 0 for a new instance, unlike the Long timestamps above, which start null
     * until set, so the flag getters never return null.
     */
    private int flagStart = 0;
    private int flagEnd = 0;

    public Long getCreateTime() {
        return createTime;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public int getFlagEnd() {
        return flagEnd;
    }

    public int getFlagStart() {
        return flagStart;
    }

    public String getPassportCode() {
        return passportCode;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFlagEnd(int flagEnd) {
        this.flagEnd = flagEnd;
    }

    public void setFlagStart(int flagStart) {
        this.flagStart = flagStart;
    }

    public void setPassportCode(String passportCode) {
        this.passportCode = passportCode;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
