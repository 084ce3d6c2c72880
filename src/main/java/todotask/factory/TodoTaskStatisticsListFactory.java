/*
 * Supplies the statistics list for Dagger: every get or provide call returns a new empty list from
 * the module, null-checked, and the stateless factory has one shared instance via getInstance.
 */
package todotask.factory;

import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodoTaskStatisticsListFactory implements Factory<List<TodoTaskStatisticsBean>> {

  public TodoTaskStatisticsListFactory() {}

  @Override
  public List<TodoTaskStatisticsBean> get() {
    return provideTodoTaskStatisticsList();
  }

  public static TodoTaskStatisticsListFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<TodoTaskStatisticsBean> provideTodoTaskStatisticsList() {
    return Preconditions.checkNotNullFromProvides(TodoTaskProvidesModule.createTodoTaskStatisticsList());
  }

  /**
   * The JVM initializes this holder only on the first getInstance call, and only once, so no
   * locking is needed.
   */
  private static final class InstanceHolder {
    private static final TodoTaskStatisticsListFactory INSTANCE = new TodoTaskStatisticsListFactory();
  }
}
