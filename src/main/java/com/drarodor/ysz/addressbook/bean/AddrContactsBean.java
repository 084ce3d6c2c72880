/*
 * Bundles a RecentContact with a name, an int type, an online flag and a list of
 * AddressHospitalBean entries, each read and written through plain accessors with no logic between
 * them.
 */
package com.drarodor.ysz.addressbook.bean;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;
import java.util.List;

public class AddrContactsBean implements Serializable {
    /**
     * Package-private, so classes in this package can read or write it directly as well as through
     * isOnline and setOnline; it starts false until set.
     */
    boolean isOnline = false;
    private RecentContact recentContact;
    /**
     * Defaults to 0 until setType is called, and nothing here restricts which int is stored.
     */
    private int type;
    private String name;
    /**
     * Null until setOtherHosList is called; the setter keeps the caller's list reference, so later
     * changes to that list show through getOtherHosList.
     */
    private List<AddressHospitalBean> otherHosList;


    public String getName() {
        return name;
    }

    public List<AddressHospitalBean> getOtherHosList() {
        return otherHosList;
    }

    public RecentContact getRecentContact() {
        return recentContact;
    }

    public int getType() {
        return type;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setOtherHosList(List<AddressHospitalBean> otherHosList) {
        this.otherHosList = otherHosList;
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
    }

    public void setType(int type) {
        this.type = type;
    }
}
