/*
 * Serializable pair of boxed positions that locate a pushed message: its group (the message type)
 * and its child item within that group. Both are Integer, so either reads as null until set.
 */
package com.drarodor.framework.common.commonBean.msg;

import java.io.Serializable;

/**
 * 推送消息的类型与详细内容，记录父目录（类型）与子item（消息）的位置。
 * 
 * 
 */
public class GroupVsChildMsg implements Serializable
{

    private static final long serialVersionUID = -1355607180673450007L;
    private Integer groupPosition;
    private Integer childPosition;

    public Integer getChildPosition()
    {
        return childPosition;
    }

    public Integer getGroupPosition()
    {
        return groupPosition;
    }

    public void setChildPosition(Integer childPosition)
    {
        this.childPosition = childPosition;
    }

    public void setGroupPosition(Integer groupPosition)
    {
        this.groupPosition = groupPosition;
    }

}
