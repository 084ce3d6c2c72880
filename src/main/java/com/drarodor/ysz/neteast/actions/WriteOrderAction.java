/*
 * Adds a write-order entry to the input panel: a tap calls the listener with null. Unlike the
 * other entries, ondestory has an effect here: it posts a MsgEvent with code 2135 through
 * EventBusHelper, so whatever subscribes to that code is notified each time it runs.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import app.util2.EventBusHelper;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import callbacks.ObjectClickListener;

public class WriteOrderAction extends BaseAction {
    private ObjectClickListener commonItemClickListener;

    /**
     * Sets the icon and label directly instead of chaining, so both constructors must be edited
     * together if either changes.
     */
    public WriteOrderAction( ObjectClickListener commonItemClickListener) {
        super(R.drawable.nim_message_write_order, R.string.write_order);
this.commonItemClickListener=commonItemClickListener;
    }
    public  WriteOrderAction(){
        super(R.drawable.nim_message_write_order, R.string.write_order);
    }

    @Override
    public void onClick() {
        if (commonItemClickListener != null) {
            commonItemClickListener.onItemClick(null);
        }
    }

    @Override
    public void ondestory() {
        // A new event carrying only the code is posted on every call, so a second call posts a
        // second event.
        MsgEvent<Object> msgEvent=new MsgEvent<Object>(2135);
        EventBusHelper.post(msgEvent);
    }
}
