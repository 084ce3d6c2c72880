package ui.refresh;

/**
 * Refresh event notifier.
 */
public interface RefreshNotifier {

    /**
     * Fired when the layout reaches the refresh trigger.
     */
    void onRefresh();
}
