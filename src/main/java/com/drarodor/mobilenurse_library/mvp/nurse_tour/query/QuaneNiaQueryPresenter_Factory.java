/*
 * Builds a new presenter on each get() call from four providers. The model and view go through the
 * constructor. The error handler and application are assigned afterwards through
 * QuaneNiaQueryPresenter_MembersInjector, so they are unset while the constructor runs.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.query;

import android.app.Application;

import quanenia.QuaneNiaListModel;
import quanenia.QuaneNiaListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuaneNiaQueryPresenter_Factory implements Factory<QuaneNiaQueryPresenter> {
  private final Provider<QuaneNiaListModel> modelProvider;

  private final Provider<QuaneNiaListView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public QuaneNiaQueryPresenter_Factory(Provider<QuaneNiaListModel> modelProvider,
      Provider<QuaneNiaListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuaneNiaQueryPresenter get() {
    // Each call makes a separate instance; whether one is shared depends on the component that
    // uses this factory.
    QuaneNiaQueryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    QuaneNiaQueryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QuaneNiaQueryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry for building the factory from its providers; none of the providers is called
   * until get().
   */
  public static QuaneNiaQueryPresenter_Factory create(
      Provider<QuaneNiaListModel> modelProvider,
      Provider<QuaneNiaListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new QuaneNiaQueryPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Builds a presenter from its constructor arguments only, leaving the error handler and
   * application fields null.
   */
  public static QuaneNiaQueryPresenter newInstance(QuaneNiaListModel model,
      QuaneNiaListView rootView) {
    return new QuaneNiaQueryPresenter(model, rootView);
  }
}
