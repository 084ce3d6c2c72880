/*
 * Carries a chat message body: a registration id, an int content type and a data payload of
 * caller-chosen type T.
 */
package com.drarodor.framework.common.commonbusiness.models;

public class ImBodyArgs<T> {
    private T data; //类型为3时，为DataBean
    private String registerId;//挂号id
    /**
     * As a primitive it reads 0 until set, which is none of the 1, 2 or 3 values listed above.
     */
    private int type; //消息内容类型，1代表文字（默认，此时body即为文字信息）；2代表文件；3代表自定义消息

    public T getData() {
        return this.data;
    }

    public String getRegisterId() {
        return this.registerId;
    }

    public int getType() {
        return this.type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setType(int type) {
        this.type = type;
    }

}
