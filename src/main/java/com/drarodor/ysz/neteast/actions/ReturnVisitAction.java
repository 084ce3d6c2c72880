/*
 * Adds a return-visit entry to the input panel that calls the stored listener with null on tap and
 * ignores taps without a listener.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import callbacks.ObjectClickListener;

/**
 * 云诊室图标随访
 */
public class ReturnVisitAction extends BaseAction {
    private static final String TAG = "ReturnVisitAction";
    private ObjectClickListener commonItemClickListener;

    /**
     * Chains to the no-argument constructor so the icon and label are set, then keeps the
     * listener. Built without one, the entry does nothing.
     */
    public ReturnVisitAction(ObjectClickListener commonItemClickListener) {
        this();
        this.commonItemClickListener = commonItemClickListener;
    }

    public ReturnVisitAction() {
        super(R.drawable.nim_message_return_visit_selector, R.string.return_visit_action);
    }

    @Override
    public void onClick() {//点击随访功能
        if (commonItemClickListener != null) {//列表点击事件接口
            commonItemClickListener.onItemClick(null);
        }
    }

    @Override
    public void ondestory() {

    }
}
