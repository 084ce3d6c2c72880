package ui;

import android.os.Bundle;

/**
 * The nurse's bed list page as its presenter drives it.
 */
public interface NurseBedView {

    Bundle getArguments();

    void showMyLoadingDialog();

    void cancelMyLoadingDialog();

    void showContent();

    void showNoContent(String message);

    void stopRefresh();

    void finishLoadMore();

    void enableLoadMore();

    void disableLoadMore();
}
