/*
 * Adds a finish-action entry to the input panel that calls its listener with null on tap. The
 * listener lives in one field that the constructor fills through the public setter, so a caller
 * can also attach or swap it after construction.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import callbacks.ObjectClickListener;

/**
 * 随访完成action
 */
public class FinishVisitAction extends BaseAction {
    private static final String TAG = "FinishVisitAction";
    private ObjectClickListener commonItemClickListener;


    public FinishVisitAction(ObjectClickListener objectClickListener) {
        this();
        this.setCommonItemClickListener(objectClickListener);
    }

    public FinishVisitAction() {
        super(R.drawable.nim_message_finish_visit_selector, R.string.finish_action);
    }

    @Override
    public void onClick() {//点击随访完成
        if (commonItemClickListener != null) {//列表点击事件接口
            commonItemClickListener.onItemClick(null);
        }
    }

    @Override
    public void ondestory() {

    }

    /**
     * Replaces the listener used by later taps; passing null turns taps into no-ops.
     */
    public void setCommonItemClickListener(ObjectClickListener commonItemClickListener) {
        this.commonItemClickListener = commonItemClickListener;
    }
}
