/*
 * Describes one entry of a drug dispensing list: bill code and name, receive time, sender and
 * receiver names, and two delivery-signature flags kept as strings. needDeliveryStaffSign and
 * isForceDeliveryStaffSign turn those flags into booleans through BooleanConvertEnum; the other
 * methods only get and set fields.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.io.Serializable;

/**
 * 发药列表
 */
public class DrugDispenseBillBean implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading data serialized with the current
     * value.
     */
    private static final long serialVersionUID = 3243297353466769906L;

    /**
     * 处方签编码
     */
    private String dispenseBillCode;

    /**
     * 处方签名称
     */
    private String dispenseBillName;

    /**
     * 接收时间
     */
    private Long receiveTime;

    /**
     * 发出人名称
     */
    private String sentOutUserName;

    /**
     * 接收人名称
     */
    private String receiveUserName;

    // 是否需要配送人员签收（空字符串或者0为不需要，1为需要）
    private String saveArrivePorter;

    // 是否强制配送人员签收（空字符串或者0为不相关，1为强制）
    private String forceSaveArrivePorter;

    public String getDispenseBillCode() {
        return dispenseBillCode;
    }

    public String getDispenseBillName() {
        return dispenseBillName;
    }

    public String getForceSaveArrivePorter() {
        return forceSaveArrivePorter;
    }

    /**
     * Boxed Long, null until set; unboxing a null into a long throws NullPointerException.
     */
    public Long getReceiveTime() {
        return receiveTime;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public String getSaveArrivePorter() {
        return saveArrivePorter;
    }

    public String getSentOutUserName() {
        return sentOutUserName;
    }

    public boolean isForceDeliveryStaffSign() {
        // The two signature flags are read separately. Nothing here stops forceSaveArrivePorter
        // from converting to true while saveArrivePorter converts to false, so callers decide how
        // to combine them.
        return BooleanConvertEnum.booleanConvert(forceSaveArrivePorter);
    }

    public boolean needDeliveryStaffSign() {
        // BooleanConvertEnum.booleanConvert decides which strings mean true.
        return BooleanConvertEnum.booleanConvert(saveArrivePorter);
    }

    public void setDispenseBillCode(String dispenseBillCode) {
        this.dispenseBillCode = dispenseBillCode;
    }

    public void setDispenseBillName(String dispenseBillName) {
        this.dispenseBillName = dispenseBillName;
    }

    public void setForceSaveArrivePorter(String forceSaveArrivePorter) {
        this.forceSaveArrivePorter = forceSaveArrivePorter;
    }

    public void setReceiveTime(Long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public void setSaveArrivePorter(String saveArrivePorter) {
        this.saveArrivePorter = saveArrivePorter;
    }

    public void setSentOutUserName(String sentOutUserName) {
        this.sentOutUserName = sentOutUserName;
    }
}
