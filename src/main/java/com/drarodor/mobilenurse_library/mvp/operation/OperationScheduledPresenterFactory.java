/*
 * Builds OperationScheduledPresenter instances for Dagger from three providers. Each get call asks
 * the model and view providers again, constructs the presenter with their results, and only then
 * injects the error handler into a field. So the handler is not yet set while the presenter's
 * constructor runs. Instances are shared only as far as the providers' own scoping shares them.
 */
package com.drarodor.mobilenurse_library.mvp.operation;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import operation.OperationScheduledContractModel;
import operation.OperationScheduledContractView;

import javax.inject.Provider;

public final class OperationScheduledPresenterFactory
    implements Factory<OperationScheduledPresenter> {

  private final Provider<OperationScheduledContractModel> modelProvider;
  private final Provider<OperationScheduledContractView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public OperationScheduledPresenterFactory(
          Provider<OperationScheduledContractModel> modelProvider,
          Provider<OperationScheduledContractView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public OperationScheduledPresenter get() {
    OperationScheduledPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    OperationScheduledPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static OperationScheduledPresenterFactory create(
          Provider<OperationScheduledContractModel> modelProvider,
          Provider<OperationScheduledContractView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider) {
    return new OperationScheduledPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Passes only the model and view. A presenter made here directly has no error handler until one
   * is assigned through the members injector.
   */
  public static OperationScheduledPresenter newInstance(
          OperationScheduledContractModel model, OperationScheduledContractView rootView) {
    return new OperationScheduledPresenter(model, rootView);
  }
}
