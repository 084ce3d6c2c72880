package app.di.component2;

import android.app.Application;

import todotask2.ActivityHost;
import todotask2.TodoTaskModelFactory;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.custom.adapter.TodoTaskItemAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.TodoTaskStatisticsAdapter;
import com.drarodor.mobilenurse_library.mvp.toto_task.TodoTaskActivity;
import com.drarodor.mobilenurse_library.mvp.toto_task.TodoTaskActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.toto_task.TodoTaskModel;
import com.drarodor.mobilenurse_library.mvp.toto_task.TodoTaskPresenter;
import com.drarodor.mobilenurse_library.mvp.toto_task.TodoTaskPresenterFactory;

import todotask.factory.TodoTaskItemAdapterFactory;
import todotask.factory.TodoTaskItemListFactory;
import todotask.factory.TodoTaskStatisticsAdapterFactory;
import todotask.factory.TodoTaskStatisticsListFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTodoTaskComponent implements TodoTaskComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TodoTaskModel> todoTaskModelProvider;

  private Provider<ActivityHost> activityHostProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<TodoTaskPresenter> todoTaskPresenterProvider;

  private Provider<List<TodoTaskStatisticsBean>> todoTaskStatisticsListProvider;

  private Provider<TodoTaskStatisticsAdapter> todoTaskStatisticsAdapterProvider;

  private Provider<List<CommonToDoTaskItem>> commonToDoTaskItemListProvider;

  private Provider<TodoTaskItemAdapter> todoTaskItemAdapterProvider;

  private final DaggerTodoTaskComponent todoTaskComponent = this;

  // Private; only Builder.build calls it, after checking that neither argument is missing.
  private DaggerTodoTaskComponent(AppComponent appComponent, ActivityHost module) {

    initialize(appComponent, module);
  }

  public static TodoTaskComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ActivityHost module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // The model is built once from the repository manager on its first get, then reused.
    this.todoTaskModelProvider =
        DoubleCheck.provider(TodoTaskModelFactory.create(this.repositoryManagerProvider));
    // Wraps the host given to the builder, which the presenter and both adapters receive.
    this.activityHostProvider = InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.todoTaskPresenterProvider =
        DoubleCheck.provider(
            TodoTaskPresenterFactory.create(
                (Provider) todoTaskModelProvider,
                activityHostProvider,
                rxErrorHandlerProvider,
                applicationProvider));
    // The list factory takes no dependencies and is a shared instance. DoubleCheck on top of it
    // still gives each component its own single list, created on first get.
    this.todoTaskStatisticsListProvider =
        DoubleCheck.provider(TodoTaskStatisticsListFactory.getInstance());
    // The adapter is built from the cached statistics list provider. The list the activity
    // receives and the one handed to this adapter therefore come from the same provider.
    this.todoTaskStatisticsAdapterProvider =
        DoubleCheck.provider(
            TodoTaskStatisticsAdapterFactory.create(
                todoTaskStatisticsListProvider,
                activityHostProvider));
    // Same pattern as the statistics list: one task-item list per component, created on first get.
    this.commonToDoTaskItemListProvider =
        DoubleCheck.provider(TodoTaskItemListFactory.getInstance());
    // Built from the cached item list provider, so the activity and this adapter draw on the same
    // list provider.
    this.todoTaskItemAdapterProvider =
        DoubleCheck.provider(
            TodoTaskItemAdapterFactory.create(
                commonToDoTaskItemListProvider,
                activityHostProvider));
  }

  @Override
  public void inject(TodoTaskActivity activity) {
    injectTodoTaskActivity(activity);
  }

  private TodoTaskActivity injectTodoTaskActivity(TodoTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, todoTaskPresenterProvider.get());
    // The list and adapter gets return cached instances, so calling inject twice on one component
    // sets the same objects again.
    TodoTaskActivityMembersInjector.injectStatisticsList(instance, todoTaskStatisticsListProvider.get());
    TodoTaskActivityMembersInjector.injectStatisticsAdapter(instance, todoTaskStatisticsAdapterProvider.get());
    TodoTaskActivityMembersInjector.injectTodoTaskItemList(instance, commonToDoTaskItemListProvider.get());
    TodoTaskActivityMembersInjector.injectTodoTaskItemAdapter(instance, todoTaskItemAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements TodoTaskComponent.Builder {
    private ActivityHost module;

    private AppComponent appComponent;

    @Override
    public Builder module(ActivityHost module) {
      // A null host is rejected at set time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TodoTaskComponent build() {
      // build throws if the host or the AppComponent was never set, naming the missing type.
      Preconditions.checkBuilderRequirement(module, ActivityHost.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTodoTaskComponent(appComponent, module);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is fetched per get, and a null value throws.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null error handler from the AppComponent throws here.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application from the AppComponent throws here instead of reaching the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
