/*
 * Dagger Factory that assembles a NorneRelInfoPresenter from a NorneRelModelContract, a
 * NorneRelView and an RxErrorHandler. get() fetches the model and view from their providers,
 * builds the presenter through createPresenter, then injects the error handler via
 * NorneRelInfoPresenter_MembersInjector before returning it. The static create only wraps the
 * three providers in a new factory.
 */
package welvanor;

import com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info.NorneRelInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info.NorneRelInfoPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NorneRelInfoPresenterFactory implements Factory<NorneRelInfoPresenter> {
    private final Provider<NorneRelModelContract> modelProvider;
    private final Provider<NorneRelView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public NorneRelInfoPresenterFactory(Provider<NorneRelModelContract> modelProvider, Provider<NorneRelView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static NorneRelInfoPresenterFactory create(Provider<NorneRelModelContract> modelProvider, Provider<NorneRelView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new NorneRelInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static NorneRelInfoPresenter createPresenter(NorneRelModelContract model, NorneRelView view) {
        return new NorneRelInfoPresenter(model, view);
    }

    @Override
    public NorneRelInfoPresenter get() {
        // Construction must come first because the error handler is set on the finished instance;
        // createPresenter on its own returns a presenter without one.
        NorneRelInfoPresenter presenter = createPresenter(modelProvider.get(), viewProvider.get());
        NorneRelInfoPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }
}
