/*
 * Builds a MedisignCaPresenter in two phases. The repository and view go through the constructor,
 * then MedisignCaPresenterMembersInjector sets the error handler and QuerySignResultParam. All
 * four dependencies come from providers held by the factory, and each get asks every provider
 * again, so each call yields a fresh presenter.
 */
package app.ca.medisign;

import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.mvp.ca.medisign.MedisignCaPresenter;
import com.drarodor.mobilenurse_library.mvp.ca.medisign.MedisignCaPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedisignCaPresenterFactory implements Factory<MedisignCaPresenter> {
  private final Provider<MedisignCaRepository> repositoryProvider;

  private final Provider<MedisignCaView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<QuerySignResultParam> paramProvider;

  public MedisignCaPresenterFactory(
      Provider<MedisignCaRepository> repositoryProvider,
      Provider<MedisignCaView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<QuerySignResultParam> paramProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.paramProvider = paramProvider;
  }

  @Override
  public MedisignCaPresenter get() {
    // The injected members are assigned only after the constructor returns, so the presenter's
    // constructor sees neither the error handler nor the sign-result parameter; anything needing
    // them must run later.
    MedisignCaPresenter instance = provideInstance(repositoryProvider.get(), viewProvider.get());
    MedisignCaPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MedisignCaPresenterMembersInjector.injectSignResultParam(instance, paramProvider.get());
    return instance;
  }

  /**
   * Constructor-only path: callers of this static method get a presenter with no error handler or
   * parameter injected.
   */
  public static MedisignCaPresenter provideInstance(
      MedisignCaRepository repository, MedisignCaView view) {
    return new MedisignCaPresenter(repository, view);
  }

  public static MedisignCaPresenterFactory create(
      Provider<MedisignCaRepository> repositoryProvider,
      Provider<MedisignCaView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<QuerySignResultParam> paramProvider) {
    return new MedisignCaPresenterFactory(
        repositoryProvider, viewProvider, errorHandlerProvider, paramProvider);
  }
}
