/*
 * Tracks paging for a list query: the caller sets pageIndex and pageSize, copies pageCount from
 * each response, and asks noMoreData before requesting another page.
 */
package com.drarodor.mobilenurse_library.criteria.entity.common;

import java.io.Serializable;

/**
 * 分页信息：查询带上页码和每页条数，服务端在 commonPagePOJO 中返回页码、每页条数和总页数（页码从 1 开始）
 */
public class PageEntity implements Serializable {

    public static final int MIN_PAGE_INDEX = 1;

    private int pageIndex;
    private int pageSize;
    private int pageCount;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * 页索引大于等于页数时没有更多数据了（页数取自上一次响应的 commonPagePOJO）
     */
    public boolean noMoreData() {
        // Example: pageIndex 3 with pageCount 3 gives true, and pageIndex 2 gives false; a fresh
        // entity has both at 0, so it reports no more data until pageCount is set.
        return pageIndex >= pageCount;
    }
}
