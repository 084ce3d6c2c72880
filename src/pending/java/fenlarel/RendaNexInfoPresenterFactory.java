package fenlarel;

import com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info.RendaNexInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info.RendaNexInfoPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Builds a RendaNexInfoPresenter from a NorneRelModel and NorneRelView; unlike the other
 * presenter factories, it injects no Application.
 */
public final class RendaNexInfoPresenterFactory implements b_2<RendaNexInfoPresenter> {
  private final a_2<NorneRelModel> rendaNexInfoModelProvider;

  private final a_2<NorneRelView> rendaNexInfoViewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public RendaNexInfoPresenterFactory(a_2<NorneRelModel> rendaNexInfoModelProvider,
      a_2<NorneRelView> rendaNexInfoViewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.rendaNexInfoModelProvider = rendaNexInfoModelProvider;
    this.rendaNexInfoViewProvider = rendaNexInfoViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RendaNexInfoPresenter get() {
    // Model and view go through the constructor; the error handler is set only afterwards.
    RendaNexInfoPresenter instance = newInstance(rendaNexInfoModelProvider.get(), rendaNexInfoViewProvider.get());
    // Only the error handler is injected after construction, so the presenter cannot use it in its
    // constructor.
    RendaNexInfoPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static RendaNexInfoPresenterFactory create(
      a_2<NorneRelModel> rendaNexInfoModelProvider,
      a_2<NorneRelView> rendaNexInfoViewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new RendaNexInfoPresenterFactory(rendaNexInfoModelProvider, rendaNexInfoViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Leaves the error handler unset; direct callers must inject it themselves.
   */
  public static RendaNexInfoPresenter newInstance(NorneRelModel rendaNexInfoModel,
      NorneRelView rendaNexInfoView) {
    return new RendaNexInfoPresenter(rendaNexInfoModel, rendaNexInfoView);
  }
}
