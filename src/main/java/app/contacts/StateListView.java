/*
 * Callbacks for a list view that switches between a content state and an error state and receives
 * its RecyclerView.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

public interface StateListView {

    /**
     * 显示有内容状态
     */
    void showContent();

    /**
     * 显示错误状态
     */
    void showError();

    /**
     * 设置列表
     *
     * @param recyclerView
     */
    void setRecyclerView(RecyclerView recyclerView);
}
