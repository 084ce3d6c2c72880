/*
 * Adds a DingDing entry to the input panel whose only behaviour is calling the stored listener
 * with null on tap.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import callbacks.ObjectClickListener;

/**
 * 钉钉跳转pbone
 */
public class DingDingAction extends BaseAction {
    private static final String TAG = "DingDingAction";
    private ObjectClickListener commonItemClickListener;

    /**
     * Runs the no-argument constructor for the icon and label, then stores the listener. An action
     * built with the no-argument constructor alone has no listener, and its taps are ignored.
     */
    public DingDingAction(ObjectClickListener commonItemClickListener) {
        this();
        this.commonItemClickListener = commonItemClickListener;
    }
    public DingDingAction() {
        super(R.drawable.nim_message_dingding_selector, R.string.dingding_pbone);
    }

    @Override
    public void onClick() {//点击钉钉功能
        if (commonItemClickListener != null) {//列表点击事件接口
            commonItemClickListener.onItemClick(null);
        }
    }

    @Override
    public void ondestory() {

    }
}
