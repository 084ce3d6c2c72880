/*
 * Pairs one page of TemplateItemBean results with its CommonPage paging data, both held by
 * reference and null until set; it has the same shape as PatientSubjectBean.
 */
package com.drarodor.ysz.tfuManager.bean;

import com.drarodor.framework.common.commonbusiness.bean.CommonPage;

import java.util.List;

public class TemplateSubject {
    private CommonPage page;
    private List<TemplateItemBean> results;

    public CommonPage getPage() {
        return page;
    }

    public List<TemplateItemBean> getResults() {
        return results;
    }

    public void setPage(CommonPage page) {
        this.page = page;
    }

    public void setResults(List<TemplateItemBean> results) {
        this.results = results;
    }
}
