/*
 * Groups a patient's pumped-liquid patrol history for one screen: the bed-patient object, the
 * pumped orders and the list of patrol records. It is a plain holder; no list has a default, so
 * each may be null until set.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.io.Serializable;
import java.util.List;

/**
 * A patient's pumped-liquid patrol history: the bed's patient, the pumped orders and the patrol
 * records.
 */
public class LanleVanHistoryBean implements Serializable {
    private Soldevik mnBedPatVPOJO;
    private List<Order> orderList;
    /**
     * Each element is one patrol record, with its own order text and item values.
     */
    private List<LanleVanHistoryItemListBean> pumpLiquidPatrolList;

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    public List<LanleVanHistoryItemListBean> getPumpLiquidPatrolList() {
        return pumpLiquidPatrolList;
    }

    public void setPumpLiquidPatrolList(List<LanleVanHistoryItemListBean> pumpLiquidPatrolList) {
        this.pumpLiquidPatrolList = pumpLiquidPatrolList;
    }
}
