package ui.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

/**
 * View that can post work to run later and toggle loading and content.
 */
public interface TaskView extends BaseView {
    Bundle getArguments();

    void postTask(Runnable r);

    void showLoading();

    void hideLoading();
    void showPageContent();
}
