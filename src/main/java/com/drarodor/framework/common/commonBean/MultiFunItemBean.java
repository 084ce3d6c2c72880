/*
 * Holds the state of one configurable form row: its title, value and hint, the option texts and
 * the ids used in requests, what is currently selected, and display settings such as text size,
 * padding and background. The list fields start as empty ArrayLists, so callers can add to them
 * without a null check. Each setter replaces the list reference, though, so passing null makes the
 * matching getter return null. The getters return the stored lists themselves, not copies, so
 * anything added or removed through them changes this item directly.
 */
package com.drarodor.framework.common.commonBean;

import java.util.ArrayList;
import java.util.List;

public class MultiFunItemBean {
	private int itemType;
	private String itemTitle;
	private String itemValue;
	private String hint;
	private boolean mustInput;


	/**
	 * No method here keeps valueList, idList and the selected lists the same length; callers that
	 * pair them by index must update them together.
	 */
	private List<String> valueList=new ArrayList<String>();
	private List<String> cantEditValueList=new ArrayList<String>();
	//用于请求的时候使用的id
	private List<String> idList=new ArrayList<String>();

	/**
	 * Holds a single chosen text apart from selectedValueList; nothing here keeps the two in step.
	 */
	private String selectedValue;
	private List<Integer> selectedPositionList=new ArrayList<Integer>();//用于可以多选,记录选择的位置集合
	private List<String> selectedValueList=new ArrayList<String>();
	private List<String> selectedIdList=new ArrayList<String>();

	private int clickOrDataChanged;

	private boolean enable=true;//是否可用

	/**
	 * Key and value text sizes both default to 15 and are set independently.
	 */
	private int keyTextSize=15;
	private int valueTextSize=15;
	/**
	 * The bean does not enforce this limit; selectedPositionList can still be given more entries
	 * than the count allows.
	 */
	private int maxSelectedCount=1;//选择最大数量
	private int maxInputSize=500;//输入框输入最大值

	private int bgResId=0;//背景设置
	/**
	 * Top and bottom padding both default to 12 and are set independently.
	 */
	private int paddingTop=12;
	private int paddingBottom=12;


	public int getBgResId() {
		return bgResId;
	}

	public List<String> getCantEditValueList() {
		return cantEditValueList;
	}

	public int getClickOrDataChanged() {
		return clickOrDataChanged;
	}

	public String getHint() {
		return hint;
	}

	public List<String> getIdList() {
		return idList;
	}

	public String getItemTitle() {
		return itemTitle;
	}

	public int getItemType() {
		return itemType;
	}

	public String getItemValue() {
		return itemValue;
	}

	public int getKeyTextSize() {
		return keyTextSize;
	}

	public int getMaxInputSize() {
		return maxInputSize;
	}

	public int getMaxSelectedCount() {
		return maxSelectedCount;
	}

	public int getPaddingBottom() {
		return paddingBottom;
	}

	public int getPaddingTop() {
		return paddingTop;
	}

	public List<String> getSelectedIdList() {
		return selectedIdList;
	}

	public List<Integer> getSelectedPositionList() {
		return selectedPositionList;
	}

	public String getSelectedValue() {
		return selectedValue;
	}

	public List<String> getSelectedValueList() {
		return selectedValueList;
	}


	public List<String> getValueList() {
		return valueList;
	}

	public int getValueTextSize() {
		return valueTextSize;
	}

	public boolean isEnable() {
		return enable;
	}

	public boolean isMustInput() {
		return mustInput;
	}

	public void setBgResId(int bgResId) {
		this.bgResId = bgResId;
	}

	public void setCantEditValueList(List<String> cantEditValueList) {
		this.cantEditValueList = cantEditValueList;
	}

	public void setClickOrDataChanged(int clickOrDataChanged) {
		this.clickOrDataChanged = clickOrDataChanged;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setIdList(List<String> idList) {
		this.idList = idList;
	}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}

	public void setKeyTextSize(int keyTextSize) {
		this.keyTextSize = keyTextSize;
	}

	public void setMaxInputSize(int maxInputSize) {
		this.maxInputSize = maxInputSize;
	}

	public void setMaxSelectedCount(int maxSelectedCount) {
		this.maxSelectedCount = maxSelectedCount;
	}

	public void setMustInput(boolean mustInput) {
		this.mustInput = mustInput;
	}

	public void setPaddingBottom(int paddingBottom) {
		this.paddingBottom = paddingBottom;
	}

	public void setPaddingTop(int paddingTop) {
		this.paddingTop = paddingTop;
	}

	public void setSelectedIdList(List<String> selectedIdList) {
		this.selectedIdList = selectedIdList;
	}

	public void setSelectedPositionList(List<Integer> selectedPositionList) {
		this.selectedPositionList = selectedPositionList;
	}

	public void setSelectedValue(String selectedValue) {
		this.selectedValue = selectedValue;
	}

	public void setSelectedValueList(List<String> selectedValueList) {
		this.selectedValueList = selectedValueList;
	}

	public void setValueList(List<String> valueList) {
		this.valueList = valueList;
	}

	public void setValueTextSize(int valueTextSize) {
		this.valueTextSize = valueTextSize;
	}

	
	
}
