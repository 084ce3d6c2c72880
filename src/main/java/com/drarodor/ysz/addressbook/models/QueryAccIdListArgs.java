/*
 * Request body holding one IM account id, accId, whose address-book person is wanted.
 */
package com.drarodor.ysz.addressbook.models;

/**
 * @des 按网易云信账号查询通讯录人员
 */
public class QueryAccIdListArgs {

    private String accId;

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }
}
