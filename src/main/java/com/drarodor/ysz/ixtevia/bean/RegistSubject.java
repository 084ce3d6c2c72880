/*
 * Pairs a CommonPage with the RegistBean list for one result page; both are stored and returned as
 * given, with no copying or null checks.
 */
package com.drarodor.ysz.ixtevia.bean;

import com.drarodor.framework.common.commonbusiness.bean.CommonPage;

import java.util.List;

public class RegistSubject {

    private CommonPage page;
    private List<RegistBean> results;

    public CommonPage getPage() {
        return page;
    }

    public List<RegistBean> getResults() {
        return results;
    }

    public void setPage(CommonPage page) {
        this.page = page;
    }

    public void setResults(List<RegistBean> results) {
        this.results = results;
    }


}
