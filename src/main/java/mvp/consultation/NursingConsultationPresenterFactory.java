/*
 * Assembles a NursingConsultationPresenter on each get(): the model and view from their providers
 * go to the constructor, then the RxErrorHandler is set through the members injector. newPresenter
 * covers only construction, so a presenter made with it alone has no error handler until
 * injectErrorHandler is called. create() bundles the three providers into a factory.
 */
package mvp.consultation;

import com.drarodor.mobilenurse_library.mvp.consultation.NursingConsultationPresenter;
import com.drarodor.mobilenurse_library.mvp.consultation.NursingConsultationPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NursingConsultationPresenterFactory implements Factory<NursingConsultationPresenter> {
  private final Provider<NursingConsultationModelContract> modelProvider;

  private final Provider<NursingConsultationViewContract> viewProvider;

  /**
   * Read once per get(), after the model and view providers have been queried.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NursingConsultationPresenterFactory(
      Provider<NursingConsultationModelContract> modelProvider,
      Provider<NursingConsultationViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NursingConsultationPresenter get() {
    // The model is fetched before the view, and both before the error handler; the constructor
    // receives only these two, so it cannot rely on the handler.
    NursingConsultationPresenter instance = newPresenter(modelProvider.get(), viewProvider.get());
    // the error handler is field-injected after construction
    NursingConsultationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static NursingConsultationPresenterFactory create(
      Provider<NursingConsultationModelContract> modelProvider,
      Provider<NursingConsultationViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new NursingConsultationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static NursingConsultationPresenter newPresenter(
      NursingConsultationModelContract model, NursingConsultationViewContract view) {
    return new NursingConsultationPresenter(model, view);
  }
}
