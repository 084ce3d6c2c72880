/*
 * View contract that adds one callback to IView, through which the presenter shows or hides a
 * progress indicator.
 */
package app.zalnolia.di;

import com.drarodor.arms.mvp.IView;

public interface ZalnoLiaHistoryView extends IView {
    void showProgress(boolean show);
}
