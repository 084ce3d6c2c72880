package todotask.factory;

import todotask2.ActivityHost;

import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.mobilenurse_library.custom.adapter.TodoTaskStatisticsAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodoTaskStatisticsAdapterFactory implements Factory<TodoTaskStatisticsAdapter> {
  private final Provider<List<TodoTaskStatisticsBean>> statisticsProvider;

  private final Provider<ActivityHost> activityProvider;

  public TodoTaskStatisticsAdapterFactory(
      Provider<List<TodoTaskStatisticsBean>> statisticsProvider,
      Provider<ActivityHost> activityProvider) {
    this.statisticsProvider = statisticsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public TodoTaskStatisticsAdapter get() {
    return provideTodoTaskStatisticsAdapter(statisticsProvider.get(), activityProvider.get());
  }

  /**
   * create only stores the two providers; nothing is built until get runs.
   */
  public static TodoTaskStatisticsAdapterFactory create(
      Provider<List<TodoTaskStatisticsBean>> statisticsProvider,
      Provider<ActivityHost> activityProvider) {
    return new TodoTaskStatisticsAdapterFactory(statisticsProvider, activityProvider);
  }

  /**
   * The module's cast of the host to Activity applies here too, and the result goes through Preconditions.checkNotNullFromProvides.
   */
  public static TodoTaskStatisticsAdapter provideTodoTaskStatisticsAdapter(
      List<TodoTaskStatisticsBean> list, ActivityHost activity) {
    // Preconditions.checkNotNullFromProvides returns its argument unchanged or throws
    // NullPointerException when it is null, so callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(TodoTaskProvidesModule.createTodoTaskStatisticsAdapter(list, activity));
  }
}
