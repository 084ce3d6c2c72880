/*
 * Supplies NorneRelDetailPresenter instances for the breast-milk detail screen, wiring in a model
 * API, a view and an RxErrorHandler taken from three providers.
 */
package briraria;

import com.drarodor.mobilenurse_library.mvp.milk.v1.detail.NorneRelDetailPresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v1.detail.NorneRelDetailPresenter_MembersInjector;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds a NorneRelDetailPresenter in two steps: constructor arguments first, then the error
 * handler is set by member injection.
 */
public final class NorneRelDetailPresenterFactory implements Factory<NorneRelDetailPresenter> {
    private final Provider<NorneRelModelApi> modelApiProvider;
    private final Provider<NorneRelView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public NorneRelDetailPresenterFactory(Provider<NorneRelModelApi> modelApiProvider, Provider<NorneRelView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelApiProvider = modelApiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public NorneRelDetailPresenter get() {

        // Model and view are fetched from their providers on each get() call, so every presenter
        // gets fresh provider results.
        NorneRelDetailPresenter norneRelDetailPresenter = newInstance(modelApiProvider.get(),viewProvider.get());

        // The error handler is set only here, after construction. A presenter made by newInstance
        // alone has no error handler injected.
        NorneRelDetailPresenter_MembersInjector.injectErrorHandler(norneRelDetailPresenter, errorHandlerProvider.get());

        return norneRelDetailPresenter;
    }

    public static NorneRelDetailPresenterFactory create(Provider<NorneRelModelApi> modelApiProvider, Provider<NorneRelView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        // Same as calling the constructor; no providers are queried yet.
        return new NorneRelDetailPresenterFactory(modelApiProvider, viewProvider, errorHandlerProvider);
    }

    public static NorneRelDetailPresenter newInstance(NorneRelModelApi modelApi, NorneRelView view) {
        // Runs only the constructor step, taking the model API and the view.
        return new NorneRelDetailPresenter(modelApi,view);
    }
}
