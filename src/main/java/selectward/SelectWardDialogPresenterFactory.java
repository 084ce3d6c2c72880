/*
 * Assembles the ward picker's presenter in two steps: the constructor takes the model and the
 * view, then the members injector sets the error handler field. Each get() reads all three
 * providers afresh and returns a new presenter, with the handler already set before any caller can
 * use it.
 */
package selectward;

import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogModel;
import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogPresenter;
import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogPresenter_MembersInjector;

import contract.SelectWardDialogModule;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SelectWardDialogPresenter from model and view, then sets its error handler.
 */
public final class SelectWardDialogPresenterFactory implements Factory<SelectWardDialogPresenter> {
  private final Provider<SelectWardDialogModel> modelProvider;

  private final Provider<SelectWardDialogModule> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SelectWardDialogPresenterFactory(Provider<SelectWardDialogModel> modelProvider,
      Provider<SelectWardDialogModule> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelectWardDialogPresenter get() {
    // The handler is not a constructor argument, so the presenter's constructor runs without it;
    // code in that constructor cannot rely on the handler yet.
    SelectWardDialogPresenter instance = new SelectWardDialogPresenter(modelProvider.get(), viewProvider.get());
    SelectWardDialogPresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SelectWardDialogPresenterFactory create(Provider<SelectWardDialogModel> modelProvider,
      Provider<SelectWardDialogModule> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new SelectWardDialogPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }
}
