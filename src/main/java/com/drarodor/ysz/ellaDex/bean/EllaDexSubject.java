/*
 * Pairs the paging information of one result page with that page's list of visit records.
 */
package com.drarodor.ysz.ellaDex.bean;

import com.drarodor.framework.common.commonbusiness.bean.CommonPage;

import java.util.List;

public class EllaDexSubject {
    private CommonPage page;
    private List<EllaDexBean> results;

    public CommonPage getPage() {
        return page;
    }

    public List<EllaDexBean> getResults() {
        return results;
    }

    public void setPage(CommonPage page) {
        this.page = page;
    }

    public void setResults(List<EllaDexBean> results) {
        this.results = results;
    }
}
