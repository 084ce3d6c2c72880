/*
 * Pairs one patient's bed information, a Soldevik object, with that patient's list of orders to
 * execute, as a Serializable holder with getters and setters only.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.io.Serializable;
import java.util.List;

/**
 * 患者执行医嘱业务实体
 */
public class PatientInfoAndOrderInfoBean implements Serializable {

    /**
     * 患者床位信息实体
     */
    private Soldevik mnBedPatVPOJO;

    /**
     * 执行医嘱列表
     */
    private List<Order> mnPerformOrderPOJOList;


    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    /**
     * Returns the stored list reference, or null if never set.
     */
    public List<Order> getMnPerformOrderPOJOList() {
        return mnPerformOrderPOJOList;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public void setMnPerformOrderPOJOList(List<Order> mnPerformOrderPOJOList) {
        this.mnPerformOrderPOJOList = mnPerformOrderPOJOList;
    }


}
