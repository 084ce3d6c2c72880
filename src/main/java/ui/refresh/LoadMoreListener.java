/*
 * Single-method callback for load-more requests, so it can be given as a lambda.
 */
package ui.refresh;

public interface LoadMoreListener {

    void onLoadMore();
}
