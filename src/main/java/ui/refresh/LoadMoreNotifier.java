package ui.refresh;

/**
 * Load more event notifier.
 */
public interface LoadMoreNotifier {

    /**
     * Fired when the layout reaches the load-more trigger.
     */
    void onLoadMore();
}
