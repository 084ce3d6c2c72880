/*
 * Holds one selectable filter condition: an id that also serves as its code, a display name, a
 * flag marking the catch-all "all" option, a condition type, optional start and stop times as Long
 * values, a format string and a sort number. It can be built empty, from any NameCode, or from raw
 * id and name values, and each non-empty constructor fills both id and the inherited name.
 */
package com.drarodor.mobilenurse_library.criteria.common;

import androidx.annotation.NonNull;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

/**
 * @description 条件项bean，code即id
 */
public class ConditionItem extends SelectNameCode {

    /**是否为“全部”条件*/
    private boolean isAll;

    private String id ;
    private String conditionType;
    private Long startDateTime;
    private Long stopDateTime;
    private String format;
    private int sortNo;

    /**
     * Returns id rather than a code held by the superclass, so setId is what changes the value
     * getCode reports.
     */
    @Override
    public String getCode() {
        return id;
    }

    public String getConditionType() {
        return conditionType;
    }

    public String getFormat() {
        return format;
    }

    public String getId() {
        return id;
    }

    public int getSortNo() {
        return sortNo;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStopDateTime(Long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }

    public ConditionItem() {

    }

    /**
     * Copies the code into id and the name into the inherited name field; nameCode must not be
     * null.
     */
    public ConditionItem(@NonNull NameCode nameCode){
        this.id = nameCode.getCode();
        this.name = nameCode.getName();
    }
    public ConditionItem(String id, String name, boolean isAll) {
        this.id = id;
        this.name = name;
        this.isAll = isAll;
    }

    /**
     * Passes name, id and the selected state to the superclass, then sets id here too, since
     * getCode reads only id.
     */
    public ConditionItem(String id, String name, boolean isAll, boolean isSelected){
        super(name,id,isSelected);
        this.id = id;
        this.name = name;
        this.isAll = isAll;
    }

}
