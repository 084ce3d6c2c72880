package com.drarodor.mobilenurse_library.mvp.in_dept;

import android.app.Application;

import app.indept.InDeptModel;
import app.indept.InDeptView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter through its constructor, then fills the injected fields.
 */
public final class InDeptManagePresenter_Factory implements rn.b_2<InDeptManagePresenter> {
  private final xn.a_2<InDeptModel> modelProvider;

  private final xn.a_2<InDeptView> viewProvider;

  private final xn.a_2<RxErrorHandler> errorHandlerProvider;

  private final xn.a_2<Application> applicationProvider;

  public InDeptManagePresenter_Factory(
      xn.a_2<InDeptModel> modelProvider,
      xn.a_2<InDeptView> viewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider,
      xn.a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InDeptManagePresenter get() {
    // Fields are injected after construction, so errorHandler and application are null inside the
    // constructor.
    InDeptManagePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    InDeptManagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InDeptManagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InDeptManagePresenter_Factory create(
      xn.a_2<InDeptModel> modelProvider,
      xn.a_2<InDeptView> viewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider,
      xn.a_2<Application> applicationProvider) {
    return new InDeptManagePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static InDeptManagePresenter newInstance(InDeptModel model, InDeptView rootView) {
    return new InDeptManagePresenter(model, rootView);
  }
}
