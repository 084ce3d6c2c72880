package com.drarodor.ysz.ellaDex.bean;

import java.io.Serializable;

/**
 * A relative of a cloud visit's patient, with the phone number to reach them.
 */
public class RelationBean implements Serializable {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
