/*
 * Pairs one AddressPersonBean with a flag, isCanableChoice, which defaults to false and changes
 * only through setCanableChoice.
 */
package com.drarodor.ysz.addressbook.bean;

/**
 * 已选择成员的数据类
 */

public class AddrSelectBean {
    private boolean isCanableChoice;
    /**
     * Null until setInfoBean is called.
     */
    private AddressPersonBean infoBean;

    public AddressPersonBean getInfoBean() {
        return infoBean;
    }

    public boolean isCanableChoice() {
        return isCanableChoice;
    }

    public void setCanableChoice(boolean canableChoice) {
        isCanableChoice = canableChoice;
    }

    public void setInfoBean(AddressPersonBean infoBean) {
        this.infoBean = infoBean;
    }
}
