// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by the registry): called members only.
package com.scwang.smartrefresh.layout.api;

/** The view shown below the content while pulling up to load more. */
public interface RefreshFooter extends RefreshInternal {
    /** Tells the footer whether all data is loaded; returns whether it shows that itself. */
    boolean setNoMoreData(boolean noMoreData);
}
