/*
 * Dagger factory that produces FenveNexPresenter from five providers. get() first draws the model
 * and view and builds the presenter with them. It then pushes the error handler, the care plan
 * entity list and the Application into the built presenter through its members injector. The
 * static create and provideInstance let generated code reach the same steps without an instance
 * path.
 */
package app.fenvenex;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.FenveNexPresenter;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.FenveNexPresenter_MembersInjector;

import dagger.internal.Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Assembles a FenveNexPresenter: constructor injection of model and view, then field injection
 * of the remaining dependencies.
 */
public final class CarePlanPresenterFactory implements Factory<FenveNexPresenter> {
  private final Provider<CarePlanModel> modelProvider;

  private final Provider<CarePlanView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the List<NursingCarePlanEntity> handed over through injectCarePlanList after
   * construction.
   */
  private final Provider<List<NursingCarePlanEntity>> entitiesProvider;

  private final Provider<Application> applicationProvider;

  public CarePlanPresenterFactory(
      Provider<CarePlanModel> modelProvider,
      Provider<CarePlanView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<NursingCarePlanEntity>> entitiesProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.entitiesProvider = entitiesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FenveNexPresenter get() {
    // Field injection runs only after the constructor returns, so the presenter's constructor
    // cannot see the three values set below.
    FenveNexPresenter instance = provideInstance(modelProvider.get(), viewProvider.get());
    FenveNexPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FenveNexPresenter_MembersInjector.injectCarePlanList(instance, entitiesProvider.get());
    // Each provider's get() is called once per presenter built, and the finished instance is
    // returned only after all three injections.
    FenveNexPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CarePlanPresenterFactory create(
      Provider<CarePlanModel> modelProvider,
      Provider<CarePlanView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<NursingCarePlanEntity>> entitiesProvider,
      Provider<Application> applicationProvider) {
    return new CarePlanPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, entitiesProvider, applicationProvider);
  }

  /**
   * Proxies {@link FenveNexPresenter#FenveNexPresenter(CarePlanModel, CarePlanView)}.
   */
  public static FenveNexPresenter provideInstance(
      CarePlanModel model, CarePlanView view) {
    // Only the model and view go through the constructor. A caller that uses this static method
    // alone gets a presenter without the error handler, list or Application that get() injects.
    return new FenveNexPresenter(model, view);
  }
}
