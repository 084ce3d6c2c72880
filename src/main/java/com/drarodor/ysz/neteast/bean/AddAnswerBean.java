/*
 * Holds one answer entry as a text value, an int count and a selection flag; all three are given
 * at construction and each can be replaced afterward through its setter.
 */
package com.drarodor.ysz.neteast.bean;

public class AddAnswerBean {


    private String value;
    private int addNum;
    private boolean selected;

    /**
     * Nothing is checked here, so value may be null and addNum may be zero or negative.
     */
    public AddAnswerBean(String value, int addNum, boolean selected) {
        this.value = value;
        this.addNum = addNum;
        this.selected = selected;
    }

    public int getAddNum() {
        return addNum;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
