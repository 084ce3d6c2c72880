/*
 * Builds QuaneNiaInputPresenter instances for Dagger from five providers. get() creates the
 * presenter from the model and view providers, then sets the error handler, application and
 * velteZaTypes fields through QuaneNiaInputPresenterMembersInjector. Those fields therefore exist
 * only after the constructor returns. Each get() asks every provider again and returns a new
 * presenter.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.input;

import android.app.Application;

import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;

import app.quanenia.QuaneNiaModelApi;
import app.quanenia.QuaneNiaView;

import dagger.internal.Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class QuaneNiaInputPresenterFactory implements Factory<QuaneNiaInputPresenter> {
  private final Provider<QuaneNiaModelApi> modelProvider;

  private final Provider<QuaneNiaView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<VelteZaTypeBean>> velteZaTypesProvider;

  public QuaneNiaInputPresenterFactory(
        Provider<QuaneNiaModelApi> modelProvider, Provider<QuaneNiaView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<List<VelteZaTypeBean>> velteZaTypesProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.velteZaTypesProvider = velteZaTypesProvider;
  }

  /**
   * Static entry point that only stores the providers; no provider is read until get() is called.
   */
  public static QuaneNiaInputPresenterFactory create(
      Provider<QuaneNiaModelApi> modelProvider, Provider<QuaneNiaView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<List<VelteZaTypeBean>> velteZaTypesProvider) {
    return new QuaneNiaInputPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, velteZaTypesProvider);
  }

  /**
   * Constructor-only path: the presenter it returns has no injected fields until get() sets them.
   */
  public static QuaneNiaInputPresenter newInstance(QuaneNiaModelApi model, QuaneNiaView view) {
    return new QuaneNiaInputPresenter(model, view);
  }

  @Override
  public QuaneNiaInputPresenter get() {
    // Model and view are fetched first because the constructor needs them; the three injected
    // fields follow, and none depends on another.
    QuaneNiaInputPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    QuaneNiaInputPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QuaneNiaInputPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    QuaneNiaInputPresenterMembersInjector.injectVelteZaTypes(instance, velteZaTypesProvider.get());
    return instance;
  }
}
