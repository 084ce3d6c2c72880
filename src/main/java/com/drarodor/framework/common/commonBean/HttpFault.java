/*
 * Exception carrying a server error code and message. getMessage is overridden to return
 * messageOut, so the text given to the constructor is what getMessage callers and Throwable's
 * toString show.
 */
package com.drarodor.framework.common.commonBean;

/**
 * 请求返回异常
 */
public class HttpFault extends Exception{
    private String code;//异常code
    private String messageOut;//异常message
    public HttpFault(String code,String messageOut){
        this.code=code;
        this.messageOut=messageOut;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return  messageOut;
    }


    public String getMessageOut() {
        return messageOut;
    }

    public void setMessageOut(String messageOut) {
        this.messageOut = messageOut;
    }
}
