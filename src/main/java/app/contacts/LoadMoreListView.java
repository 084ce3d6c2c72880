/*
 * Callbacks for a paged list: the view receives its RecyclerView, is asked to load more, and is
 * told when loading starts and ends.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

public interface LoadMoreListView {

    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 设置列表
     *
     * @param recyclerView
     */
    void setRecyclerView(RecyclerView recyclerView);

    /**
     * 加载更多数据
     */
    void onLoadMore();

    /**
     * 完成加载
     */
    void finishLoading();
}
