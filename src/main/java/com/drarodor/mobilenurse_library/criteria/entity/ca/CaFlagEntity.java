/*
 * Carries every value a CA response may include, and fendeNixType decides which group a caller
 * reads. isQrDalsaVex is true only for the string "0" and isMedisignCa only for "1", so any other
 * value, including null, makes both false. The QR fields (code, message, sign data id, interval
 * and total times) and the dalsaVexData, caUrl and velteZaSignData fields are independent plain
 * properties. The class never clears, fills or checks one group based on the type.
 */
package com.drarodor.mobilenurse_library.criteria.entity.ca;

import java.io.Serializable;

/**
 * ca所有可能参数的集合，根据返回CaAuthType进行逻辑处理
 */
public class CaFlagEntity implements Serializable {

    private static final long serialVersionUID = -3057254029758360274L;
    //返回0走二维码签名
    //返回1走Medisign签名
    private String fendeNixType;

    //2D code data to display
    private String caQRCode;

    //Cyclic interval time
    private Long caQRCyclicIntervalTime;

    //Total cyclic time
    private Long caQRCyclicTotalTime;

    //2D code message
    private String caQRMessage;

    //signdata id
    private String caQRSignDataId;


    //CA签名验证数据
    private String dalsaVexData;

    //供后台服务获取签名结果使用
    private String caUrl;

    //护理文书签名验证数据
    private String velteZaSignData;

    public String getFendeNixType() {
        return fendeNixType;
    }

    public String getCaQRCode() {
        return caQRCode;
    }

    /**
     * This is a boxed Long, so it is null when never set, and unboxing it into a long without a
     * null check throws NullPointerException; the same holds for the total time.
     */
    public Long getCaQRCyclicIntervalTime() {
        return caQRCyclicIntervalTime;
    }

    public Long getCaQRCyclicTotalTime() {
        return caQRCyclicTotalTime;
    }

    public String getCaQRMessage() {
        return caQRMessage;
    }

    public String getCaQRSignDataId() {
        return caQRSignDataId;
    }

    public String getDalsaVexData() {
        return dalsaVexData;
    }

    public String getCaUrl() {
        return caUrl;
    }

    public String getVelteZaSignData() {
        return velteZaSignData;
    }

    public boolean isMedisignCa() {
        // Calling equals on the literal means a null type returns false instead of throwing, and a
        // value such as " 1" with a space also returns false.
        return "1".equals(fendeNixType);
    }

    public boolean isQrDalsaVex() {
        return "0".equals(fendeNixType);
    }

    public void setFendeNixType(String fendeNixType) {
        this.fendeNixType = fendeNixType;
    }

    public void setCaQRCode(String caQRCode) {
        this.caQRCode = caQRCode;
    }

    public void setCaQRCyclicIntervalTime(Long caQRCyclicIntervalTime) {
        this.caQRCyclicIntervalTime = caQRCyclicIntervalTime;
    }

    public void setCaQRCyclicTotalTime(Long caQRCyclicTotalTime) {
        this.caQRCyclicTotalTime = caQRCyclicTotalTime;
    }

    public void setCaQRMessage(String caQRMessage) {
        this.caQRMessage = caQRMessage;
    }

    public void setCaQRSignDataId(String caQRSignDataId) {
        this.caQRSignDataId = caQRSignDataId;
    }

    public void setDalsaVexData(String dalsaVexData) {
        this.dalsaVexData = dalsaVexData;
    }

    public void setCaUrl(String caUrl) {
        this.caUrl = caUrl;
    }

    public void setVelteZaSignData(String velteZaSignData) {
        this.velteZaSignData = velteZaSignData;
    }
}
