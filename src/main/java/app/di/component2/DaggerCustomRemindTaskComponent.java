package app.di.component2;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind.CustomRemindTaskActivity;
import com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind.CustomRemindTaskModel;
import com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind.CustomRemindTaskPresenter;

import todotask.CustomRemindTaskModelFactory;
import todotask.CustomRemindTaskPresenterFactory;
import todotask.TodoTaskView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCustomRemindTaskComponent implements CustomRemindTaskComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CustomRemindTaskModel> customRemindTaskModelProvider;

  private Provider<TodoTaskView> customRemindTaskModuleProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CustomRemindTaskPresenter> customRemindTaskPresenterProvider;

  private final DaggerCustomRemindTaskComponent customRemindTaskComponent = this;

  // Private, so instances come only from Builder.build after both arguments have been checked.
  private DaggerCustomRemindTaskComponent(AppComponent appComponent, TodoTaskView module) {

    initialize(appComponent, module);
  }

  public static CustomRemindTaskComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final TodoTaskView module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // DoubleCheck makes the first get build the model from the repository manager, and every later
    // get return that same model.
    this.customRemindTaskModelProvider =
        DoubleCheck.provider(
            CustomRemindTaskModelFactory.create(this.repositoryManagerProvider));
    // InstanceFactory wraps the view passed to the builder, so every get returns that same view
    // object.
    this.customRemindTaskModuleProvider = InstanceFactory.create(module);
    // The Application is looked up from the AppComponent each time get is called, not captured
    // once here.
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // The presenter needs four providers, and all of them must be assigned above this line. Their
    // argument order must match what CustomRemindTaskPresenterFactory.create expects. The result
    // is cached, so every inject on this component receives one presenter.
    this.customRemindTaskPresenterProvider =
        DoubleCheck.provider(
            CustomRemindTaskPresenterFactory.create(
                (Provider) customRemindTaskModelProvider,
                customRemindTaskModuleProvider,
                applicationProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(CustomRemindTaskActivity activity) {
    injectCustomRemindTaskActivity(activity);
  }

  private CustomRemindTaskActivity injectCustomRemindTaskActivity(
      CustomRemindTaskActivity instance) {
    // The presenter is set on the activity through the base class field injector. It is the only
    // member injected here.
    BaseActivity_MembersInjector.injectMPresenter(instance, customRemindTaskPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CustomRemindTaskComponent.Builder {
    private TodoTaskView module;

    private AppComponent appComponent;

    @Override
    public Builder module(TodoTaskView module) {
      // A null view is rejected as soon as it is set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CustomRemindTaskComponent build() {
      // build throws if module or appComponent was never supplied, naming the missing type.
      Preconditions.checkBuilderRequirement(module, TodoTaskView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCustomRemindTaskComponent(appComponent, module);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get asks the AppComponent again, and a null repository manager throws here instead of
      // reaching the model.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application from the AppComponent throws here instead of being passed to the
      // presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The error handler is read from the AppComponent per get, and a null return throws.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
