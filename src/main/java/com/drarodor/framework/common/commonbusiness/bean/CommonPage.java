package com.drarodor.framework.common.commonbusiness.bean;

import java.io.Serializable;

/**
 * Paging of a list request and its answer: the page asked for, its size, and the next page the
 * server reports (0 when the current page is the last).
 */
public class CommonPage implements Serializable {

    private static final long serialVersionUID = 1L;

    private int currentPage;
    private int pageSize;
    private int nextPage;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getNextPage() {
        return nextPage;
    }
}
