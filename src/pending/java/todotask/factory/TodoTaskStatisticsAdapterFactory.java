package todotask.factory;

import host.ActivityHost;

import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.mobilenurse_library.custom.adapter.TodoTaskStatisticsAdapter;

import java.util.List;

import rn.b_2;
import rn.d_2;

import xn.a_2;

/**
 * Builds the statistics adapter from the scoped statistics list and the activity host each time
 * get() is called.
 */
public final class TodoTaskStatisticsAdapterFactory implements b_2<TodoTaskStatisticsAdapter> {
  private final a_2<List<TodoTaskStatisticsBean>> statisticsProvider;

  private final a_2<ActivityHost> activityProvider;

  public TodoTaskStatisticsAdapterFactory(
      a_2<List<TodoTaskStatisticsBean>> statisticsProvider,
      a_2<ActivityHost> activityProvider) {
    this.statisticsProvider = statisticsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public TodoTaskStatisticsAdapter get() {
    // Both providers are read on every call, so whatever the scope supplies at that moment is
    // used.
    return provideTodoTaskStatisticsAdapter(statisticsProvider.get(), activityProvider.get());
  }

  public static TodoTaskStatisticsAdapterFactory create(
      a_2<List<TodoTaskStatisticsBean>> statisticsProvider,
      a_2<ActivityHost> activityProvider) {
    return new TodoTaskStatisticsAdapterFactory(statisticsProvider, activityProvider);
  }

  /**
   * The module's cast of the host to Activity applies here too, and the result goes through d_2.e.
   */
  public static TodoTaskStatisticsAdapter provideTodoTaskStatisticsAdapter(
      List<TodoTaskStatisticsBean> list, ActivityHost activity) {
    return d_2.e(TodoTaskProvidesModule.createTodoTaskStatisticsAdapter(list, activity));
  }
}
