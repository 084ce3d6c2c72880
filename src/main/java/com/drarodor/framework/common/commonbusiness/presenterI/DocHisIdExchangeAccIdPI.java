/*
 * Presenter subclass whose view setup and event handling are both empty, so it reacts to no
 * events.
 */
package com.drarodor.framework.common.commonbusiness.presenterI;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;

public class DocHisIdExchangeAccIdPI extends BasePI<BaseView> {
    /**
     * Protected, so only subclasses or classes in this package can create it; it passes null for
     * all three base-class arguments.
     */
    protected DocHisIdExchangeAccIdPI() {
        super(null, null, null);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onEventComming(MsgEvent event) {

    }
}
