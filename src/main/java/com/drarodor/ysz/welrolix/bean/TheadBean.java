package com.drarodor.ysz.welrolix.bean;

/**
 * One column head of the intake and output table: its title and the item code its cells carry.
 */
public class TheadBean {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
