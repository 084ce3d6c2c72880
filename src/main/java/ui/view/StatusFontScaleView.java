package ui.view;

/**
 * Font-scalable status page that switches between loading, main content and empty states.
 */
public interface StatusFontScaleView extends FontScaleView {
    void showLoading();

    void showTitle(String value);

    void showStatus(String value);

    void showPrice(String price);

    void showNotice(String notice);

    void showSubtitle(String value);
    void showDialog(String value);

    void showMainContent();

    void showEmpty();
}
