/*
 * Holds the result of scanning a specimen bar code: the bar code, a name, the transport state with
 * its display name and color, and whether the item is new. equals and hashCode are both built on
 * the bar code, so items can be matched in lists and hash-based sets.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import android.text.TextUtils;

import java.util.Objects;

/**
 * describe : 扫标本条码得到的结果
 * <p>
 * 条码状态应该分为两种，
 * 一种是新建同步下来的没有和服务器交互
 * 一种是获取到的已经开始做了
 */

public class SyviMexItem {
    private String barCode;
    private Integer transportState;
    private String transportStateName;
    private String transportStateColor;
    private String name;
    private boolean isNew;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SyviMexItem that = (SyviMexItem) o;

        // When both name and bar code are set, both must match. For example, ("A","123") equals
        // ("A","123") but not ("B","123").
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(barCode))
            return name.equals(that.name) && barCode.equals(that.barCode);
        else if (!TextUtils.isEmpty(barCode)) {
            return barCode.equals(that.barCode);
        } else {
            // An item with no bar code is equal only to itself, through the reference check above.
            return false;
        }
    }


    public String getBarCode() {
        return barCode;
    }

    public String getName() {
        return name;
    }

    public Integer getTransportState() {
        return transportState;
    }

    public String getTransportStateColor() {
        return transportStateColor;
    }

    public String getTransportStateName() {
        return transportStateName;
    }


    /**
     * Hashes barCode only, since items that are equal always share the same barCode.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(barCode);
    }

    public boolean isNew() {
        return isNew;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setTransportState(Integer transportState) {
        this.transportState = transportState;
    }

    public void setTransportStateColor(String transportStateColor) {
        this.transportStateColor = transportStateColor;
    }

    public void setTransportStateName(String transportStateName) {
        this.transportStateName = transportStateName;
    }

}
