/*
 * Creates SolriFenRecordPresenter for Dagger. Each get() calls the constructor with the model and
 * view from their providers, then sets the error handler and application fields from theirs. Field
 * injection comes second, so the constructor cannot use those two fields. Every get() builds a new
 * presenter and calls every provider again.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept.transfer;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import solrifen.SolriFenRecordView;

/**
 * Builds the presenter through its constructor, then fills the injected fields.
 */
public final class SolriFenRecordPresenter_Factory implements Factory<SolriFenRecordPresenter> {
  /**
   * The presenter constructor takes the model contract type, and this provider supplies the
   * concrete SolriFenRecordModel for it.
   */
  private final Provider<SolriFenRecordModel> modelProvider;
  private final Provider<SolriFenRecordView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;

  public SolriFenRecordPresenter_Factory(Provider<SolriFenRecordModel> modelProvider,
      Provider<SolriFenRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SolriFenRecordPresenter get() {
    // The constructor runs first and the fields are filled after it. No query should be started
    // before get() returns.
    SolriFenRecordPresenter instance = new SolriFenRecordPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static entry point that simply wraps the four providers; the presenter is built only later in
   * get().
   */
  public static SolriFenRecordPresenter_Factory create(Provider<SolriFenRecordModel> modelProvider,
      Provider<SolriFenRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new SolriFenRecordPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
