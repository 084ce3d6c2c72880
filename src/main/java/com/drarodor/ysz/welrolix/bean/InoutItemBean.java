package com.drarodor.ysz.welrolix.bean;

/**
 * One intake or output amount of a group, under the item code of its column.
 */
public class InoutItemBean {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
