/*
 * Single callback that receives the enableRefresh and enableLoadMore flags in one call.
 */
package app.refresh;

public interface HeaderFooterStateListener {

    void onHeaderFooterEnabled(boolean enableRefresh, boolean enableLoadMore);
}
