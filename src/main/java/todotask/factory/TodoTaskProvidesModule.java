/*
 * Static creators for the to-do task screen: each list method returns a new empty ArrayList, and
 * each adapter method builds an adapter over a given list and host.
 */
package todotask.factory;

import android.app.Activity;

import todotask2.ActivityHost;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.custom.adapter.TodoTaskItemAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.TodoTaskStatisticsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办任务相关依赖注入
 */
public abstract class TodoTaskProvidesModule {

    @ActivityScope
    static List<CommonToDoTaskItem> createTodoTaskItemList() {
        // A fresh list per call; nothing in this class keeps a reference to it.
        return new ArrayList<>();
    }

    @ActivityScope
    static TodoTaskItemAdapter createTodoTaskItemAdapter(List<CommonToDoTaskItem> list, ActivityHost activity) {
        // The host must be an Activity at runtime; any other ActivityHost makes this cast throw
        // ClassCastException.
        return new TodoTaskItemAdapter((Activity) activity, list);
    }


    @ActivityScope
    static List<TodoTaskStatisticsBean> createTodoTaskStatisticsList() {
        return new ArrayList<>();
    }


    @ActivityScope
    static TodoTaskStatisticsAdapter createTodoTaskStatisticsAdapter(List<TodoTaskStatisticsBean> list, ActivityHost activity) {
        // Same cast as above, with the same Activity requirement on the host.
        return new TodoTaskStatisticsAdapter((Activity) activity, list);
    }


}
