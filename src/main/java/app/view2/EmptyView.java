package app.view2;

import android.os.Bundle;

/**
 * A report list page as its presenter drives it: arguments, loading dialog, content or empty notice, refresh.
 */
public interface EmptyView {

    Bundle getFragmentArguments();

    void hideLoading();

    void showContent();

    void showMyLoadingDialog();

    void showNoContent(String message);

    void stopRefresh();
}
