/*
 * Adds an approval entry, drawn with the return-visit selector icon, to the NIM session input
 * panel. Tapping it calls the supplied listener with null, and with no listener the tap does
 * nothing.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import callbacks.ObjectClickListener;

public class ApprovalAction extends BaseAction {
    private static final String TAG = "ApprovalAction";
    private ObjectClickListener commonItemClickListener;

    /**
     * Chains to the no-argument constructor first so the icon and label are set, then keeps the
     * listener.
     */
    public ApprovalAction(ObjectClickListener commonItemClickListener) {
        this();
        this.commonItemClickListener = commonItemClickListener;
    }

    public ApprovalAction() {
        super(R.drawable.nim_message_return_visit_selector, R.string.approval);
    }

    @Override
    public void onClick() {
        if (commonItemClickListener != null) {//列表点击事件接口
            commonItemClickListener.onItemClick(null);
        }
    }

    @Override
    public void ondestory() {

    }
}
