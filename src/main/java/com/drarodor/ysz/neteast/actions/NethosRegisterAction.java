/*
 * Adds a nethos register entry to the input panel that calls the stored listener with null on tap
 * and ignores taps when no listener is set.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import callbacks.ObjectClickListener;

/**
 * 医联网挂号跳转pbone
 */
public class NethosRegisterAction extends BaseAction {
    private static final String TAG = "NethosRegisterAction";
    private ObjectClickListener commonItemClickListener;

    /**
     * Chains to the no-argument constructor for the icon and label before storing the listener.
     * Without this constructor the field stays null.
     */
    public NethosRegisterAction(ObjectClickListener commonItemClickListener) {
        this();
        this.commonItemClickListener = commonItemClickListener;
    }
    public NethosRegisterAction() {
        super(R.drawable.nim_message_nethos_register_selector, R.string.nethos_register);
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
