/*
 * Adds a hospital-certificate entry to the input panel that calls its listener with null when
 * tapped.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import callbacks.ObjectClickListener;

public class IssueHospitalCertAction extends BaseAction {
    private ObjectClickListener commonItemClickListener;

    /**
     * This is the only constructor, so the listener is fixed at creation; a null listener leaves
     * the entry inert.
     */
    public IssueHospitalCertAction( ObjectClickListener commonItemClickListener) {
        super(R.drawable.nim_message_hospital_cert_selector, R.string.input_panel_hospital_cert);
        this.commonItemClickListener=commonItemClickListener;
    }

    @Override
    public void onClick() {
        if (commonItemClickListener != null) {
            commonItemClickListener.onItemClick(null);
        }
    }

    @Override
    public void ondestory() {

    }
}
