/*
 * Wraps the permission query response; results holds the QueryAccessBean records.
 */
package com.drarodor.ysz.home.bean;

import java.util.List;

public class QueryAccessSubject {



    private List<QueryAccessBean> results;

    public List<QueryAccessBean> getResults() {
        return results;
    }

    public void setResults(List<QueryAccessBean> results) {
        this.results = results;
    }
}
