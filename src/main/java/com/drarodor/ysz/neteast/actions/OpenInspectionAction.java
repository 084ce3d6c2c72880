/*
 * Adds an open-inspection entry to the input panel that calls its listener with null on tap and
 * does nothing if none was supplied.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import callbacks.ObjectClickListener;

public class OpenInspectionAction extends BaseAction {
    private ObjectClickListener commonItemClickListener;

    /**
     * Reuses the no-argument constructor for the icon and label, then stores the listener that
     * later taps call.
     */
    public OpenInspectionAction( ObjectClickListener commonItemClickListener) {
        this();
        this.commonItemClickListener=commonItemClickListener;
    }
    public OpenInspectionAction() {
        super(R.drawable.nim_message_open_inspection_selector, R.string.open_inspection_action);
    }

    @Override
    public void onClick() {//发送在线检查图标
        if (commonItemClickListener != null) {
            commonItemClickListener.onItemClick(null);
        }
    }

    @Override
    public void ondestory() {

    }
}
