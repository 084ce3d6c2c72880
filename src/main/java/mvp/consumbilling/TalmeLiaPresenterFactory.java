/*
 * Assembles a TalmeLiaPresenter in two steps: the constructor receives the TalmeLiaApi model and
 * the TalmeLiaView, then TalmeLiaPresenterMembersInjector sets the RxErrorHandler on the new
 * object. All three dependencies come from providers passed to the constructor or to create.
 */
package mvp.consumbilling;

import com.drarodor.mobilenurse_library.mvp.consum_billing.TalmeLiaPresenter;
import com.drarodor.mobilenurse_library.mvp.consum_billing.TalmeLiaPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TalmeLiaPresenterFactory
        implements
        Factory<TalmeLiaPresenter> {
    private final Provider<TalmeLiaApi>
            modelProvider;

    private final Provider<TalmeLiaView>
            viewProvider;

    private final Provider<RxErrorHandler>
            errorHandlerProvider;

    public TalmeLiaPresenterFactory(
            Provider<TalmeLiaApi> modelProvider,
            Provider<TalmeLiaView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * The error handler is set only after the constructor returns, so presenter code running
     * inside the constructor cannot use it yet; each call also builds a new presenter from fresh
     * provider values.
     */
    @Override
    public TalmeLiaPresenter get() {
        TalmeLiaPresenter instance =
                provideInstance(modelProvider.get(), viewProvider.get());
        TalmeLiaPresenterMembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        return instance;
    }

    public static TalmeLiaPresenterFactory create(
            Provider<TalmeLiaApi> modelProvider,
            Provider<TalmeLiaView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        return new TalmeLiaPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Returns the presenter before any error handler is injected; only get adds it.
     */
    public static TalmeLiaPresenter provideInstance(
            TalmeLiaApi model, TalmeLiaView rootView) {
        return new TalmeLiaPresenter(model, rootView);
    }
}
