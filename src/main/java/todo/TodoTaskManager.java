package todo;

import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;

import java.util.List;

/**
 * The to-do task newest at hand and the task statistics the to-do list opens with; the doctor
 * app's Application shows the task once the app comes to the front, then clears it.
 */
public class TodoTaskManager {
    private static final TodoTaskManager INSTANCE = new TodoTaskManager();

    public List<TodoTaskStatisticsBean> statisticsList;
    private CommonToDoTaskItem latestTask;

    private TodoTaskManager() {
    }

    public static TodoTaskManager getInstance() {
        return INSTANCE;
    }

    public CommonToDoTaskItem getLatestTask() {
        return latestTask;
    }

    public void clearLatestTask() {
        latestTask = null;
    }
}
