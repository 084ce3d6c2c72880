/*
 * Mutable model for one row of an editable list form: a key, a value, a hint, units, a typed
 * attached object and an untyped sub-object, sub-values, and flags for editability, required
 * input, bold title, multi-line input, fast selection, arrow, add button, radio group, next-group
 * item and multi-row selection. It only stores what callers set and hands it back; it has no logic
 * of its own.
 */
package com.drarodor.framework.common.commonBean;

import android.text.InputType;

import java.util.List;

public class CommonEditItemBean<T> {

    private String itemKey;
    private String itemValue;
    private String hinit;
    private String units;
    private boolean isEditable;
    /**
     * Typed by T, while subObject is a plain Object that callers must cast.
     */
    private T object;
    private Object subObject;
    private List<String> subValues;
    /**
     * 是否必须填写
     */
    private boolean isMustInput;
    /**
     * Defaults to 14 until setKeyTextSize is called.
     */
    private int keyTextSize = 14;
    //是否快速选择
    private boolean isFastSelected = false;
    //key是否加粗
    private boolean isTitleBlod = false;
    //是否为多行输入
    private boolean isMultiEdit = false;
    //是否可以点击进行子项查看
    private boolean hasArrow;
    //是否有一个添加按钮
    private boolean hasAddImg;
    //是否带单选子项
    private boolean hasRadioGroup = false;
    //有下一个单独类型的item
    private boolean hasNextGroupItem;
    //多行单选
    private boolean hasMoreInfoRecycler = false;

    /**
     * Plain text input unless setInputType supplies another InputType value.
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;


    public String getHinit() {
        return hinit;
    }

    public void setHinit(String hinit) {
        this.hinit = hinit;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public boolean isHasMoreInfoRecycler() {
        return hasMoreInfoRecycler;
    }

    public void setHasMoreInfoRecycler(boolean hasMoreInfoRecycler) {
        this.hasMoreInfoRecycler = hasMoreInfoRecycler;
    }

    public boolean isHasNextGroupItem() {
        return hasNextGroupItem;
    }

    public void setHasNextGroupItem(boolean hasNextGroupItem) {
        this.hasNextGroupItem = hasNextGroupItem;
    }

    public boolean isHasRadioGroup() {
        return hasRadioGroup;
    }

    public void setHasRadioGroup(boolean hasRadioGroup) {
        this.hasRadioGroup = hasRadioGroup;
    }

    public boolean isHasAddImg() {
        return hasAddImg;
    }

    public void setHasAddImg(boolean hasAddImg) {
        this.hasAddImg = hasAddImg;
    }

    public boolean isHasArrow() {
        return hasArrow;
    }

    public void setHasArrow(boolean hasArrow) {
        this.hasArrow = hasArrow;
    }

    public boolean isMultiEdit() {
        return isMultiEdit;
    }

    public void setMultiEdit(boolean multiEdit) {
        isMultiEdit = multiEdit;
    }

    public boolean isTitleBlod() {
        return isTitleBlod;
    }

    public void setTitleBlod(boolean titleBlod) {
        isTitleBlod = titleBlod;
    }

    public boolean isFastSelected() {
        return isFastSelected;
    }

    public void setFastSelected(boolean fastSelected) {
        isFastSelected = fastSelected;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public T getObject() {
        return object;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public int getKeyTextSize() {
        return keyTextSize;
    }

    public void setKeyTextSize(int keyTextSize) {
        this.keyTextSize = keyTextSize;
    }

    public Object getSubObject() {
        return subObject;
    }

    public void setSubObject(Object subObject) {
        this.subObject = subObject;
    }

    /**
     * Returns the stored list itself; the caller's list is kept as given.
     */
    public List<String> getSubValues() {
        return subValues;
    }

    public void setSubValues(List<String> subValues) {
        this.subValues = subValues;
    }

    public boolean isMustInput() {
        return isMustInput;
    }

    public void setMustInput(boolean mustInput) {
        isMustInput = mustInput;
    }
}
