/*
 * Adds a FreeFuzhen entry to the input panel that calls the stored listener with null on tap and
 * does nothing when no listener was given.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import callbacks.ObjectClickListener;

/**
 * 免费复诊action
 */
public class FreeFuzhenAction extends BaseAction {
    private static final String TAG = "FreeFuzhenAction";
    private ObjectClickListener commonItemClickListener;

    /**
     * Sets the icon and label through the no-argument constructor, then stores the listener. The
     * no-argument constructor alone leaves taps inert.
     */
    public FreeFuzhenAction(ObjectClickListener commonItemClickListener) {
        this();
        this.commonItemClickListener = commonItemClickListener;
    }

    public FreeFuzhenAction() {
        super(R.drawable.nim_message_free_fuzhen_selector, R.string.free_fuzhen);
    }

    @Override
    public void onClick() {//点击免费复诊
        if (commonItemClickListener != null) {//列表点击事件接口
            commonItemClickListener.onItemClick(null);
        }
    }

    @Override
    public void ondestory() {

    }
}
