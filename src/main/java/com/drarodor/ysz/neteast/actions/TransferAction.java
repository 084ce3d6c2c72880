/*
 * Adds a transfer entry to the input panel that calls the stored listener with null on tap and
 * does nothing when no listener is set.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import callbacks.ObjectClickListener;

/**
 * 跳转pbone转诊流程
 */
public class TransferAction extends BaseAction {
    private static final String TAG = "TransferAction";
    private ObjectClickListener commonItemClickListener;

    /**
     * Chains to the no-argument constructor for the icon and label, then stores the listener that
     * taps are handed to.
     */
    public TransferAction(ObjectClickListener commonItemClickListener) {
        this();
        this.commonItemClickListener = commonItemClickListener;
    }

    public TransferAction() {
        super(R.drawable.nim_message_transfer_selector, R.string.transfer_action);
    }

    @Override
    public void onClick() {//点击跳转pbone工作流
        if (commonItemClickListener != null) {//列表点击事件接口
            commonItemClickListener.onItemClick(null);
        }
    }

    @Override
    public void ondestory() {

    }
}
