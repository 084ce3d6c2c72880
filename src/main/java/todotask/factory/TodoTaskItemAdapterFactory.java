package todotask.factory;

import todotask2.ActivityHost;

import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.custom.adapter.TodoTaskItemAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodoTaskItemAdapterFactory implements Factory<TodoTaskItemAdapter> {
  private final Provider<List<CommonToDoTaskItem>> itemsProvider;

  private final Provider<ActivityHost> activityProvider;

  public TodoTaskItemAdapterFactory(
      Provider<List<CommonToDoTaskItem>> itemsProvider,
      Provider<ActivityHost> activityProvider) {
    this.itemsProvider = itemsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public TodoTaskItemAdapter get() {
    return provideTodoTaskItemAdapter(itemsProvider.get(), activityProvider.get());
  }

  public static TodoTaskItemAdapterFactory create(
      Provider<List<CommonToDoTaskItem>> itemsProvider,
      Provider<ActivityHost> activityProvider) {
    return new TodoTaskItemAdapterFactory(itemsProvider, activityProvider);
  }

  /**
   * The created adapter is passed through Preconditions.checkNotNullFromProvides before it is returned; callers get that result,
   * not the raw value.
   */
  public static TodoTaskItemAdapter provideTodoTaskItemAdapter(
      List<CommonToDoTaskItem> list, ActivityHost activity) {
    // The module casts the host to Activity, so a host that is not an Activity makes this throw
    // ClassCastException, and a null adapter makes the check throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(TodoTaskProvidesModule.createTodoTaskItemAdapter(list, activity));
  }
}
