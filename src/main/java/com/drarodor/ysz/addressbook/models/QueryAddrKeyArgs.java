/*
 * Holds a search keyword and a hospital id as parameters for looking up address-book members by
 * keyword.
 */
package com.drarodor.ysz.addressbook.models;

/**
 * @des 根据关键词查询通讯录成员
 */
public class QueryAddrKeyArgs {
    //搜索内容
    private String searchContent;
    private String hosId;

    public String getHosId() {
        return hosId;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
