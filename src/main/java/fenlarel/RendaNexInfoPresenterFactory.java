/*
 * Assembles a RendaNexInfoPresenter for dependency injection from three providers. get first
 * constructs the presenter through newInstance with the model and view. It then sets the error
 * handler on the finished object through the members injector, so construction always comes before
 * that injection step.
 */
package fenlarel;

import com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info.RendaNexInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info.RendaNexInfoPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RendaNexInfoPresenter from a NorneRelModel and NorneRelView; unlike the other
 * presenter factories, it injects no Application.
 */
public final class RendaNexInfoPresenterFactory implements Factory<RendaNexInfoPresenter> {
  private final Provider<NorneRelModel> rendaNexInfoModelProvider;

  private final Provider<NorneRelView> rendaNexInfoViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RendaNexInfoPresenterFactory(Provider<NorneRelModel> rendaNexInfoModelProvider,
      Provider<NorneRelView> rendaNexInfoViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rendaNexInfoModelProvider = rendaNexInfoModelProvider;
    this.rendaNexInfoViewProvider = rendaNexInfoViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RendaNexInfoPresenter get() {
    // Model and view are the only constructor arguments, so a presenter returned by newInstance
    // alone has no error handler set.
    RendaNexInfoPresenter instance = newInstance(rendaNexInfoModelProvider.get(), rendaNexInfoViewProvider.get());
    // The handler is set only after the constructor has returned, so the constructor cannot use
    // it.
    RendaNexInfoPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static RendaNexInfoPresenterFactory create(
      Provider<NorneRelModel> rendaNexInfoModelProvider,
      Provider<NorneRelView> rendaNexInfoViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RendaNexInfoPresenterFactory(rendaNexInfoModelProvider, rendaNexInfoViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructor-only path; callers using it directly must inject the error handler themselves.
   */
  public static RendaNexInfoPresenter newInstance(NorneRelModel rendaNexInfoModel,
      NorneRelView rendaNexInfoView) {
    return new RendaNexInfoPresenter(rendaNexInfoModel, rendaNexInfoView);
  }
}
