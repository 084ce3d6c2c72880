/*
 * Holds one status bucket for a specimen statistics view: a display name, a status code, how many
 * specimens are in that status, and a selection flag. Only the name and code come from the
 * constructor. The count starts at 0 and the flag at false until the setters change them.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import java.io.Serializable;

public class StatStatusItem implements Serializable {

    /**
     * 状态名称
     */
    private String statusName;
    /**
     * 状态代码
     */
    private String statusValue;
    /**
     * 此状态标本的数量
     */
    private int quantity = 0;

    /**
     * Starts as false for each new item and changes only through setSelected.
     */
    private boolean selected = false;



    public StatStatusItem(String statusName, String statusValue){
        this.statusName = statusName;
        this.statusValue = statusValue;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusValue(String statusValue) {
        this.statusValue = statusValue;
    }
}
