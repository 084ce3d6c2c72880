/*
 * Dagger factory for MilkSubpackagePresenter that builds it in two steps. get() resolves the model
 * and the view from their providers for the constructor, then resolves the RxErrorHandler and sets
 * it on the new instance through the members injector. Because all three providers are asked again
 * on each call, every get() yields a new presenter.
 */
package app.nornerel;

import com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage.MilkSubpackagePresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage.MilkSubpackagePresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MilkSubpackagePresenterFactory implements Factory<MilkSubpackagePresenter> {
  /**
   * Supplies the NorneRelModelApi passed to the presenter's constructor.
   */
  private final Provider<NorneRelModelApi> modelProvider;

  private final Provider<NorneRelView> viewProvider;

  /**
   * Not a constructor argument: its value reaches the presenter only through member injection in
   * get().
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MilkSubpackagePresenterFactory(Provider<NorneRelModelApi> modelProvider,
      Provider<NorneRelView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MilkSubpackagePresenter get() {
    MilkSubpackagePresenter instance = provide(modelProvider.get(), viewProvider.get());
    // Must run after construction because it sets a member of an existing instance; presenters
    // built by calling provide() alone skip this injection.
    MilkSubpackagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MilkSubpackagePresenterFactory create(
      Provider<NorneRelModelApi> modelProvider, Provider<NorneRelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MilkSubpackagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Builds the presenter from the model and the view only, with no error handler.
   */
  public static MilkSubpackagePresenter provide(NorneRelModelApi model, NorneRelView view) {
    return new MilkSubpackagePresenter(model, view);
  }
}
