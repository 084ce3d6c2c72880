/*
 * Contract for a view that shows one of three outcomes: success, failure or a retry prompt.
 */
package app.mvp.view;

import com.drarodor.framework.common.base.BaseView;

public interface ResultView extends BaseView {
    void showSuccess();

    void showFailure();

    void showRetry();
}
