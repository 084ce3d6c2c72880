package com.drarodor.mobilenurse_library.mvp.drug_check.history;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaRecordQuery;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.dispensing.ZalnoLiaHistoryAdapter;
import app.zalnolia.di.ZalnoLiaHistoryModel2;
import app.zalnolia.di.ZalnoLiaHistoryView;

/**
 * Each call to get() builds a new presenter, so whether the records list or adapter is shared
 * depends on the scope of the providers passed in.
 */
public final class ZalnoLiaHistoryPresenterFactory implements rn.b_2<ZalnoLiaHistoryPresenter> {
  private final xn.a_2<ZalnoLiaHistoryModel2> model;
  private final xn.a_2<ZalnoLiaHistoryView> view;
  private final xn.a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final xn.a_2<Application> applicationProvider;
  private final xn.a_2<List<ZalnoLiaRecord>> recordsProvider;
  private final xn.a_2<ZalnoLiaHistoryAdapter> dataHelperProvider;
  private final xn.a_2<ZalnoLiaRecordQuery> recordQueryProvider;

  public ZalnoLiaHistoryPresenterFactory(
          xn.a_2<ZalnoLiaHistoryModel2> model,
          xn.a_2<ZalnoLiaHistoryView> view,
          xn.a_2<RxErrorHandler> rxErrorHandlerProvider,
          xn.a_2<Application> applicationProvider,
          xn.a_2<List<ZalnoLiaRecord>> recordsProvider,
          xn.a_2<ZalnoLiaHistoryAdapter> dataHelperProvider,
          xn.a_2<ZalnoLiaRecordQuery> recordQueryProvider) {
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
    // Only the model and view go through the constructor; every other dependency is assigned after
    // construction, so the constructor must not read the injected fields.
    ZalnoLiaHistoryPresenter presenter =
            newInstance(model.get(), view.get());
    // These setter calls run in a fixed order after construction, and each provider's get() is
    // called once per presenter produced.
    ZalnoLiaHistoryPresenterMembersInjector.setRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    ZalnoLiaHistoryPresenterMembersInjector.setApplication(presenter, applicationProvider.get());
    ZalnoLiaHistoryPresenterMembersInjector.setRecords(presenter, recordsProvider.get());
    ZalnoLiaHistoryPresenterMembersInjector.setDataHelper(presenter, dataHelperProvider.get());
    ZalnoLiaHistoryPresenterMembersInjector.setRecordQuery(presenter, recordQueryProvider.get());
    return presenter;
  }

  /**
   * Static creation keeps the argument order identical to the constructor; swapping two providers
   * of the same generic type would still compile.
   */
  public static ZalnoLiaHistoryPresenterFactory create(
          xn.a_2<ZalnoLiaHistoryModel2> model,
          xn.a_2<ZalnoLiaHistoryView> view,
          xn.a_2<RxErrorHandler> rxErrorHandlerProvider,
          xn.a_2<Application> applicationProvider,
          xn.a_2<List<ZalnoLiaRecord>> recordsProvider,
          xn.a_2<ZalnoLiaHistoryAdapter> dataHelperProvider,
          xn.a_2<ZalnoLiaRecordQuery> recordQueryProvider) {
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
   * Builds a presenter with only constructor dependencies, leaving the error handler, application,
   * records, adapter and query unset.
   */
  public static ZalnoLiaHistoryPresenter newInstance(
          ZalnoLiaHistoryModel2 model,
          ZalnoLiaHistoryView view) {
    return new ZalnoLiaHistoryPresenter(model, view);
  }
}
