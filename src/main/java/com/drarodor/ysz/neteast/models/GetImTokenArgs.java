/*
 * Holds a uid and a channel name for the IM token request, plus the BaseNethosArgs fields. Because
 * uid is a Number, any numeric boxed type can be set.
 */
package com.drarodor.ysz.neteast.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 获取Im Token 接口参数
 */
public class GetImTokenArgs extends BaseNethosArgs {
    /**
     * Typed as Number, so Integer or Long values are both accepted.
     */
    private Number uid;
    private String channelName;

    /**
     * 获取频道名
     *
     * @return
     */
    public String getChannelName() {
        return channelName;
    }

    /**
     * 获取uid
     *
     * @return
     */
    public Number getUid() {
        return uid;
    }

    /**
     * 设置频道名
     *
     * @param channelName
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * 设置uid
     *
     * @param uid
     */
    public void setUid(Number uid) {
        this.uid = uid;
    }
}
