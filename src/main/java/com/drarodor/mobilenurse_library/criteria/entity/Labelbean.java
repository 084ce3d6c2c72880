/*
 * Selectable label entry holding a name, a selected state that starts false, and a line color
 * stored as an int, all read and written through plain accessors.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

/**
 * 标签选择类
 *
 */
public class Labelbean {
	private String lebelName;

	private boolean selected;

	private int lineColor;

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
