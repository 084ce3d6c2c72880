/*
 * Builds a presenter each time get() is called. It constructs the presenter from the model and
 * view providers, then sets the error handler and application from their own providers.
 */
package com.drarodor.mobilenurse_library.mvp.toto_task;

import android.app.Application;

import todotask2.ActivityHost;
import todotask2.TodoTaskDataSource;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodoTaskPresenterFactory implements dagger.internal.Factory<TodoTaskPresenter> {
  private final javax.inject.Provider<TodoTaskDataSource> modelProvider;

  private final javax.inject.Provider<ActivityHost> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public TodoTaskPresenterFactory(javax.inject.Provider<TodoTaskDataSource> modelProvider,
      javax.inject.Provider<ActivityHost> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static TodoTaskPresenterFactory create(
      javax.inject.Provider<TodoTaskDataSource> modelProvider, javax.inject.Provider<ActivityHost> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
    return new TodoTaskPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Only runs the constructor, so errorHandler and application stay null until they are injected.
   */
  public static TodoTaskPresenter newInstance(
      TodoTaskDataSource model, ActivityHost view) {
    return new TodoTaskPresenter(model, view);
  }

  @Override
  public TodoTaskPresenter get() {
    // Constructor arguments come first; the two fields can only be set once the instance exists.
    TodoTaskPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TodoTaskPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TodoTaskPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
