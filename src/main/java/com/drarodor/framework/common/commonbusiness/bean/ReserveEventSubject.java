/*
 * Wraps a list of ReserveEventBean records in one results property. The setter stores the given
 * list itself, not a copy, and results stays null until set.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import java.util.List;

public class ReserveEventSubject {

    private List<ReserveEventBean> results;

    public List<ReserveEventBean> getResults() {
        return results;
    }

    public void setResults(List<ReserveEventBean> results) {
        this.results = results;
    }
}
