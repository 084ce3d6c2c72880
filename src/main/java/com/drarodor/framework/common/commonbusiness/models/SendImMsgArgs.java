/*
 * Builds an instant-message send request on top of BaseNethosArgs. The sender and receiver
 * accounts, types and operation are fields of this class, and the caller picks the body type T and
 * the option type W.
 */
package com.drarodor.framework.common.commonbusiness.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class SendImMsgArgs<T, W> extends BaseNethosArgs {
    /**
     * accid : singleapp
     * body :  {"type":3, "data": {"appMessageId":"000001"}}
     * ext : 自定义拓展属性
     * faccid : ths-proxy
     * fromType : 1
     * ope : 1
     * option : null
     * toType : 1
     * type : 100
     */

    private String accid;
    /**
     * Any type fits here. ImBodyArgs, with its type and data fields, matches the shape of the
     * sample body above.
     */
    private T body; //对象
    private String ext;
    private String faccid;
    /**
     * from and to are plain strings that are not part of the sample, and both stay null until set.
     */
    private String from;
    /**
     * fromType, ope, toType and type are primitives, so each reads 0 when never set.
     */
    private int fromType;
    private int ope;
    /**
     * Of caller-chosen type W, and null unless set.
     */
    private W option;
    private String to;
    private int toType;
    private int type;

    public String getAccid() {
        return this.accid;
    }

    public T getBody() {
        return this.body;
    }

    public String getExt() {
        return this.ext;
    }

    public String getFaccid() {
        return this.faccid;
    }

    public String getFrom() {
        return this.from;
    }

    public int getFromType() {
        return this.fromType;
    }

    public int getOpe() {
        return this.ope;
    }

    public W getOption() {
        return this.option;
    }

    public String getTo() {
        return this.to;
    }

    public int getToType() {
        return this.toType;
    }

    public int getType() {
        return this.type;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFaccid(String faccid) {
        this.faccid = faccid;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setOpe(int ope) {
        this.ope = ope;
    }

    public void setOption(W option) {
        this.option = option;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
