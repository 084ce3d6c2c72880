/*
 * Dagger factory that builds OfflineNurPatrolRecPresenter from an OfflineUploadModelApi and an
 * OfflineUploadView, which ties the presenter to the upload-record fetches and their display
 * callbacks. After construction, it sets the RxErrorHandler through
 * OfflineNurPatrolPresenter_MembersInjector.
 */
package offline;

import com.drarodor.mobilenurse_library.mvp.nurse_tour.offline.OfflineNurPatrolRecPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.offline.OfflineNurPatrolPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineNurPatrolRecPresenterFactory implements Factory<OfflineNurPatrolRecPresenter> {
  private final Provider<OfflineUploadModelApi> modelProvider;

  private final Provider<OfflineUploadView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public OfflineNurPatrolRecPresenterFactory(Provider<OfflineUploadModelApi> modelProvider,
      Provider<OfflineUploadView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static OfflineNurPatrolRecPresenterFactory create(
      Provider<OfflineUploadModelApi> modelProvider, Provider<OfflineUploadView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new OfflineNurPatrolRecPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Builds only the constructor part; the error handler stays unset until get() injects it.
   */
  public static OfflineNurPatrolRecPresenter newOfflineNurPatrolRecPresenter(
      OfflineUploadModelApi model, OfflineUploadView view) {
    return new OfflineNurPatrolRecPresenter(model, view);
  }

  @Override
  public OfflineNurPatrolRecPresenter get() {
    // The providers are queried on each call, giving a fresh presenter paired with whatever model
    // and view the bindings return at that moment.
    OfflineNurPatrolRecPresenter instance = newOfflineNurPatrolRecPresenter(modelProvider.get(), viewProvider.get());
    OfflineNurPatrolPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
