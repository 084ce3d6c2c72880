/*
 * Holds one vital-sign entry row: dictionary data that the class only exposes through getters, and
 * entered data (value, special value, memo, check mark, selected sub-item, times) that callers can
 * also set. Group rows nest their children as more instances of the same class, and clear() resets
 * the entered part of this row alone.
 */
package com.drarodor.mobilenurse_library.criteria.entity.view;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：体征项目(字典项及其录入值)，登记界面的一行；分组项的子项在 sonNodeList 中</p>
 */
public class VitalSignsViewItem implements Serializable {

    private String itemCode;
    private String itemName;
    /** Group、GroupValue 或单项 */
    private String itemType;
    private String classCode;
    private String docType;
    private String unit;
    private String value;
    private String specialValue;
    /** 特殊值列表，如 "外出|拒测" */
    private String specialValueList;
    private String memo;
    private String nursingMeasures;
    private String operator;
    /**
     * Limits are kept as text; nothing in this class parses them or checks value against them.
     */
    private String lowerLimitValue;
    private String upperLimitValue;
    private String inputLowerLimit;
    private String inputUpperLimit;
    /** 值类型：TEMP(体温键盘)、Number、... */
    private String valueDataType;
    /** 值控件，如 MNDoubleInputView(血压) */
    private String valueViewType;
    /** 分组(Group)合并子项：子项合为一行，由 currentSubIndex 选择其一 */
    private boolean mergeSubItem;
    /**
     * These two flags have getters only, and this class never changes them.
     */
    private boolean useValueView;
    private boolean useSpecialValueView;
    private boolean checked;
    /** 合并分组当前选中的子项下标 */
    private Integer currentSubIndex;
    /** 固定时间点，如 "08:00|16:00" */
    private String fixedTimePointList;
    /** 与录入时间相符的固定时间点 */
    private String fixedTimePoint;
    /**
     * timePoint can be set but has no getter; fixedTimePoint likewise has only a setter.
     */
    private Long timePoint;
    /**
     * Children are instances of this same class, so they can nest further; nothing here limits the
     * depth.
     */
    private List<VitalSignsViewItem> sonNodeList;

    /**
     * Dictionary getters such as this one have no matching setter in this class.
     */
    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getDocType() {
        return docType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSpecialValue() {
        return specialValue;
    }

    public void setSpecialValue(String specialValue) {
        this.specialValue = specialValue;
    }

    public String getSpecialValueList() {
        return specialValueList;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getNursingMeasures() {
        return nursingMeasures;
    }

    public String getOperator() {
        return operator;
    }

    public String getLowerLimitValue() {
        return lowerLimitValue;
    }

    public String getUpperLimitValue() {
        return upperLimitValue;
    }

    public String getInputLowerLimit() {
        return inputLowerLimit;
    }

    public String getInputUpperLimit() {
        return inputUpperLimit;
    }

    public String getValueDataType() {
        return valueDataType;
    }

    public String getValueViewType() {
        return valueViewType;
    }

    public boolean isMergeSubItem() {
        return mergeSubItem;
    }

    public boolean isUseValueView() {
        return useValueView;
    }

    public boolean isUseSpecialValueView() {
        return useSpecialValueView;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Integer getCurrentSubIndex() {
        return currentSubIndex;
    }

    public void setCurrentSubIndex(Integer currentSubIndex) {
        this.currentSubIndex = currentSubIndex;
    }

    public String getFixedTimePointList() {
        return fixedTimePointList;
    }

    public void setFixedTimePoint(String fixedTimePoint) {
        this.fixedTimePoint = fixedTimePoint;
    }

    public void setTimePoint(Long timePoint) {
        this.timePoint = timePoint;
    }

    public List<VitalSignsViewItem> getSonNodeList() {
        return sonNodeList;
    }

    public void setSonNodeList(List<VitalSignsViewItem> sonNodeList) {
        this.sonNodeList = sonNodeList;
    }

    /** 名称及单位，如 "体温(℃)" */
    public String getitemNameAndUnit() {
        // A null or empty unit gives the bare name; for example, name Pulse with unit "bpm" gives
        // "Pulse(bpm)", and with unit "" gives "Pulse".
        if (unit == null || unit.isEmpty()) {
            return itemName;
        }
        return itemName + "(" + unit + ")";
    }

    /** 合并分组当前选中的子项；无子项或下标越界时为 null */
    public VitalSignsViewItem getCurrentSubIndexViewItem() {
        if (sonNodeList == null || sonNodeList.isEmpty()) {
            return null;
        }
        // A null index counts as 0, so a merged group nobody has picked from shows its first
        // child; for example, with three children, index 3 or -1 gives null, and index null gives
        // the first child.
        int index = currentSubIndex == null ? 0 : currentSubIndex;
        if (index < 0 || index >= sonNodeList.size()) {
            return null;
        }
        return sonNodeList.get(index);
    }

    /** 清除录入的数据(值、特殊值、备注、勾选)，字典部分保留 */
    public void clear() {
        // Only this row's entered data is reset: sonNodeList children keep their values, and unit,
        // currentSubIndex, timePoint and fixedTimePoint are kept too, so callers clearing a group
        // must clear each child themselves.
        value = null;
        specialValue = null;
        memo = null;
        checked = false;
    }
}
