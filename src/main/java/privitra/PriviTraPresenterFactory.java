/*
 * Dagger factory that builds a PriviTraPresenter in two steps. It calls the constructor with the
 * model and view, then sets the RxErrorHandler through PriviTraPresenterMembersInjector.
 * providePresenter covers only the constructor step, so get() is the path that yields a fully
 * injected presenter.
 */
package privitra;

import com.drarodor.mobilenurse_library.mvp.exam.special_exam.PriviTraPresenter;
import com.drarodor.mobilenurse_library.mvp.exam.special_exam.PriviTraPresenterMembersInjector;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class PriviTraPresenterFactory implements Factory<PriviTraPresenter> {
    private final Provider<PriviTraContractModel> modelProvider;
    private final Provider<PriviTraContractView> viewProvider;
    /**
     * Read only in get(), after the presenter already exists.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public PriviTraPresenterFactory(Provider<PriviTraContractModel> modelProvider, Provider<PriviTraContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static PriviTraPresenterFactory create(Provider<PriviTraContractModel> modelProvider,
                                                     Provider<PriviTraContractView> viewProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider) {
        return new PriviTraPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Returns a presenter without its error handler; callers that go this way must inject it
     * themselves.
     */
    public static PriviTraPresenter providePresenter(PriviTraContractModel model, PriviTraContractView view) {
        return new PriviTraPresenter(model, view);
    }

    @Override
    public PriviTraPresenter get() {
        PriviTraPresenter instance = providePresenter(modelProvider.get(), viewProvider.get());
        // Runs after construction, so the PriviTraPresenter constructor cannot rely on the error
        // handler being set.
        PriviTraPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
