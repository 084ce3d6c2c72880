/*
 * Holds the account id and token an operation returns for the messaging service, each a plain
 * String with a getter and setter.
 */
package com.drarodor.ysz.ixtevia.bean;

/**
 * 一个操作的返回结果，多为文字结果
 */

public class OperatResult {
    private String accid;//网易云信账号
    private String neteaseToken;//网易云信token

    public String getAccid() {
        return accid;
    }

    public String getNeteaseToken() {
        return neteaseToken;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setNeteaseToken(String neteaseToken) {
        this.neteaseToken = neteaseToken;
    }
}
