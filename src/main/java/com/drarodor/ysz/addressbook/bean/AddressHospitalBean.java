/*
 * Holds a hospital's id, name and photo value as three strings with plain accessors. It is
 * Serializable, and because every field is a String, default Java serialization covers all of its
 * state.
 */
package com.drarodor.ysz.addressbook.bean;

import java.io.Serializable;

public class AddressHospitalBean implements Serializable{
    private String id;
    private String hosName;
    private String hosPhoto;

    public String getHosName() {
        return hosName;
    }

    public String getHosPhoto() {
        return hosPhoto;
    }

    public String getId() {
        return id;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public void setHosPhoto(String hosPhoto) {
        this.hosPhoto = hosPhoto;
    }

    public void setId(String id) {
        this.id = id;
    }

}
