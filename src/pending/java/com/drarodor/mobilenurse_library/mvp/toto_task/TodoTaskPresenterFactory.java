package com.drarodor.mobilenurse_library.mvp.toto_task;

import android.app.Application;

import contract.ActivityHost;
import contract.TodoTaskModelContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodoTaskPresenterFactory implements rn.b_2<TodoTaskPresenter> {
  private final xn.a_2<TodoTaskModelContract> modelProvider;

  private final xn.a_2<ActivityHost> viewProvider;

  private final xn.a_2<RxErrorHandler> errorHandlerProvider;

  private final xn.a_2<Application> applicationProvider;

  public TodoTaskPresenterFactory(xn.a_2<TodoTaskModelContract> modelProvider,
      xn.a_2<ActivityHost> viewProvider, xn.a_2<RxErrorHandler> errorHandlerProvider,
      xn.a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static TodoTaskPresenterFactory create(
      xn.a_2<TodoTaskModelContract> modelProvider, xn.a_2<ActivityHost> viewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider, xn.a_2<Application> applicationProvider) {
    return new TodoTaskPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static TodoTaskPresenter newInstance(
      TodoTaskModelContract model, ActivityHost view) {
    return new TodoTaskPresenter(model, view);
  }

  @Override
  public TodoTaskPresenter get() {
    // The presenter is constructed first and then receives the error handler and application, so
    // both fields are valid only after get() returns.
    TodoTaskPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TodoTaskPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TodoTaskPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
