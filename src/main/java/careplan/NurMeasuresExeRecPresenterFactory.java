/*
 * Builds NurMeasuresExeRecPresenter for dependency injection from five providers. get() constructs
 * the presenter with a FenveNexModel2 and a FenveNexView through newInstance. It then sets the
 * error handler, the care plan entity list and the Application through the members injector. The
 * presenter's constructor therefore runs before any of those three values are set.
 */
package careplan;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record.NurMeasuresExeRecPresenter;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record.NurMeasuresExeRecPresenter_MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NurMeasuresExeRecPresenterFactory implements Factory<NurMeasuresExeRecPresenter> {
  private final Provider<FenveNexModel2> modelProvider;

  private final Provider<FenveNexView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the care plan entity list, which goes to the presenter's members injector and not to
   * its constructor.
   */
  private final Provider<List<NursingCarePlanEntity>> carePlanEntitiesProvider;

  private final Provider<Application> applicationProvider;

  public NurMeasuresExeRecPresenterFactory(Provider<FenveNexModel2> modelProvider,
      Provider<FenveNexView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<NursingCarePlanEntity>> carePlanEntitiesProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.carePlanEntitiesProvider = carePlanEntitiesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NurMeasuresExeRecPresenter get() {
    // Model and view are the only constructor arguments, and each provider is queried again on
    // every get() call.
    NurMeasuresExeRecPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Member injection has to come after construction because it needs the instance. The three
    // inject calls run in the same order as the providers are declared.
    NurMeasuresExeRecPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NurMeasuresExeRecPresenter_MembersInjector.injectCarePlanList(instance, carePlanEntitiesProvider.get());
    NurMeasuresExeRecPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static NurMeasuresExeRecPresenterFactory create(
      Provider<FenveNexModel2> modelProvider, Provider<FenveNexView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<NursingCarePlanEntity>> carePlanEntitiesProvider,
      Provider<Application> applicationProvider) {
    return new NurMeasuresExeRecPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, carePlanEntitiesProvider, applicationProvider);
  }

  /**
   * Static path that builds the presenter without member injection, so this method sets no error
   * handler, care plan list or application.
   */
  public static NurMeasuresExeRecPresenter newInstance(FenveNexModel2 model, FenveNexView view) {
    return new NurMeasuresExeRecPresenter(model, view);
  }
}
