/*
 * Builds a WasteDeliverPresenter. newInstance passes the data source and view to the constructor,
 * and then get() sets the error handler on the finished object through member injection. Each
 * get() resolves all three providers again and returns a new presenter. Unlike the escort
 * presenter factory, no query object is injected.
 */
package waste.deliver;

import com.drarodor.mobilenurse_library.mvp.waste.deliver.WasteDeliverPresenter;
import com.drarodor.mobilenurse_library.mvp.waste.deliver.WasteDeliverPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link WasteDeliverPresenter} instances and injects their error handler.
 */
public final class WasteDeliverPresenterFactory implements Factory<WasteDeliverPresenter> {
  private final Provider<WasteDeliverDataSource> dataSourceProvider;

  private final Provider<WasteDeliverView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WasteDeliverPresenterFactory(
      Provider<WasteDeliverDataSource> dataSourceProvider,
      Provider<WasteDeliverView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public WasteDeliverPresenter get() {
    WasteDeliverPresenter instance = newInstance(dataSourceProvider.get(), viewProvider.get());
    // The error handler is set only after the constructor returns, so the constructor runs without
    // it in place.
    WasteDeliverPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static WasteDeliverPresenterFactory create(
      Provider<WasteDeliverDataSource> dataSourceProvider,
      Provider<WasteDeliverView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WasteDeliverPresenterFactory(dataSourceProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Supplies only the data source and view. The error handler comes from get().
   */
  public static WasteDeliverPresenter newInstance(
      WasteDeliverDataSource dataSource, WasteDeliverView view) {
    return new WasteDeliverPresenter(dataSource, view);
  }
}
