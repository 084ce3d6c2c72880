package welvanor;

import com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info.NorneRelInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info.NorneRelInfoPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Injection factory for the presenter; the model and view go to the constructor, the error handler
 * is injected afterwards as a member.
 */
public final class NorneRelInfoPresenterFactory implements b_2<NorneRelInfoPresenter> {
    private final a_2<NorneRelModelContract> modelProvider;
    private final a_2<NorneRelView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;

    public NorneRelInfoPresenterFactory(a_2<NorneRelModelContract> modelProvider, a_2<NorneRelView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static NorneRelInfoPresenterFactory create(a_2<NorneRelModelContract> modelProvider, a_2<NorneRelView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        return new NorneRelInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Builds the presenter without its error handler; callers outside get must inject it
     * themselves.
     */
    public static NorneRelInfoPresenter createPresenter(NorneRelModelContract model, NorneRelView view) {
        return new NorneRelInfoPresenter(model, view);
    }

    @Override
    public NorneRelInfoPresenter get() {
        NorneRelInfoPresenter presenter = createPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is set after construction, so it must not be used inside the
        // presenter's constructor.
        NorneRelInfoPresenter_MembersInjector.injectMErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }
}
