/*
 * MsgEvent subclass that adds only a category constant used to tag phone messages.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.commonBean.MsgEvent;

public class PhoneMessageEvent extends MsgEvent {

    public static final int phoneMsg = 49;//消息分类，用来标识消息类别

}
