package todotask.factory;

import host.ActivityHost;

import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.custom.adapter.TodoTaskItemAdapter;

import java.util.List;

import rn.b_2;
import rn.d_2;

import xn.a_2;

/**
 * Builds the to-do item adapter from the scoped item list and the activity host on each get().
 */
public final class TodoTaskItemAdapterFactory implements b_2<TodoTaskItemAdapter> {
  private final a_2<List<CommonToDoTaskItem>> itemsProvider;

  private final a_2<ActivityHost> activityProvider;

  public TodoTaskItemAdapterFactory(
      a_2<List<CommonToDoTaskItem>> itemsProvider,
      a_2<ActivityHost> activityProvider) {
    this.itemsProvider = itemsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public TodoTaskItemAdapter get() {
    // Both providers are read on every call, so the adapter sees whatever list and host the scope
    // currently supplies.
    return provideTodoTaskItemAdapter(itemsProvider.get(), activityProvider.get());
  }

  public static TodoTaskItemAdapterFactory create(
      a_2<List<CommonToDoTaskItem>> itemsProvider,
      a_2<ActivityHost> activityProvider) {
    return new TodoTaskItemAdapterFactory(itemsProvider, activityProvider);
  }

  /**
   * The created adapter is passed through d_2.e before it is returned; callers get that result,
   * not the raw value.
   */
  public static TodoTaskItemAdapter provideTodoTaskItemAdapter(
      List<CommonToDoTaskItem> list, ActivityHost activity) {
    return d_2.e(TodoTaskProvidesModule.createTodoTaskItemAdapter(list, activity));
  }
}
