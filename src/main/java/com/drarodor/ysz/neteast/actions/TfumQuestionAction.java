/*
 * Adds a TfumQuestion entry to the input panel, drawn with the same icon as the write-mr entry,
 * that calls its listener with null on tap.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import callbacks.ObjectClickListener;

/**
 * 写医学问题
 */
public class TfumQuestionAction extends BaseAction {
    private static final String TAG = "TfumQuesitonAction";
    private ObjectClickListener commonItemClickListener;

    /**
     * Sets the icon and label through the no-argument constructor, then stores the listener. A
     * null listener makes taps no-ops.
     */
    public TfumQuestionAction(ObjectClickListener commonItemClickListener) {
        this();
        this.commonItemClickListener = commonItemClickListener;
    }

    public TfumQuestionAction() {
        super(R.drawable.nim_message_write_mr_selector, R.string.tfum_question);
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
