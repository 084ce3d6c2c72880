/*
 * Serializable holder that pairs the messaging SDK's RecentContact with a RegistBean and a
 * free-form online details string. All three fields are null until their setters run.
 */
package com.drarodor.ysz.ixtevia.bean;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;

public class AdvisoyPatientBean implements Serializable {

    /**
     * Default Java serialization writes this field too, so serializing the bean needs the contact
     * object to be serializable.
     */
    private RecentContact recentContact;
    private RegistBean registBean;
    private String onlineDetails;

    public String getOnlineDetails() {
        return onlineDetails;
    }

    public RecentContact getRecentContact() {
        return recentContact;
    }

    public RegistBean getRegistBean() {
        return registBean;
    }

    public void setOnlineDetails(String onlineDetails) {
        this.onlineDetails = onlineDetails;
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
    }

    public void setRegistBean(RegistBean registBean) {
        this.registBean = registBean;
    }
}
