/*
 * Builds a MilkHomePresenter from the MilkHomeModel2 and MilkHomeView providers, then injects the
 * RxErrorHandler through the members injector. Because the handler is set only after construction,
 * the presenter's constructor runs without it.
 */
package milk;

import com.drarodor.mobilenurse_library.mvp.milk.v2.home.MilkHomePresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.home.MilkHomePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilkHomePresenterFactory implements Factory<MilkHomePresenter> {
  /**
   * Declared as the MilkHomeModel2 interface, which is the type the presenter constructor takes.
   */
  private final Provider<MilkHomeModel2> modelProvider;

  private final Provider<MilkHomeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MilkHomePresenterFactory(Provider<MilkHomeModel2> modelProvider,
      Provider<MilkHomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MilkHomePresenter get() {
    MilkHomePresenter instance = provideMilkHomePresenter(modelProvider.get(), viewProvider.get());
    // Field injection has to follow construction; get() returns the presenter only after the error
    // handler has been set.
    MilkHomePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MilkHomePresenterFactory create(Provider<MilkHomeModel2> modelProvider,
      Provider<MilkHomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new MilkHomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Constructs the presenter only. Callers using this directly must inject the error handler
   * themselves, as get() does.
   */
  public static MilkHomePresenter provideMilkHomePresenter(MilkHomeModel2 model,
      MilkHomeView view) {
    return new MilkHomePresenter(model, view);
  }
}
