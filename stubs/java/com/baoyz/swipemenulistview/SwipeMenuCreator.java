// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview, not served by the registry): called members only.
package com.baoyz.swipemenulistview;

/** Fills the swipe menu of each row. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
