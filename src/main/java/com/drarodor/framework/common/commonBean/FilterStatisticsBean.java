/*
 * Filter option that extends SelectNameCode with an id, a quantity, a sort number and a second
 * count, newQuantity. getName and setName use the inherited name field, and getCount reports
 * quantity.
 */
package com.drarodor.framework.common.commonBean;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

public class FilterStatisticsBean extends SelectNameCode{

    private String id;
    private int quantity;
    private int sortNo;

    /**
     * Starts at -1 rather than 0 until setNewQuantity is called.
     */
    private int newQuantity = -1;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public int getNewQuantity() {
        return newQuantity;
    }

    public void setNewQuantity(int newQuantity) {
        this.newQuantity = newQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * Reports quantity, not newQuantity, so setting newQuantity does not change the count.
     */
    @Override
    public int getCount() {
        return  quantity;
    }


}
