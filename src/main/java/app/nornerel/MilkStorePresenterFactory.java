/*
 * Builds a MilkStorePresenter from a NorneRelModel and a NorneRelView passed to its constructor.
 * The RxErrorHandler is then set afterwards through the members injector. get() fetches all three
 * values from their providers on every call.
 */
package app.nornerel;

import com.drarodor.mobilenurse_library.mvp.milk.v2.store.MilkStorePresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.store.MilkStorePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilkStorePresenterFactory implements Factory<MilkStorePresenter> {
    private final Provider<NorneRelModel> modelProvider;
    private final Provider<NorneRelView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MilkStorePresenterFactory(
            Provider<NorneRelModel> modelProvider,
            Provider<NorneRelView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MilkStorePresenterFactory create(
            Provider<NorneRelModel> modelProvider,
            Provider<NorneRelView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        return new MilkStorePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Only constructor arguments are set here; a presenter built by calling this alone has no
     * error handler.
     */
    public static MilkStorePresenter provideInstance(NorneRelModel model,
                                                     NorneRelView mRootView) {
        return new MilkStorePresenter(model, mRootView);
    }

    @Override
    public MilkStorePresenter get() {
        MilkStorePresenter instance = provideInstance(modelProvider.get(), viewProvider.get());
        // Runs after construction, so the presenter's constructor cannot rely on the error handler
        // being set yet.
        MilkStorePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
