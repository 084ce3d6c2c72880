package milk;

import com.drarodor.mobilenurse_library.mvp.milk.v2.home.MilkHomePresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.home.MilkHomePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Constructor injection supplies the model and view, while the error handler is injected into a
 * member after construction.
 */
public final class MilkHomePresenterFactory implements b_2<MilkHomePresenter> {
  private final a_2<MilkHomeModel2> modelProvider;

  private final a_2<MilkHomeView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public MilkHomePresenterFactory(a_2<MilkHomeModel2> modelProvider,
      a_2<MilkHomeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MilkHomePresenter get() {
    MilkHomePresenter instance = provideMilkHomePresenter(modelProvider.get(), viewProvider.get());
    // The handler is set after the constructor returns, so constructor code cannot rely on it.
    MilkHomePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MilkHomePresenterFactory create(a_2<MilkHomeModel2> modelProvider,
      a_2<MilkHomeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    return new MilkHomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MilkHomePresenter provideMilkHomePresenter(MilkHomeModel2 model,
      MilkHomeView view) {
    // Calling this method directly skips error handler injection.
    return new MilkHomePresenter(model, view);
  }
}
