/*
 * Four no-argument void callbacks: a show/hide pair and click and long-click hooks.
 */
package tfu.view;

public interface TaskActions {

    void showEmptyState();

    void hideEmptyState();

    void onItemClick();

    void onItemLongClick();


}
