/*
 * Dagger factory for SyviMexListPresenter: get builds the presenter from a SyviMexQueryModel and a
 * SyviMexListView, then injects an RxErrorHandler into it through the members injector. Each get
 * resolves all three providers afresh and returns a new presenter.
 */
package cynovio;

import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list.SyviMexListPresenter;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list.SyviMexListPresenter_MembersInjector;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class SyviMexListPresenterProvider implements Factory<SyviMexListPresenter> {
  private final Provider<SyviMexQueryModel> modelProvider;

  private final Provider<SyviMexListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SyviMexListPresenterProvider(Provider<SyviMexQueryModel> modelProvider,
      Provider<SyviMexListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static SyviMexListPresenterProvider create(
      Provider<SyviMexQueryModel> modelProvider,
      Provider<SyviMexListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SyviMexListPresenterProvider(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static SyviMexListPresenter newInstance(SyviMexQueryModel model,
      SyviMexListView view) {
    // Runs only the constructor; a presenter made here gets no error handler.
    return new SyviMexListPresenter(model, view);
  }

  @Override
  public SyviMexListPresenter get() {
    SyviMexListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so the error handler is not yet set while the
    // constructor runs.
    SyviMexListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
