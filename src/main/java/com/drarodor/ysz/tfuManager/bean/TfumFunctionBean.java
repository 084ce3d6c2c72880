/*
 * Extends CommonFunctionBean with a patient count, a package id and a cost, all strings, and an
 * unread message count as an int. The int starts at 0 and can never be null, unlike the strings,
 * so code that reads it needs no null check.
 */
package com.drarodor.ysz.tfuManager.bean;

import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;

public class TfumFunctionBean extends CommonFunctionBean {
    private String patientCount;
    private String packageId;// 套餐id
    private String cost;
    private int unreadMsgCount=0;//未读消息数

    public String getCost() {
        return cost;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPatientCount() {
        return patientCount;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPatientCount(String patientCount) {
        this.patientCount = patientCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }
}
