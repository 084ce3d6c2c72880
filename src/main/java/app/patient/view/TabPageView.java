package app.patient.view;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for a page inside a tab; tab and page indexes are set separately, so each page can tell
 * which tab it belongs to.
 */
public interface TabPageView extends ActionListener {

    /**
     * @param tabIndex 外部tab的index
     */
    void setTabIndex(int tabIndex);

    /**
     * @param pageIndex 当前tab中pager的index
     */
    void setPageIndex(int pageIndex);

    /**
     * @param refresh 开始/停止刷新
     */
    void setRefreshing(boolean refresh);

    /**
     * @param recyclerView 绑定RecyclerView
     */
    void bindRecyclerView(RecyclerView recyclerView);
}
