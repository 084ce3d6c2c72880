/*
 * Dagger factory that builds a NeedleInfoPresenter by passing a NeedleInfoModelApi and a
 * NeedleInfoView to its constructor, then sets the RxErrorHandler through the members injector.
 * Unlike the handover presenter factory, it injects no Application.
 */
package needle;

import com.drarodor.mobilenurse_library.mvp.catheter.needle.info.NeedleInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.info.NeedleInfoPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeedleInfoPresenterFactory implements Factory<NeedleInfoPresenter> {
  private final Provider<NeedleInfoModelApi> modelProvider;

  private final Provider<NeedleInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NeedleInfoPresenterFactory(Provider<NeedleInfoModelApi> modelProvider, Provider<NeedleInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static NeedleInfoPresenterFactory create(Provider<NeedleInfoModelApi> modelProvider, Provider<NeedleInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new NeedleInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Constructor-only path; callers who use it directly must inject the error handler themselves.
   */
  public static NeedleInfoPresenter newNeedleInfoPresenter(NeedleInfoModelApi model, NeedleInfoView view) {
    return new NeedleInfoPresenter(model, view);
  }

  @Override
  public NeedleInfoPresenter get() {
    NeedleInfoPresenter instance = newNeedleInfoPresenter(modelProvider.get(), viewProvider.get());
    // This runs after construction, so the error handler is not yet set while the presenter's
    // constructor executes.
    NeedleInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
