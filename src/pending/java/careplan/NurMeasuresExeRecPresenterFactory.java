package careplan;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record.NurMeasuresExeRecPresenter;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record.NurMeasuresExeRecPresenter_MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Builds an NurMeasuresExeRecPresenter. Only the model and view go to the constructor; the error
 * handler, care plan list and Application are injected afterwards as members.
 */
public final class NurMeasuresExeRecPresenterFactory implements b_2<NurMeasuresExeRecPresenter> {
  private final a_2<FenveNexModel2> modelProvider;

  private final a_2<FenveNexView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the care plan list that is injected into the presenter. The same list reference goes
   * from the provider to the presenter.
   */
  private final a_2<List<NursingCarePlanEntity>> carePlanEntitiesProvider;

  private final a_2<Application> applicationProvider;

  public NurMeasuresExeRecPresenterFactory(a_2<FenveNexModel2> modelProvider,
      a_2<FenveNexView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<NursingCarePlanEntity>> carePlanEntitiesProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.carePlanEntitiesProvider = carePlanEntitiesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NurMeasuresExeRecPresenter get() {
    // Model and view are resolved first because the constructor requires them.
    NurMeasuresExeRecPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Member injections run only after construction, so the constructor cannot see these fields.
    // Their order here sets no dependency between them.
    NurMeasuresExeRecPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NurMeasuresExeRecPresenter_MembersInjector.injectCarePlanList(instance, carePlanEntitiesProvider.get());
    NurMeasuresExeRecPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static NurMeasuresExeRecPresenterFactory create(
      a_2<FenveNexModel2> modelProvider, a_2<FenveNexView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<NursingCarePlanEntity>> carePlanEntitiesProvider,
      a_2<Application> applicationProvider) {
    return new NurMeasuresExeRecPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, carePlanEntitiesProvider, applicationProvider);
  }

  /**
   * Returns a presenter without its injected members. A caller using this directly must supply the
   * error handler, care plan list and Application.
   */
  public static NurMeasuresExeRecPresenter newInstance(FenveNexModel2 model, FenveNexView view) {
    return new NurMeasuresExeRecPresenter(model, view);
  }
}
