/*
 * Dagger factory for NursingMeasuresDialogPresenter. get() builds the presenter from a model and a
 * view, then sets the application and error handler through
 * NursingMeasuresDialogPresenterInjector. All four dependencies come from providers that are
 * resolved again on each get() call.
 */
package app.nursing.measures;

import android.app.Application;

import com.drarodor.mobilenurse_library.mvp.velteza.measures.NursingMeasuresDialogPresenter;
import com.drarodor.mobilenurse_library.mvp.velteza.measures.NursingMeasuresDialogPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NursingMeasuresDialogPresenterFactory
implements Factory<NursingMeasuresDialogPresenter> {
  /**
   * Typed as the NursingMeasuresModel and NursingMeasuresView contracts, so any bound
   * implementation can be supplied.
   */
  private final Provider<NursingMeasuresModel> modelProvider;

  private final Provider<NursingMeasuresView> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NursingMeasuresDialogPresenterFactory(
      Provider<NursingMeasuresModel> modelProvider,
      Provider<NursingMeasuresView> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static NursingMeasuresDialogPresenterFactory create(
      Provider<NursingMeasuresModel> modelProvider,
      Provider<NursingMeasuresView> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new NursingMeasuresDialogPresenterFactory(modelProvider, viewProvider, applicationProvider, errorHandlerProvider);
  }

  /**
   * Passes only the model and view; the application and error handler are not set here, so callers
   * of this method must inject them separately.
   */
  public static NursingMeasuresDialogPresenter newInstance(
      NursingMeasuresModel model, NursingMeasuresView view) {
    return new NursingMeasuresDialogPresenter(model, view);
  }

  @Override
  public NursingMeasuresDialogPresenter get() {
    NursingMeasuresDialogPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Member injection runs after the constructor, so the presenter's constructor cannot use the
    // application or the error handler.
    NursingMeasuresDialogPresenterInjector.injectApplication(instance, applicationProvider.get());
    NursingMeasuresDialogPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
