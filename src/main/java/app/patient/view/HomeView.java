package app.patient.view;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for home screen states: loading, error, empty, network error and content.
 */
public interface HomeView extends ActionListener {
    void showLoading();
    void showError();
    void hideError();
    void showEmptyState();
    void refreshTabs();
    void hideEmptyState();
    void showDialog();
    void dismissDialog();
    void scrollToTop();
    void showList();
    void showNetworkError();
    void hideNetworkError();
    void onRefreshDone();
    void showContent();
}
