/*
 * Dagger factory that builds a SyviMexHomePresenter in two steps. First the model contract and
 * view are passed to the constructor, then an RxErrorHandler is set on the instance through
 * SyviMexHomePresenterInjector. The three providers are held in final fields, and each is asked
 * afresh on every get().
 */
package sydavan;

import com.drarodor.mobilenurse_library.mvp.specimen_deliver.home.SyviMexHomePresenter;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.home.SyviMexHomePresenterInjector;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class SyviMexHomePresenterFactory implements Factory<SyviMexHomePresenter> {
  private final Provider<SyviMexHomeApi> homeApiProvider;

  private final Provider<SyviMexHomeView> homeViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SyviMexHomePresenterFactory(
      Provider<SyviMexHomeApi> homeApiProvider,
      Provider<SyviMexHomeView> homeViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.homeApiProvider = homeApiProvider;
    this.homeViewProvider = homeViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SyviMexHomePresenter get() {
    SyviMexHomePresenter instance = newInstance(homeApiProvider.get(), homeViewProvider.get());
    // Set after construction, so the presenter's constructor cannot see the handler yet.
    SyviMexHomePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SyviMexHomePresenterFactory create(
      Provider<SyviMexHomeApi> homeApiProvider,
      Provider<SyviMexHomeView> homeViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SyviMexHomePresenterFactory(homeApiProvider, homeViewProvider, errorHandlerProvider);
  }

  /**
   * Constructor-only path: a presenter built here has no handler set by this factory.
   */
  public static SyviMexHomePresenter newInstance(SyviMexHomeApi homeApi, SyviMexHomeView homeView) {
    return new SyviMexHomePresenter(homeApi, homeView);
  }
}
