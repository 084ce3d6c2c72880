/*
 * Carries the parameters of an IM message send request. These are the from and to identifiers with
 * their int type codes, an ope code, accid and faccid, an ext string, and two generic parts: a
 * body of type T and an option of type W. The generic parts let one class carry different payload
 * shapes. Every member is a plain field with a getter and setter.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class SendImMsgArgs<T,W> extends BaseNethosArgs {
    private String from;

    private String to;

    /**
     * The int fields ope, fromType, toType and type default to 0 until set, so an unset code
     * cannot be told apart from an explicit 0.
     */
    private int ope;

    private String accid;

    private String faccid;

    private int fromType;

    private int toType;

    private int type;

    private T body;

    private String ext;

    private W option;

    public String getAccid() {
        return accid;
    }

    public T getBody() {
        return body;
    }

    public String getExt() {
        return ext;
    }

    public String getFaccid() {
        return faccid;
    }

    public String getFrom() {
        return from;
    }

    public int getFromType() {
        return fromType;
    }

    public int getOpe() {
        return ope;
    }

    public W getOption() {
        return option;
    }

    public String getTo() {
        return to;
    }

    public int getToType() {
        return toType;
    }

    public int getType() {
        return type;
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
