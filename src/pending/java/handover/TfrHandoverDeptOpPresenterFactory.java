package handover;

import android.app.Application;

import com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept.TfrHandoverDeptOpPresenter;
import com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept.TfrHandoverDeptOpPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Builds a TfrHandoverDeptOpPresenter: model and view via the constructor, then the error handler
 * and Application as members.
 */
public final class TfrHandoverDeptOpPresenterFactory implements b_2<TfrHandoverDeptOpPresenter> {
  private final a_2<TfrHandoverDeptModelApi> modelProvider;

  private final a_2<TfrHandoverDeptView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  public TfrHandoverDeptOpPresenterFactory(a_2<TfrHandoverDeptModelApi> modelProvider,
      a_2<TfrHandoverDeptView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static TfrHandoverDeptOpPresenterFactory create(
      a_2<TfrHandoverDeptModelApi> modelProvider, a_2<TfrHandoverDeptView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new TfrHandoverDeptOpPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Creates the presenter without the error handler and Application; callers of this path must
   * inject both.
   */
  public static TfrHandoverDeptOpPresenter newTfrHandoverDeptOpPresenter(
      TfrHandoverDeptModelApi model, TfrHandoverDeptView view) {
    return new TfrHandoverDeptOpPresenter(model, view);
  }

  @Override
  public TfrHandoverDeptOpPresenter get() {
    TfrHandoverDeptOpPresenter instance = newTfrHandoverDeptOpPresenter(modelProvider.get(), viewProvider.get());
    // Members are injected after construction, so neither the error handler nor Application is
    // available inside the constructor.
    TfrHandoverDeptOpPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TfrHandoverDeptOpPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
