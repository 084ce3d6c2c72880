/*
 * Creates presenters for dependency injection. Each get call reads a model and a view from their
 * providers, constructs a new presenter, and only then injects errorHandler and application
 * through the members injector. Because of this order, those two fields are set only after
 * construction. create and newInstance are static entry points that build the factory or a bare
 * presenter without field injection.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept;

import android.app.Application;

import app.indept.InDeptModel;
import app.indept.InDeptView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InDeptManagePresenter_Factory implements dagger.internal.Factory<InDeptManagePresenter> {
  private final javax.inject.Provider<InDeptModel> modelProvider;

  private final javax.inject.Provider<InDeptView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public InDeptManagePresenter_Factory(
      javax.inject.Provider<InDeptModel> modelProvider,
      javax.inject.Provider<InDeptView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InDeptManagePresenter get() {
    // newInstance leaves errorHandler and application unset, so the two injection calls that
    // follow must stay before the return.
    InDeptManagePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    InDeptManagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InDeptManagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InDeptManagePresenter_Factory create(
      javax.inject.Provider<InDeptModel> modelProvider,
      javax.inject.Provider<InDeptView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new InDeptManagePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static InDeptManagePresenter newInstance(InDeptModel model, InDeptView rootView) {
    return new InDeptManagePresenter(model, rootView);
  }
}
