/*
 * Dagger factory that assembles a TfrHandoverDeptOpPresenter from four providers. The model API
 * and the view go to the constructor, and the members injector sets the error handler and
 * Application afterwards. Each get() builds a new presenter.
 */
package handover;

import android.app.Application;

import com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept.TfrHandoverDeptOpPresenter;
import com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept.TfrHandoverDeptOpPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TfrHandoverDeptOpPresenterFactory implements Factory<TfrHandoverDeptOpPresenter> {
  private final Provider<TfrHandoverDeptModelApi> modelProvider;

  private final Provider<TfrHandoverDeptView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public TfrHandoverDeptOpPresenterFactory(Provider<TfrHandoverDeptModelApi> modelProvider,
      Provider<TfrHandoverDeptView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() runs.
   */
  public static TfrHandoverDeptOpPresenterFactory create(
      Provider<TfrHandoverDeptModelApi> modelProvider, Provider<TfrHandoverDeptView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new TfrHandoverDeptOpPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Builds only the constructor part, so a presenter made here without the members injector has no
   * error handler or Application set.
   */
  public static TfrHandoverDeptOpPresenter newTfrHandoverDeptOpPresenter(
      TfrHandoverDeptModelApi model, TfrHandoverDeptView view) {
    return new TfrHandoverDeptOpPresenter(model, view);
  }

  @Override
  public TfrHandoverDeptOpPresenter get() {
    TfrHandoverDeptOpPresenter instance = newTfrHandoverDeptOpPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs after construction, so the presenter's constructor cannot use the error
    // handler or Application. Each provider is queried once per get().
    TfrHandoverDeptOpPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TfrHandoverDeptOpPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
