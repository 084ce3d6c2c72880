package todotask;

import android.app.Application;

import com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind.CustomRemindTaskPresenter;
import com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind.CustomRemindTaskPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomRemindTaskPresenterFactory implements Factory<CustomRemindTaskPresenter> {
  private final Provider<TodoTaskModel2> customRemindModelProvider;

  private final Provider<TodoTaskView> customRemindViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CustomRemindTaskPresenterFactory(Provider<TodoTaskModel2> customRemindModelProvider,
      Provider<TodoTaskView> customRemindViewProvider, Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.customRemindModelProvider = customRemindModelProvider;
    this.customRemindViewProvider = customRemindViewProvider;
    this.applicationProvider = applicationProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CustomRemindTaskPresenter get() {
    // Each get resolves all four providers and returns a distinct presenter; the factory caches
    // nothing.
    CustomRemindTaskPresenter instance = newInstance(customRemindModelProvider.get(), customRemindViewProvider.get());
    CustomRemindTaskPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The error handler is injected last, after the Application, and only through the members
    // injector.
    CustomRemindTaskPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static CustomRemindTaskPresenterFactory create(
      Provider<TodoTaskModel2> customRemindModelProvider,
      Provider<TodoTaskView> customRemindViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CustomRemindTaskPresenterFactory(customRemindModelProvider, customRemindViewProvider, applicationProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructor-only route; a presenter built here lacks the Application and the error handler
   * until they are injected.
   */
  public static CustomRemindTaskPresenter newInstance(TodoTaskModel2 customRemindModel,
      TodoTaskView customRemindView) {
    return new CustomRemindTaskPresenter(customRemindModel, customRemindView);
  }
}
