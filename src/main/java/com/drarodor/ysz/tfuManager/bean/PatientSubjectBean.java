/*
 * Pairs one page of TfumPatientBean results with its CommonPage paging data; both are stored by
 * reference and stay null until set, with no check that they agree.
 */
package com.drarodor.ysz.tfuManager.bean;

import com.drarodor.framework.common.commonbusiness.bean.CommonPage;

import java.util.List;

public class PatientSubjectBean {
    private CommonPage page;
    private List<TfumPatientBean> results;

    public CommonPage getPage() {
        return page;
    }

    public List<TfumPatientBean> getResults() {
        return results;
    }

    public void setPage(CommonPage page) {
        this.page = page;
    }

    public void setResults(List<TfumPatientBean> results) {
        this.results = results;
    }

}
