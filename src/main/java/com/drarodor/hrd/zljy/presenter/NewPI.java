/*
 * Presenter that drives a MessageView: each lifecycle resume shows a fixed message, and an event
 * of message type 111 shows another, while other event types are ignored.
 */
package com.drarodor.hrd.zljy.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;

import app.mvp.view.MessageView;

public class NewPI extends BasePI<MessageView> {
    public NewPI(LifecycleOwner lifecycleOwner, Context context, MessageView view, boolean enableEventBus) {
        super(lifecycleOwner, context, view, enableEventBus);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onLifecycleResume() {
        super.onLifecycleResume();
        logMessage("植入数据");
    }

    /**
     * Forwards the text unchanged to the presenter's view; in this class it is the only place that
     * calls showMessage.
     */
    public void logMessage(String message){
        view.showMessage(message);
    }

    @Override
    public void onEventComming(MsgEvent msgEvent) {
        switch (msgEvent.getMsgType()){
            case 111:
                logMessage("eventbus修改");
                break;
        }
    }
}
