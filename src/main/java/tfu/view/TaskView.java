/*
 * Nine void methods: show/hide pairs for the list and loading, start and finish hooks, a refresh,
 * and two TaskBean handlers.
 */
package tfu.view;

import com.drarodor.ysz.tfuManager.bean.TaskBean;

public interface TaskView {

    void hideTaskList();

    void showTaskList();

    void onTaskStart();

    void onTaskFinish();

    void refreshTasks();

    void showTaskDetail(TaskBean taskBean);

    void showTaskResult(TaskBean task);

    void showLoading();

    void dismissLoading();
}
