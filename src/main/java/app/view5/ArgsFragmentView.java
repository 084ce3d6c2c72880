/*
 * View contract for a fragment that exposes its argument Bundle, shows messages and enables,
 * disables or finishes load-more.
 */
package app.view5;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

public interface ArgsFragmentView extends BaseView {

    Bundle getArguments();

    void showMessage(String message);

    void enableLoadMore();

    void disableLoadMore();

    void finishLoadMore();
}
