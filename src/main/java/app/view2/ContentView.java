package app.view2;

import android.os.Bundle;

/**
 * A list page as its presenter drives it: arguments, loading dialog, content or empty notice, refresh.
 */
public interface ContentView {

    Bundle getPageArguments();

    void showContent();

    void showMyLoadingDialog();

    void dismissLoading();

    void showNoContent(String message);

    void stopRefresh();
}
