/*
 * View contract that shows or hides progress, shows alert, toast and warning text, and returns its
 * launch intent.
 */
package ui.view;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

public interface ProgressView extends BaseView {
    void setProgressVisible(boolean show);

    void showAlert(String content);

    void showToast(String content);

    Intent getIntent();

    void showWarning(String warningContent);
}
