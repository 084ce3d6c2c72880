/*
 * Creates LanleVanHistoryPresenter instances for dagger. get builds one through the
 * package-private constructor using the model and view providers, then sets the error handler and
 * application fields through LanleVanHistoryPresenterInjector before returning it. Every call to
 * get asks all four providers again, so whether instances or their parts are shared depends on the
 * providers. newInstance alone does no field injection, so a presenter made only by it has both
 * fields null.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.history;

import android.app.Application;

import brivalin.LanleVanHistoryModelContract;
import brivalin.LanleVanHistoryView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LanleVanHistoryPresenterFactory implements dagger.internal.Factory<LanleVanHistoryPresenter> {
  private final javax.inject.Provider<LanleVanHistoryModelContract> modelProvider;

  private final javax.inject.Provider<LanleVanHistoryView> rootViewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;

  public LanleVanHistoryPresenterFactory(
      javax.inject.Provider<LanleVanHistoryModelContract> modelProvider,
      javax.inject.Provider<LanleVanHistoryView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LanleVanHistoryPresenterFactory create(
      javax.inject.Provider<LanleVanHistoryModelContract> modelProvider,
      javax.inject.Provider<LanleVanHistoryView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new LanleVanHistoryPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  public static LanleVanHistoryPresenter newInstance(LanleVanHistoryModelContract model, LanleVanHistoryView rootView) {
    return new LanleVanHistoryPresenter(model, rootView);
  }

  @Override
  public LanleVanHistoryPresenter get() {
    LanleVanHistoryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection must come after construction because the fields are not constructor
    // parameters; errorHandler is read only when a chain subscribes, so it is set before any
    // caller can use the instance.
    LanleVanHistoryPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LanleVanHistoryPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
