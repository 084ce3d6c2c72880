package com.drarodor.mobilenurse_library.criteria.entity.view;

import java.util.Map;

/**
 * One name/value row of the execute screens (QuaneTixHelper builds them; CommonNameValueDelegate shows them).
 */
public class RvController implements MultiItemDelegate {

    private String name;
    private String value;
    /** "Character" or "Date" (then value is written in valueFormat). */
    private String valueType;
    private String valueFormat;
    private boolean readOnly;
    private boolean editable;
    private String itemCode;
    private String itemName;
    private String itemType;
    private String valueViewType;
    /** The choices of a list value, joined by commas. */
    private String valueDataList;
    /** The dialog a tap opens: "SingleInputDialog", "ListDialog", "Calendar", "SeekBarDialog". */
    private String actionViewType;
    /** What the action's dialog shows: "title", "hint", "data" (its choices). */
    private Map<String, Object> viewData;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public String getValueFormat() {
        return valueFormat;
    }

    public void setValueFormat(String valueFormat) {
        this.valueFormat = valueFormat;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getValueViewType() {
        return valueViewType;
    }

    public void setValueViewType(String valueViewType) {
        this.valueViewType = valueViewType;
    }

    public String getValueDataList() {
        return valueDataList;
    }

    public void setValueDataList(String valueDataList) {
        this.valueDataList = valueDataList;
    }

    public String getActionViewType() {
        return actionViewType;
    }

    public void setActionViewType(String actionViewType) {
        this.actionViewType = actionViewType;
    }

    public Map<String, Object> getViewData() {
        return viewData;
    }

    public void setViewData(Map<String, Object> viewData) {
        this.viewData = viewData;
    }
}
