package ixrevel.escort;

import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortQuery;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1.AideEscortPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1.AideEscortPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Creates {@link AideEscortPresenter} instances and injects their query and error handler.
 */
public final class AideEscortPresenterFactory implements b_2<AideEscortPresenter> {
  private final a_2<AideEscortDataSource> dataSourceProvider;

  private final a_2<AideEscortView> viewProvider;

  private final a_2<IxreVelEscortQuery> queryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public AideEscortPresenterFactory(
      a_2<AideEscortDataSource> dataSourceProvider,
      a_2<AideEscortView> viewProvider,
      a_2<IxreVelEscortQuery> queryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.queryProvider = queryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AideEscortPresenter get() {
    // The data source and view go through the constructor; query and error handler are set after
    // construction.
    AideEscortPresenter instance = newInstance(dataSourceProvider.get(), viewProvider.get());
    // Both injections must run before the instance is returned, so a caller never sees a presenter
    // without its query or error handler.
    AideEscortPresenter_MembersInjector.injectQuery(instance, queryProvider.get());
    // Each get() pulls a fresh value from every provider, so two presenters share a query object
    // only if that provider returns the same one.
    AideEscortPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AideEscortPresenterFactory create(
      a_2<AideEscortDataSource> dataSourceProvider,
      a_2<AideEscortView> viewProvider,
      a_2<IxreVelEscortQuery> queryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new AideEscortPresenterFactory(dataSourceProvider, viewProvider, queryProvider, errorHandlerProvider);
  }

  /**
   * Builds the presenter with constructor arguments only; callers using this directly must inject
   * the query and error handler themselves.
   */
  public static AideEscortPresenter newInstance(
      AideEscortDataSource dataSource, AideEscortView view) {
    return new AideEscortPresenter(dataSource, view);
  }
}
