package com.drarodor.framework.common.commonBean.msg;

/**
 * An EventBus message named by a string id (see EventIntentionEnum) with its payload.
 */
public class Event<T> {

    private final String id;
    private final T message;

    public Event(String id, T message) {
        this.id = id;
        this.message = message;
    }

    public String getId() {
        return id;
    }

    public T getMessage() {
        return message;
    }
}
