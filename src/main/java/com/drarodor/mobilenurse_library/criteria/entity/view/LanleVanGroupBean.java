/*
 * Carries one patient's pumped-liquid patrol data as four fields that are set through setters and
 * read back through getters, with no checks and no copying, so a list passed to a setter is the
 * very list a getter returns. Serializing an instance also serializes whatever the fields hold, so
 * those objects must be serializable at run time.
 */
package com.drarodor.mobilenurse_library.criteria.entity.view;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.io.Serializable;
import java.util.List;

/**
 * The pumped-liquid patrol form of a patient: the bed's patient, the patrol items, the patient's
 * pumped orders and the latest patrol record.
 */
public class LanleVanGroupBean implements Serializable {
    private Soldevik mnBedPatVPOJO;
    /**
     * Uses TourRecordViewItem rows, where SelsaTixViewGroup holds SelsaTixViewItem rows in its
     * list of the same name.
     */
    private List<TourRecordViewItem> infusionRoundList;
    private List<Order> orderList;
    private LanleVanHistoryItemListBean pumpLiquidPatrolListVO;

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public List<TourRecordViewItem> getInfusionRoundList() {
        return infusionRoundList;
    }

    public void setInfusionRoundList(List<TourRecordViewItem> infusionRoundList) {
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
