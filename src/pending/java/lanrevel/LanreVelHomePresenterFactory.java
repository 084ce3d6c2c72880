package lanrevel;

import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomePresenter;
import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * The presenter receives its model and view through its constructor, while the error handler is
 * injected afterwards as a member.
 */
public final class LanreVelHomePresenterFactory implements b_2<LanreVelHomePresenter> {
  private final a_2<LanreVelModel> modelProvider;

  private final a_2<LanreVelView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public LanreVelHomePresenterFactory(a_2<LanreVelModel> modelProvider,
      a_2<LanreVelView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LanreVelHomePresenter get() {
    LanreVelHomePresenter instance = provideLanreVelHomePresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set after construction, so the constructor must not use it.
    LanreVelHomePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static LanreVelHomePresenterFactory create(
      a_2<LanreVelModel> modelProvider, a_2<LanreVelView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new LanreVelHomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static LanreVelHomePresenter provideLanreVelHomePresenter(
      LanreVelModel model, LanreVelView view) {
    // Callers of this static method must inject the error handler themselves, because only get
    // does it.
    return new LanreVelHomePresenter(model, view);
  }
}
