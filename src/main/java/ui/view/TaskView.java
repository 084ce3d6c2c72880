package ui.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

/**
 * View that can post work to run later and switch its list's load more on and off.
 */
public interface TaskView extends BaseView {
    Bundle getArguments();

    void postTask(Runnable r);

    void stopLoadingMore();

    void disableLoadMore();
    void enableLoadMore();
}
