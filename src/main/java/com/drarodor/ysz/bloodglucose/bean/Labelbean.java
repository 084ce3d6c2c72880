/*
 * Describes one legend label: its display text, a drawable resource id shown as its dot, and a
 * selected flag that LabelAdapter flips on click and reads when binding.
 */
package com.drarodor.ysz.bloodglucose.bean;

public class Labelbean {
    private String lebelName;
    private int lineColor;
    private boolean selected;

    public String getLebelName() {
        return lebelName;
    }

    public int getLineColor() {
        return lineColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLebelName(String lebelName) {
        this.lebelName = lebelName;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
