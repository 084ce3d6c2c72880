/*
 * Supplies the task item list for Dagger: every call returns a new empty list from the module,
 * null-checked, and the stateless factory has one shared instance.
 */
package todotask.factory;

import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodoTaskItemListFactory implements Factory<List<CommonToDoTaskItem>> {

  public TodoTaskItemListFactory() {}

  @Override
  public List<CommonToDoTaskItem> get() {
    return provideTodoTaskItemList();
  }

  public static TodoTaskItemListFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<CommonToDoTaskItem> provideTodoTaskItemList() {
    return Preconditions.checkNotNullFromProvides(TodoTaskProvidesModule.createTodoTaskItemList());
  }

  /**
   * The JVM initializes this holder once, on the first getInstance call, so all callers share one
   * factory without locking.
   */
  private static final class InstanceHolder {
    private static final TodoTaskItemListFactory INSTANCE = new TodoTaskItemListFactory();
  }
}
