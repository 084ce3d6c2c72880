/*
 * Scrolls a linear list so the target row shows. Targets at or above the first visible row, or
 * beyond the last, use scrollToPosition, while a target already on screen is lifted to the top by
 * scrolling by its child's top offset.
 */
package app.util2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @describe RecyclerView滚动到指定位置；目标在可见范围内时将其滚动到顶部
 *
 * RecyclerView.getChildAt(index)不能获得屏幕不可见的项。
 */
public class RecyclerScrollHelper {

    public static void scrollRecyclerToPosition(LinearLayoutManager mRecyclerViewManager, RecyclerView recyclerView, int targetPosition) {
        if (mRecyclerViewManager == null || recyclerView == null) {
            return;
        }

        int firstVisibleItemi = mRecyclerViewManager.findFirstVisibleItemPosition();
        int lastVisibleItem = mRecyclerViewManager.findLastVisibleItemPosition();

        if (targetPosition <= firstVisibleItemi) {
            recyclerView.scrollToPosition(targetPosition);
        } else if (targetPosition <= lastVisibleItem) {
            // Child views are indexed from the first visible row: with first visible 5 and target
            // 8, the child index is 3.
            int movePosition = targetPosition - firstVisibleItemi;
            int top = recyclerView.getChildAt(movePosition).getTop();

            recyclerView.scrollBy(0, top);
        } else {
            recyclerView.scrollToPosition(targetPosition);
        }

    }
}
