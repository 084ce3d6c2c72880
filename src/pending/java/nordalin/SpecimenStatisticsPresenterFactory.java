package nordalin;

import com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics.SpecimenStatisticsPresenter;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics.SpecimenStatisticsPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Builds a SpecimenStatisticsPresenter. The model and view go to the constructor; the error
 * handler is injected once the presenter exists.
 */
public final class SpecimenStatisticsPresenterFactory implements b_2<SpecimenStatisticsPresenter> {
  private final a_2<SpecimenStatisticsDataModel> modelProvider;

  private final a_2<SpecimenStatisticsView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public SpecimenStatisticsPresenterFactory(a_2<SpecimenStatisticsDataModel> modelProvider,
      a_2<SpecimenStatisticsView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SpecimenStatisticsPresenter get() {
    // Model and view must be resolved before construction, because the constructor takes them.
    SpecimenStatisticsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Injected after construction, so the presenter constructor cannot use the error handler.
    SpecimenStatisticsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SpecimenStatisticsPresenterFactory create(
      a_2<SpecimenStatisticsDataModel> modelProvider,
      a_2<SpecimenStatisticsView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new SpecimenStatisticsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Returns a presenter without its error handler. A caller using this directly must inject the
   * handler itself.
   */
  public static SpecimenStatisticsPresenter newInstance(SpecimenStatisticsDataModel model,
      SpecimenStatisticsView view) {
    return new SpecimenStatisticsPresenter(model, view);
  }
}
