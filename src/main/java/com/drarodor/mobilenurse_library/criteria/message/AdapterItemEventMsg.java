/*
 * Pairs an integer event code with a typed payload in a serializable holder, and both stay
 * changeable through setters.
 */
package com.drarodor.mobilenurse_library.criteria.message;

import java.io.Serializable;

/**
 * 作用描述: Adapter的子item事件消息
 */
public class AdapterItemEventMsg<T> implements Serializable {

    /**
     * Serializing the whole message works at runtime only if the actual payload object is itself
     * serializable, since eventData is not transient.
     */
    private static final long serialVersionUID = 4190651187256676749L;

    private int eventCode;

    private T eventData;

    public AdapterItemEventMsg(int eventCode, T eventData) {
        this.eventCode = eventCode;
        this.eventData = eventData;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getEventData() {
        return eventData;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventData(T eventData) {
        this.eventData = eventData;
    }
}
