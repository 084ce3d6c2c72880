/*
 * Builds ViewToolPresenter objects for Dagger. get() takes a model and a view from their providers
 * and passes them to the constructor through newInstance. It then sets the error handler field
 * through ViewToolPresenterMembersInjector before returning the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.tool;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.tool.ToolDownloadModel;
import app.tool.ToolDownloadView;

public final class ViewToolPresenterFactory implements Factory<ViewToolPresenter> {
  private final Provider<ToolDownloadModel> modelProvider;

  private final Provider<ToolDownloadView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ViewToolPresenterFactory(Provider<ToolDownloadModel> modelProvider,
      Provider<ToolDownloadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ViewToolPresenter get() {
    ViewToolPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The constructor takes only the model and view, so the constructor itself cannot use the
    // error handler; the handler is set right after it.
    ViewToolPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static ViewToolPresenterFactory create(Provider<ToolDownloadModel> modelProvider,
      Provider<ToolDownloadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new ViewToolPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static ViewToolPresenter newInstance(ToolDownloadModel model, ToolDownloadView view) {
    return new ViewToolPresenter(model, view);
  }
}
