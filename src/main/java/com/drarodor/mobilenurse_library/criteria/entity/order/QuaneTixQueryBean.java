/*
 * Holds the result of a query for orders to execute: the raw order list, a list of OrderGroupBean
 * groups, and the patient and order counts as strings. It is a Serializable holder with no logic.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import java.io.Serializable;
import java.util.List;

/**
 * 执行医嘱查询结果业务实体
 */
public class QuaneTixQueryBean implements Serializable {
    /**
     * Grouped form of the results; the class does not build it from mnPerformOrderPOJOList, so
     * each list is set on its own.
     */
    private List<OrderGroupBean> groupBeanList;
    /**
     * 执行医嘱列表
     */
    private List<Order> mnPerformOrderPOJOList;
    /**
     * 患者数量
     */
    private String patientSum;

    /**
     * 执行医嘱数量
     */
    private String performOrderSum;

    public List<OrderGroupBean> getGroupBeanList() {
        return groupBeanList;
    }

    public List<Order> getMnPerformOrderPOJOList() {
        return mnPerformOrderPOJOList;
    }

    /**
     * Kept as a string; nothing here parses it or checks it against the list sizes.
     */
    public String getPatientSum() {
        return patientSum;
    }

    public String getPerformOrderSum() {
        return performOrderSum;
    }

    public void setGroupBeanList(List<OrderGroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
    }

    public void setMnPerformOrderPOJOList(List<Order> mnPerformOrderPOJOList) {
        this.mnPerformOrderPOJOList = mnPerformOrderPOJOList;
    }

    public void setPatientSum(String patientSum) {
        this.patientSum = patientSum;
    }

    public void setPerformOrderSum(String performOrderSum) {
        this.performOrderSum = performOrderSum;
    }

}
