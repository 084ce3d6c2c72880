package app.nornerel;

import com.drarodor.mobilenurse_library.mvp.milk.v2.store.MilkStorePresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.store.MilkStorePresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Builds the milk store presenter from a breast milk model and view, then sets its error handler.
 */
public final class MilkStorePresenterFactory implements b_2<MilkStorePresenter> {
    private final a_2<NorneRelModel> modelProvider;
    private final a_2<NorneRelView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;

    public MilkStorePresenterFactory(
            a_2<NorneRelModel> modelProvider,
            a_2<NorneRelView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MilkStorePresenterFactory create(
            a_2<NorneRelModel> modelProvider,
            a_2<NorneRelView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider) {
        return new MilkStorePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static MilkStorePresenter provideInstance(NorneRelModel model,
                                                     NorneRelView mRootView) {
        // The error handler is not passed to the constructor, so the constructor cannot use it.
        return new MilkStorePresenter(model, mRootView);
    }

    @Override
    public MilkStorePresenter get() {
        MilkStorePresenter instance = provideInstance(modelProvider.get(), viewProvider.get());
        // The error handler must be set before the instance is returned, since the presenter is
        // built without one.
        MilkStorePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
