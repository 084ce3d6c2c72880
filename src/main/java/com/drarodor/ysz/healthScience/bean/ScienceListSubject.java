/*
 * Pairs one page of ScienceBean results with its CommonPage paging data; either part stays null
 * until set.
 */
package com.drarodor.ysz.healthScience.bean;

import com.drarodor.framework.common.commonbusiness.bean.CommonPage;

import java.util.List;

public class ScienceListSubject {
    private CommonPage page;
    private List<ScienceBean> results;

    public CommonPage getPage() {
        return page;
    }

    public List<ScienceBean> getResults() {
        return results;
    }

    public void setPage(CommonPage page) {
        this.page = page;
    }

    public void setResults(List<ScienceBean> results) {
        this.results = results;
    }
}
