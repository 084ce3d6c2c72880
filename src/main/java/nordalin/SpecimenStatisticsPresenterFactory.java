/*
 * Builds SpecimenStatisticsPresenter instances for injection. get constructs the presenter from a
 * SpecimenStatisticsDataModel and a SpecimenStatisticsView through newInstance, then sets its
 * RxErrorHandler through the members injector. The presenter is typed against the data model
 * interface, not against the concrete SpecimenStatisticsModel that the sibling factory produces.
 */
package nordalin;

import com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics.SpecimenStatisticsPresenter;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics.SpecimenStatisticsPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecimenStatisticsPresenterFactory implements Factory<SpecimenStatisticsPresenter> {
  private final Provider<SpecimenStatisticsDataModel> modelProvider;

  private final Provider<SpecimenStatisticsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SpecimenStatisticsPresenterFactory(Provider<SpecimenStatisticsDataModel> modelProvider,
      Provider<SpecimenStatisticsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SpecimenStatisticsPresenter get() {
    // Model and view come from their providers on every call, before the presenter exists.
    SpecimenStatisticsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Injection happens after construction, so code in the constructor runs before the error
    // handler is set.
    SpecimenStatisticsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SpecimenStatisticsPresenterFactory create(
      Provider<SpecimenStatisticsDataModel> modelProvider,
      Provider<SpecimenStatisticsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SpecimenStatisticsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Constructs the presenter only; this path does not set the error handler.
   */
  public static SpecimenStatisticsPresenter newInstance(SpecimenStatisticsDataModel model,
      SpecimenStatisticsView view) {
    return new SpecimenStatisticsPresenter(model, view);
  }
}
