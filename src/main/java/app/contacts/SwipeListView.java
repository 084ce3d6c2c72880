/*
 * Callbacks for a list backed by a SwipeRecyclerView: the view receives the widget, redraws all
 * data, or drops one item by position.
 */
package app.contacts;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface SwipeListView {

    /**
     * 设置列表
     *
     * @param recyclerView
     */
    void setSwipeMenuRecyclerView(SwipeRecyclerView recyclerView);

    /**
     * 刷新列表数据
     */
    void refreshList();

    /**
     * 删除列表某一项
     *
     * @param position
     */
    void removeItem(int position);
}
