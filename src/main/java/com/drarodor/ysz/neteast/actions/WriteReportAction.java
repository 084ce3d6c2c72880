/*
 * Adds a write-report entry to the input panel that calls its listener with null on tap and does
 * nothing without one.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import callbacks.ObjectClickListener;

public class WriteReportAction extends BaseAction {
    private ObjectClickListener commonItemClickListener;

    /**
     * Chains to the no-argument constructor for the icon and label, then stores the listener.
     */
    public WriteReportAction( ObjectClickListener commonItemClickListener) {
        this();
this.commonItemClickListener=commonItemClickListener;
    }

    public WriteReportAction() {
        super(R.drawable.nim_message_write_report_selector, R.string.write_report_action);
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
