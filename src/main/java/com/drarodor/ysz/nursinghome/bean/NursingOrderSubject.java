/*
 * Pairs a CommonPage with a list of RegistBean results; both fields stay null until their setters
 * are called.
 */
package com.drarodor.ysz.nursinghome.bean;

import com.drarodor.framework.common.commonbusiness.bean.CommonPage;
import com.drarodor.ysz.ixtevia.bean.RegistBean;

import java.util.List;

public class NursingOrderSubject {

    private CommonPage page;
    private List<RegistBean> results;

    public CommonPage getPage() {
        return page;
    }

    public void setPage(CommonPage page) {
        this.page = page;
    }

    public List<RegistBean> getResults() {
        return results;
    }

    public void setResults(List<RegistBean> results) {
        this.results = results;
    }



}
