/*
 * Plain holder bundling one Soldevik record, two FilterStatisticsBean values and three lists of
 * PriviTraItem, with getters and setters only. Nothing here computes the tab values or splits
 * items into handOverList and unHandOverList. Those fields agree with PriviTraItem.hasHandOver()
 * and with priviTraPOJOList only if whoever fills the bean sets them that way.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.framework.common.commonBean.FilterStatisticsBean;

import java.util.List;

public class PriviTraAndPatientBean {

    private Soldevik mnBedPatVPOJO;

    private FilterStatisticsBean handOverTabItem;

    private FilterStatisticsBean unHandOverTabItem;

    /**
     * Setters store the caller's list reference and getters return that same reference, so edits
     * made through either side show up in this bean. The three lists may share items.
     */
    private List<PriviTraItem> priviTraPOJOList;

    private List<PriviTraItem> unHandOverList;

    private List<PriviTraItem> handOverList;

    public List<PriviTraItem> getHandOverList() {
        return handOverList;
    }

    public FilterStatisticsBean getHandOverTabItem() {
        return handOverTabItem;
    }

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public List<PriviTraItem> getPriviTraPOJOList() {
        return priviTraPOJOList;
    }

    public List<PriviTraItem> getUnHandOverList() {
        return unHandOverList;
    }

    public FilterStatisticsBean getUnHandOverTabItem() {
        return unHandOverTabItem;
    }

    public void setHandOverList(List<PriviTraItem> handOverList) {
        this.handOverList = handOverList;
    }

    public void setHandOverTabItem(FilterStatisticsBean handOverTabItem) {
        this.handOverTabItem = handOverTabItem;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public void setPriviTraPOJOList(List<PriviTraItem> priviTraPOJOList) {
        this.priviTraPOJOList = priviTraPOJOList;
    }

    public void setUnHandOverList(List<PriviTraItem> unHandOverList) {
        this.unHandOverList = unHandOverList;
    }

    public void setUnHandOverTabItem(FilterStatisticsBean unHandOverTabItem) {
        this.unHandOverTabItem = unHandOverTabItem;
    }
}
