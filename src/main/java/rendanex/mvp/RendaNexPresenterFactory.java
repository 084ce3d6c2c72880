/*
 * Creates a RendaNexPresenter from the model and view contracts read from their providers. It then
 * sets the RxErrorHandler on it through RendaNexPresenter_MembersInjector before returning it.
 * Each get() repeats both steps, so every call yields a new presenter with the handler already
 * set.
 */
package rendanex.mvp;

import com.drarodor.mobilenurse_library.mvp.milk.v2.feed.RendaNexPresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.feed.RendaNexPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RendaNexPresenterFactory implements Factory<RendaNexPresenter> {
  private final Provider<RendaNexModelContract> modelProvider;
  private final Provider<RendaNexViewContract> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RendaNexPresenterFactory(Provider<RendaNexModelContract> modelProvider, Provider<RendaNexViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static RendaNexPresenterFactory create(Provider<RendaNexModelContract> modelProvider, Provider<RendaNexViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new RendaNexPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Skips the error handler step. This method does not set the handler, so a presenter taken
   * straight from here needs injectErrorHandler called on it afterwards.
   */
  public static RendaNexPresenter provideRendaNexPresenter(RendaNexModelContract model, RendaNexViewContract view) {
    return new RendaNexPresenter(model, view);
  }

  @Override
  public RendaNexPresenter get() {
    RendaNexPresenter instance = provideRendaNexPresenter(modelProvider.get(), viewProvider.get());
    // Must come after construction, because the handler is set on the existing object rather than
    // passed to the constructor.
    RendaNexPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
