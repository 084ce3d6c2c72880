/*
 * Generic serializable envelope that pairs a payload of type T with a title and a numeric type
 * code. Every field is nullable and is set only through its setter.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;

public class WebSocketMessage<T> implements Serializable {

    private static final long serialVersionUID = -6987640665380794910L;

    /**
     * T is not bounded by Serializable, so Java serialization fails with NotSerializableException
     * when the payload object is not serializable.
     */
    private T       messageData;
    private String  messageTitle;
    private Integer messageType;

    public T getMessageData() {
        return messageData;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageData(T messageData) {
        this.messageData = messageData;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

}
