/*
 * Filter for querying message records: RegistBean's fields plus one register-category string,
 * stored and returned without checks.
 */
package com.drarodor.ysz.ixtevia.bean;

/**
 * 消息记录的查询条件
 */

public class MessageRecordFilterBean extends RegistBean{
    private String registerCategory;//挂号请求类型

    public String getRegisterCategory() {
        return registerCategory;
    }

    public void setRegisterCategory(String registerCategory) {
        this.registerCategory = registerCategory;
    }
}
