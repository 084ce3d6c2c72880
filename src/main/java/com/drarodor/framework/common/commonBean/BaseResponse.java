/*
 * Generic response wrapper: success means code equals "0", and the error text falls back to a
 * fixed default when the server message is empty.
 */
package com.drarodor.framework.common.commonBean;

import android.text.TextUtils;

/**
 * 接口返回类基类 当接口返回code为0的时为成功可以解析成功接口类型
 */


public class BaseResponse<T> {

    public String code;
    public String message;
    public T data;
    public String messageOut = "请求失败";

    public boolean isSuccess(){
        // A null or any other code counts as failure.
        return "0".equals(code) ? true : false;
    }


    public String getErrorMessage(){
        // Null or empty server messages give messageOut.
        if(!TextUtils.isEmpty(message)){
            return message;
        }
        return messageOut;
    }
}
