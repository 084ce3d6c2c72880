package com.drarodor.ysz.tfuManager.presenterI;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import tfu.view.RecentContactPI;

/**
 * Puts the doctor's recent chats on the follow-up patients they belong to: a chat's contact id is
 * the patient's team id (tid). Both lists are the callers' own, read at each refresh.
 */
public class TfumRecentContactPI extends BasePI<BaseView> implements RecentContactPI {
    private final List<RecentContact> recentContacts;
    private final List<TfumPatientBean> patients;

    public TfumRecentContactPI(LifecycleOwner owner, Context context, BaseView view, boolean registerEventBus,
                               List<RecentContact> recentContacts, List<TfumPatientBean> patients) {
        super(owner, context, view, registerEventBus);
        this.recentContacts = recentContacts;
        this.patients = patients;
    }

    @Override
    public void initView() {
    }

    @Override
    public void matchRecentContacts() {
        for (TfumPatientBean patient : patients) {
            for (RecentContact contact : recentContacts) {
                if (contact.getContactId() != null && contact.getContactId().equals(patient.getTid())) {
                    patient.setRecentContact(contact);
                }
            }
        }
    }

    /** The patients shown changed: their chats are put on them again. */
    @Override
    public void notifyPatientsChanged() {
        matchRecentContacts();
    }
}
