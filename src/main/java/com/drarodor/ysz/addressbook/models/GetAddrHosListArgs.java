/*
 * Carries a hospital id as the only parameter of a hospital-list request.
 */
package com.drarodor.ysz.addressbook.models;

/**
 * @des 获取医院列表
 */

public class GetAddrHosListArgs {

    private String hosId;

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }
}
