package com.drarodor.mobilenurse_library.criteria.entity.view;

/**
 * One item of the infusion round form (SelsaTixItemBuilder turns the filled ones into SelsaTixItem records):
 * an item or a "Group" heading, its value, default and the rule that formats it.
 */
public class SelsaTixViewItem {

    private String itemCode;
    private String itemName;
    /** "Group" for a heading, else an item. */
    private String itemType;
    private Integer itemSortNo;
    private String path;
    private String value;
    private String defaultValue;
    /** Text the value is written into: each ※ is replaced by the value. */
    private String valueDataRule;
    private String itemDescription;
    /** Millis. */
    private Long timePoint;
    private boolean checked;
    private boolean editable;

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

    public Integer getItemSortNo() {
        return itemSortNo;
    }

    public void setItemSortNo(Integer itemSortNo) {
        this.itemSortNo = itemSortNo;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getValueDataRule() {
        return valueDataRule;
    }

    public void setValueDataRule(String valueDataRule) {
        this.valueDataRule = valueDataRule;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public Long getTimePoint() {
        return timePoint;
    }

    public void setTimePoint(Long timePoint) {
        this.timePoint = timePoint;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
