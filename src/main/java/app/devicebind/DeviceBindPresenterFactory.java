/*
 * Builds a DeviceBindPresenter for Dagger. get() resolves the model and view providers, constructs
 * the presenter through newInstance, then sets its error handler via
 * DeviceBindPresenterMembersInjector. The handler is not a constructor argument, so it can only be
 * applied once the instance exists.
 */
package app.devicebind;

import com.drarodor.mobilenurse_library.mvp.device_bind.DeviceBindPresenter;
import com.drarodor.mobilenurse_library.mvp.device_bind.DeviceBindPresenterMembersInjector;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class DeviceBindPresenterFactory implements Factory<DeviceBindPresenter> {
  private final Provider<DeviceBindModelContract> modelProvider;

  private final Provider<DeviceBindViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DeviceBindPresenterFactory(
      Provider<DeviceBindModelContract> modelProvider,
      Provider<DeviceBindViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static DeviceBindPresenterFactory create(
      Provider<DeviceBindModelContract> modelProvider,
      Provider<DeviceBindViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DeviceBindPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Does not inject the error handler; callers using this directly must inject it themselves, as
   * get() does.
   */
  public static DeviceBindPresenter newInstance(DeviceBindModelContract model,
      DeviceBindViewContract view) {
    return new DeviceBindPresenter(model, view);
  }

  @Override
  public DeviceBindPresenter get() {
    DeviceBindPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Runs after construction so the injector has an instance to write into.
    DeviceBindPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
