/*
 * Extends BaseNethosArgs with one CommonPage paging object. It stays null until setPageParam is
 * called, and the reference passed in is stored directly.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;

public class GetEvalutionArgs extends BaseNethosArgs {

    private CommonPage pageParam;

    public CommonPage getPageParam() {
        return pageParam;
    }

    public void setPageParam(CommonPage pageParam) {
        this.pageParam = pageParam;
    }
}
