/*
 * Request arguments for fetching a list of nursing orders, carrying a registration-state filter
 * and paging parameters, both filled through setters.
 */
package com.drarodor.ysz.nursinghome.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;

/**
 * 功能说明: 获取护理医嘱列表
 */

public class GetCytaNexArgs extends BaseNethosArgs {
    /**
     * An int, so an unset filter reads as 0 rather than null.
     */
    private int regState;
    private CommonPage pageParam;


    public CommonPage getPageParam() {
        return pageParam;
    }

    public int getRegState() {
        return regState;
    }

    public void setPageParam(CommonPage pageParam) {
        this.pageParam = pageParam;
    }

    public void setRegState(int regState) {
        this.regState = regState;
    }
}
