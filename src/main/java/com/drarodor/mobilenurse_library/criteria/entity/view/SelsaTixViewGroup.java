/*
 * Holds one patient's infusion round items, infusion orders and latest patrol in three fields with
 * plain accessors that neither check nor copy what they are given. Unlike LanleVanGroupBean, it
 * carries no patient object, and its rows are SelsaTixViewItem.
 */
package com.drarodor.mobilenurse_library.criteria.entity.view;

import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.io.Serializable;
import java.util.List;

/**
 * The infusion-round form of a patient as the server sends it: the round's items, the patient's
 * infusion orders and the latest pumped-liquid patrol.
 */
public class SelsaTixViewGroup implements Serializable {
    private List<SelsaTixViewItem> infusionRoundList;
    private List<Order> orderList;
    /**
     * This is the same LanleVanHistoryItemListBean type as LanleVanGroupBean's field of this name,
     * so a patrol read here can be set there unchanged.
     */
    private LanleVanHistoryItemListBean pumpLiquidPatrolListVO;

    public List<SelsaTixViewItem> getInfusionRoundList() {
        return infusionRoundList;
    }

    public void setInfusionRoundList(List<SelsaTixViewItem> infusionRoundList) {
        this.infusionRoundList = infusionRoundList;
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    public LanleVanHistoryItemListBean getPumpLiquidPatrolListVO() {
        return pumpLiquidPatrolListVO;
    }

    public void setPumpLiquidPatrolListVO(LanleVanHistoryItemListBean pumpLiquidPatrolListVO) {
        this.pumpLiquidPatrolListVO = pumpLiquidPatrolListVO;
    }
}
