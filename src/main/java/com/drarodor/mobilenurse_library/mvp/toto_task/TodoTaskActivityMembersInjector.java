/*
 * Assigns the activity's two data lists and two adapters, one static method per field. The methods
 * write the package-private fields directly, so the class has to stay in the activity's package.
 */
package com.drarodor.mobilenurse_library.mvp.toto_task;

import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.custom.adapter.TodoTaskItemAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.TodoTaskStatisticsAdapter;

import java.util.List;

public final class TodoTaskActivityMembersInjector {
  public static void injectStatisticsAdapter(TodoTaskActivity instance,
      TodoTaskStatisticsAdapter statisticsAdapter) {
    instance.statisticsAdapter = statisticsAdapter;
  }

  public static void injectTodoTaskItemAdapter(TodoTaskActivity instance,
      TodoTaskItemAdapter todoTaskItemAdapter) {
    instance.todoTaskItemAdapter = todoTaskItemAdapter;
  }

  /**
   * The list set here is the instance the activity clears and refills on each load, and the one
   * its item adapter wraps.
   */
  public static void injectTodoTaskItemList(TodoTaskActivity instance,
      List<CommonToDoTaskItem> todoTaskItemList) {
    instance.todoTaskItemList = todoTaskItemList;
  }

  public static void injectStatisticsList(TodoTaskActivity instance,
      List<TodoTaskStatisticsBean> statisticsList) {
    instance.statisticsList = statisticsList;
  }
}
