/*
 * Carries the parameters of a request that voids drug order items. It names the target through
 * register, prescription, item and serial identifiers, adds order and patient context, and uses
 * deleteType to choose how much is removed. The class only holds values and checks none of them.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class VoidDrugOrderArgs extends BaseNethosArgs {
    /**
     registerId 挂号流水号
     prescNo 处方号
     itemNo 项目号
     serialNo 处方内项目流水号
     prescType 处方大类
     deleteType 删除类型（0全部删，2：只删除草稿）
     orderId 订单号
     hosPatientId 院内患者id
     encounterNo 门诊号
     */
    private String registerId;
    /**
     * Every identifier here is a String. Each is null until set and is passed on exactly as given.
     */
    private String prescNo;
    private String itemNo;
    private String serialNo;
    private String prescType;
    /**
     * 0：全部删，2：只删除草稿
     */
    private String deleteType;
    private String orderId;
    private String hosPatientId;
    private String encounterNo;


    /**
     * deleteType is a String, so callers pass the codes as text such as "0" or "2". No other value
     * is rejected here, and an unset field returns null.
     */
    public String getDeleteType() {
        return deleteType;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public String getHosPatientId() {
        return hosPatientId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPrescNo() {
        return prescNo;
    }

    public String getPrescType() {
        return prescType;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setDeleteType(String deleteType) {
        this.deleteType = deleteType;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setHosPatientId(String hosPatientId) {
        this.hosPatientId = hosPatientId;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrescNo(String prescNo) {
        this.prescNo = prescNo;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
