/*
 * Builds a presenter on each get() call. It pulls the repository and view from their providers for
 * the constructor, then pulls the error handler and application and sets them on the new instance
 * through the members injector. The providers are read again on every call, and no instance is
 * cached here.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.record;

import android.app.Application;

import app.lanlevan.LanleVanRecordRepository;
import app.lanlevan.LanleVanRecordView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LanleVanRecordPresenterFactory implements Factory<LanleVanRecordPresenter> {
  private final Provider<LanleVanRecordRepository> repositoryProvider;

  private final Provider<LanleVanRecordView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public LanleVanRecordPresenterFactory(
      Provider<LanleVanRecordRepository> repositoryProvider,
      Provider<LanleVanRecordView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LanleVanRecordPresenterFactory create(
      Provider<LanleVanRecordRepository> repositoryProvider,
      Provider<LanleVanRecordView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new LanleVanRecordPresenterFactory(repositoryProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Runs the constructor only; a presenter made this way has no error handler or application until
   * the injector methods are applied to it.
   */
  public static LanleVanRecordPresenter newInstance(
      LanleVanRecordRepository repository, LanleVanRecordView view) {
    return new LanleVanRecordPresenter(repository, view);
  }

  @Override
  public LanleVanRecordPresenter get() {
    LanleVanRecordPresenter instance = newInstance(repositoryProvider.get(), viewProvider.get());
    // Field injection must follow construction, since these fields are not constructor parameters.
    LanleVanRecordPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LanleVanRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
