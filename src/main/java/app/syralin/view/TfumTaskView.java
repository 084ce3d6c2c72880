/*
 * Contract for a task list with empty, loading and error states.
 */
package app.syralin.view;

import com.drarodor.framework.common.base.BaseView;

public interface TfumTaskView extends BaseView{
    void showEmpty();
    void showLoading();
    void showError();
}
