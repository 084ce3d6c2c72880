/*
 * Adds a read state to the fields inherited from BaseNethosArgs for an unread-reservation query.
 */
package com.drarodor.framework.common.commonbusiness.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 获取未读预约接口参数
 */
public class GetUnreadReserveEventArgs extends BaseNethosArgs {
    /**
     * state : 0
     */

    private Number state;//0未读1已读2删除，查询未读传入0

    /**
     * Declared as Number, so any numeric box such as Integer 0 fits. The value is null until set.
     */
    public Number getState() {
        return state;
    }

    public void setState(Number state) {
        this.state = state;
    }
}
