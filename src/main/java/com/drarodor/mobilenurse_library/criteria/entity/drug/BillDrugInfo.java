/*
 * Holds the drugs of one prescription bill along with a result message, a result code, two
 * delivery-signature flags and the integer orderPzfs. Setters store values without checks. The
 * boolean methods either test orderPzfs (1 for isPack, 2 for isDispensing and needVerify, 3 for
 * isOralMedicine) or pass the flag strings to BooleanConvertEnum.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.io.Serializable;
import java.util.List;

/**
 * 处方单对应的药品详情
 *
 */
public class BillDrugInfo implements Serializable {
    /**
     * Fixed serialization version; changing it makes data serialized under the current value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -8793082256343220563L;

    // 处方单对应的药品集合
    private List<DrugItem> drugApplyInfoList;


    // 是否需要配送人员签收（空字符串或者0为不需要，1为需要）
    private String saveArrivePorter;

    // 是否强制配送人员签收（空字符串或者0为不相关，1为强制）
    private String forceSaveArrivePorter;

    // 结果提示
    private String message;

    // 结果返回码
    private String resultCode;

    // 饮片：1，口服：3； 针剂：2
    private Integer orderPzfs;

    public List<DrugItem> getDrugApplyInfoList() {
        return drugApplyInfoList;
    }

    public String getForceSaveArrivePorter() {
        return forceSaveArrivePorter;
    }

    public String getMessage() {
        return message;
    }

    public Integer getOrderPzfs() {
        return orderPzfs;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getSaveArrivePorter() {
        return saveArrivePorter;
    }

    /**
     * 配置方式是针剂
     */
    public boolean isDispensing() {
        // The null check must come first, because comparing a null Integer with 2 unboxes it and
        // throws NullPointerException. orderPzfs 2 gives true; null or 3 gives false.
        return orderPzfs != null && orderPzfs == 2;
    }

    public boolean isForceDeliveryStaffSign() {
        return BooleanConvertEnum.booleanConvert(forceSaveArrivePorter);
    }

    /**
     * 配置方式是口服
     */
    public boolean isOralMedicine() {
        return orderPzfs != null && orderPzfs == 3;
    }

    /**
     * 配置方式是饮片
     */
    public boolean isPack() {
        return orderPzfs != null && orderPzfs == 1;
    }

    public boolean needDeliveryStaffSign() {
        // As in isForceDeliveryStaffSign, BooleanConvertEnum.booleanConvert decides which strings
        // count as true; this method only reads saveArrivePorter.
        return BooleanConvertEnum.booleanConvert(saveArrivePorter);
    }

    /**
     * 针剂类型的药品才需要，但是跟配送人员签收无关
     */
    public boolean needVerify() {
        // Same test as isDispensing but a separate method, so changing one condition leaves the
        // other unchanged.
        return orderPzfs != null && orderPzfs == 2;
    }

    public void setDrugApplyInfoList(List<DrugItem> drugApplyInfoList) {
        this.drugApplyInfoList = drugApplyInfoList;
    }

    public void setForceSaveArrivePorter(String forceSaveArrivePorter) {
        this.forceSaveArrivePorter = forceSaveArrivePorter;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderPzfs(Integer orderPzfs) {
        this.orderPzfs = orderPzfs;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setSaveArrivePorter(String saveArrivePorter) {
        this.saveArrivePorter = saveArrivePorter;
    }
}
