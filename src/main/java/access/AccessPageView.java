/*
 * View contract for a paged, tabbed screen: page and tab selection, refresh, load-more toggle.
 */
package access;

import com.drarodor.framework.common.base.BaseView;

public interface AccessPageView extends BaseView {
    void setCurrentPage(int position);

    void setTabIndex(int position);

    void refresh();

    void setLoadMore(boolean enable);
}
