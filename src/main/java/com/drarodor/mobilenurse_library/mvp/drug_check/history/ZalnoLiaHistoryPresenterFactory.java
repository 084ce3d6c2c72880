/*
 * Builds ZalnoLiaHistoryPresenter instances for dependency injection. get() first constructs the
 * presenter from the model and view providers, then fills its other five fields through
 * ZalnoLiaHistoryPresenterMembersInjector from the remaining providers. create() wraps a set of
 * providers in a new factory, and newInstance() performs only the constructor step, with no field
 * injection. Every get() call asks each provider again, so whether presenters share dependencies
 * depends on how those providers are scoped.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check.history;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaRecordQuery;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.dispensing.ZalnoLiaHistoryAdapter;
import app.zalnolia.di.ZalnoLiaHistoryModel2;
import app.zalnolia.di.ZalnoLiaHistoryView;

public final class ZalnoLiaHistoryPresenterFactory implements dagger.internal.Factory<ZalnoLiaHistoryPresenter> {
  /**
   * Each provider is held rather than resolved here, and is resolved only when get() runs.
   */
  private final javax.inject.Provider<ZalnoLiaHistoryModel2> model;
  private final javax.inject.Provider<ZalnoLiaHistoryView> view;
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<List<ZalnoLiaRecord>> recordsProvider;
  private final javax.inject.Provider<ZalnoLiaHistoryAdapter> dataHelperProvider;
  private final javax.inject.Provider<ZalnoLiaRecordQuery> recordQueryProvider;

  public ZalnoLiaHistoryPresenterFactory(
          javax.inject.Provider<ZalnoLiaHistoryModel2> model,
          javax.inject.Provider<ZalnoLiaHistoryView> view,
          javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
          javax.inject.Provider<Application> applicationProvider,
          javax.inject.Provider<List<ZalnoLiaRecord>> recordsProvider,
          javax.inject.Provider<ZalnoLiaHistoryAdapter> dataHelperProvider,
          javax.inject.Provider<ZalnoLiaRecordQuery> recordQueryProvider) {
    this.model = model;
    this.view = view;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.recordsProvider = recordsProvider;
    this.dataHelperProvider = dataHelperProvider;
    this.recordQueryProvider = recordQueryProvider;
  }

  @Override
  public ZalnoLiaHistoryPresenter get() {
    // The presenter must exist before the setters can write into it, so code in its constructor
    // sees only the model and view, with the other fields still null.
    ZalnoLiaHistoryPresenter presenter =
            newInstance(model.get(), view.get());
    // The five field setters run one after another and do not depend on each other's results.
    ZalnoLiaHistoryPresenterMembersInjector.setRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    ZalnoLiaHistoryPresenterMembersInjector.setApplication(presenter, applicationProvider.get());
    ZalnoLiaHistoryPresenterMembersInjector.setRecords(presenter, recordsProvider.get());
    ZalnoLiaHistoryPresenterMembersInjector.setDataHelper(presenter, dataHelperProvider.get());
    ZalnoLiaHistoryPresenterMembersInjector.setRecordQuery(presenter, recordQueryProvider.get());
    // At this point the model, the view and all five fields come from the providers.
    return presenter;
  }

  /**
   * Takes the same seven providers, in the same order, as the constructor.
   */
  public static ZalnoLiaHistoryPresenterFactory create(
          javax.inject.Provider<ZalnoLiaHistoryModel2> model,
          javax.inject.Provider<ZalnoLiaHistoryView> view,
          javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
          javax.inject.Provider<Application> applicationProvider,
          javax.inject.Provider<List<ZalnoLiaRecord>> recordsProvider,
          javax.inject.Provider<ZalnoLiaHistoryAdapter> dataHelperProvider,
          javax.inject.Provider<ZalnoLiaRecordQuery> recordQueryProvider) {
    return new ZalnoLiaHistoryPresenterFactory(
            model,
            view,
            rxErrorHandlerProvider,
            applicationProvider,
            recordsProvider,
            dataHelperProvider,
            recordQueryProvider);
  }

  /**
   * Skips the field setters, so callers get a presenter whose error handler, application, records,
   * adapter and query are still unset.
   */
  public static ZalnoLiaHistoryPresenter newInstance(
          ZalnoLiaHistoryModel2 model,
          ZalnoLiaHistoryView view) {
    return new ZalnoLiaHistoryPresenter(model, view);
  }
}
