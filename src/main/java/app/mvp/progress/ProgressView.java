/*
 * Contract for a screen that shows progress. It exposes its progress bar and lets a presenter set
 * a title, subtitle, hint and notice, offer options with a callback, hide the options and dismiss
 * the progress.
 */
package app.mvp.progress;

import android.widget.ProgressBar;

import com.drarodor.framework.common.base.BaseView;

import app.permission.PermissionHelper;

public interface ProgressView extends BaseView {
    ProgressBar getProgressBar();

    void showTitle(String string);

    void showSubtitle(String string);

    void showOptions(String[] options, PermissionHelper.PermissionCallback callback);

    void hideOptions();

    void showHint(String string);

    void dismissProgress();

    void showNotice(String s);
}
