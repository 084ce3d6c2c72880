/*
 * Carries the hospital id passed when requesting that hospital's department list.
 */
package com.drarodor.ysz.addressbook.models;

/**
 * @des 获取医院下的科室列表
 */
public class GetAddrDeptListArgs {

    private String hosId;

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }
}
