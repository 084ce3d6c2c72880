/*
 * Generic envelope that pairs a session registerId and an integer change type with a payload of
 * any type T. The caller's type argument fixes the payload type, and the payload is stored exactly
 * as given.
 */
package com.drarodor.ysz.ixtevia.models;

public class ImBodyArgs<T> {
    private T data;
    /**
     * 会话编号
     */
    private String registerId;
    /**
     * 状态变更类型
     */
    private int type;

    public T getData() {
        return data;
    }

    public String getRegisterId() {
        return registerId;
    }

    public int getType() {
        return type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    /**
     * The field is a primitive int, so it reads 0 until this setter is called; no set of allowed
     * values is enforced here.
     */
    public void setType(int type) {
        this.type = type;
    }
}
