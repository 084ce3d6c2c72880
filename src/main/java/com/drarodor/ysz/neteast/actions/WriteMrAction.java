/*
 * Adds a write-mr entry to the input panel that calls its listener with null on tap and ignores
 * taps when none is set.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import callbacks.ObjectClickListener;

public class WriteMrAction extends BaseAction {
    private static final String TAG = "WriteMrAction";
    private ObjectClickListener commonItemClickListener;

    /**
     * Reuses the no-argument constructor for the icon and label before storing the listener.
     * Without a listener, taps do nothing.
     */
    public WriteMrAction(ObjectClickListener commonItemClickListener) {
        this();
        this.commonItemClickListener = commonItemClickListener;
    }

    public WriteMrAction() {
        super(R.drawable.nim_message_write_mr_selector, R.string.write_mr_action);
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
