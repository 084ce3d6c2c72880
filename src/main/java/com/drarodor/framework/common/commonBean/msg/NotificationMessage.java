/*
 * Serializable result of a push notification. It holds a title, content, numeric type, attached
 * data string, the push task and message ids, and a play-sound flag kept as a string. Every field
 * starts null and is filled through its setter. Only isPlayVoice derives a value, turning the
 * string flag into a boolean.
 */
package com.drarodor.framework.common.commonBean.msg;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.io.Serializable;

/**
 * 消息通知结果
 */
public class NotificationMessage implements Serializable
{

    /**
     * Fixed serialization id. Changing it stops previously serialized instances from deserializing
     * into this class.
     */
    private static final long serialVersionUID = -9204690097753890076L;
    
    /**
     * 要显示的消息标题
     */
    private String messageTitle ;
    
    /**
     * 消息内容
     */
    private String messageContent;
    
    /**
     * 消息类型
     */
    private Integer messageType;
    
    /**
     * 携带数据
     */
    private String messageData;
    /**
     * 个推的任务编号
     */
    private String getuiTaskId;
    
    /**
     * 个推消息编号
     */
    private String gettuiMessageId ;
    
    /**
     * 是否要播放声音
     */
    private String playVoiceFlag;
    public String getGettuiMessageId()
    {
        return gettuiMessageId;
    }
    public String getGetuiTaskId()
    {
        return getuiTaskId;
    }
    public String getMessageContent()
    {
        return messageContent;
    }
    public String getMessageData()
    {
        return messageData;
    }
    public String getMessageTitle()
    {
        return messageTitle;
    }
    public Integer getMessageType()
    {
        return messageType;
    }
    public void setGettuiMessageId(String gettuiMessageId)
    {
        this.gettuiMessageId = gettuiMessageId;
    }
    public void setGetuiTaskId(String getuiTaskId)
    {
        this.getuiTaskId = getuiTaskId;
    }
    public void setMessageContent(String messageContent)
    {
        this.messageContent = messageContent;
    }
    public void setMessageData(String messageData)
    {
        this.messageData = messageData;
    }
    public void setMessageTitle(String messageTitle)
    {
        this.messageTitle = messageTitle;
    }
    public void setMessageType(Integer messageType)
    {
        this.messageType = messageType;
    }
    /**
     * The raw flag string, unchanged. isPlayVoice gives its boolean reading.
     */
    public String getPlayVoiceFlag()
    {
        return playVoiceFlag;
    }
    public void setPlayVoiceFlag(String playVoiceFlag)
    {
        this.playVoiceFlag = playVoiceFlag;
    }
    
    
    /**
     * 是否播放声音
     * @return
     */
    public boolean isPlayVoice(){
        // How the flag string maps to true or false is decided by
        // BooleanConvertEnum.booleanConvert, not here. The result is recomputed from the current
        // field on every call.
        return BooleanConvertEnum.booleanConvert(playVoiceFlag);
    }
    

}
