/*
 * Builds an AideEscortPresenter in two stages. newInstance first passes the data source and view
 * to the constructor, and then the query and error handler are set on the finished object through
 * member injection. All four providers are resolved on every get(), so each call yields a new
 * presenter wired to whatever those providers return at that moment.
 */
package ixrevel.escort;

import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortQuery;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1.AideEscortPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1.AideEscortPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link AideEscortPresenter} instances and injects their query and error handler.
 */
public final class AideEscortPresenterFactory implements Factory<AideEscortPresenter> {
  private final Provider<AideEscortDataSource> dataSourceProvider;

  private final Provider<AideEscortView> viewProvider;

  private final Provider<IxreVelEscortQuery> queryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public AideEscortPresenterFactory(
      Provider<AideEscortDataSource> dataSourceProvider,
      Provider<AideEscortView> viewProvider,
      Provider<IxreVelEscortQuery> queryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.queryProvider = queryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AideEscortPresenter get() {
    AideEscortPresenter instance = newInstance(dataSourceProvider.get(), viewProvider.get());
    // Member injection runs after the constructor returns, so the presenter's constructor cannot
    // yet rely on the query or error handler being set.
    AideEscortPresenter_MembersInjector.injectQuery(instance, queryProvider.get());
    AideEscortPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AideEscortPresenterFactory create(
      Provider<AideEscortDataSource> dataSourceProvider,
      Provider<AideEscortView> viewProvider,
      Provider<IxreVelEscortQuery> queryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new AideEscortPresenterFactory(dataSourceProvider, viewProvider, queryProvider, errorHandlerProvider);
  }

  /**
   * Passes only the data source and view. The query and error handler are not supplied here and
   * are added in get().
   */
  public static AideEscortPresenter newInstance(
      AideEscortDataSource dataSource, AideEscortView view) {
    return new AideEscortPresenter(dataSource, view);
  }
}
