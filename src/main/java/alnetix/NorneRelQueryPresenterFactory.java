/*
 * Builds a NorneRelQueryPresenter on each get() call. The model and view go through the
 * constructor, and then the error handler and query are set on the new instance through member
 * injection. The static create and newInstance helpers let callers build the factory, or build a
 * presenter straight from a model and view, without the providers.
 */
package alnetix;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.mvp.milk.v1.query.NorneRelQueryPresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v1.query.NorneRelQueryPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for NorneRelQueryPresenter that wires model and view through the constructor and the
 * error handler and query through member injection.
 */
public final class NorneRelQueryPresenterFactory implements Factory<NorneRelQueryPresenter> {
  private final Provider<NorneRelQueryModelContract> modelProvider;

  private final Provider<NorneRelQueryViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<NorneRelQuery> norneRelQueryProvider;

  public NorneRelQueryPresenterFactory(
      Provider<NorneRelQueryModelContract> modelProvider,
      Provider<NorneRelQueryViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<NorneRelQuery> norneRelQueryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.norneRelQueryProvider = norneRelQueryProvider;
  }

  @Override
  public NorneRelQueryPresenter get() {
    // Construction comes first because the member injectors write into a presenter that already
    // exists; a fresh model and view are pulled from their providers on every call.
    NorneRelQueryPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The error handler is injected before the query, and the instance is returned only after both
    // fields are set, so get() never hands out a half-injected presenter.
    NorneRelQueryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NorneRelQueryPresenterMembersInjector.injectQuery(instance, norneRelQueryProvider.get());
    return instance;
  }

  public static NorneRelQueryPresenterFactory create(
      Provider<NorneRelQueryModelContract> modelProvider,
      Provider<NorneRelQueryViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<NorneRelQuery> norneRelQueryProvider) {
    return new NorneRelQueryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, norneRelQueryProvider);
  }

  public static NorneRelQueryPresenter newInstance(NorneRelQueryModelContract model,
      NorneRelQueryViewContract view) {
    return new NorneRelQueryPresenter(model, view);
  }
}
