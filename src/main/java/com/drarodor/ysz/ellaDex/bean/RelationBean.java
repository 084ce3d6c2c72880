package com.drarodor.ysz.ellaDex.bean;

/**
 * A relative's contact of a cloud visit, parsed from the visit's relationship list: name and phone.
 */
public class RelationBean {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
