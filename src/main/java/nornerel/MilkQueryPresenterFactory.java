/*
 * Dagger factory that builds a MilkQueryPresenter in two steps. First it calls the constructor
 * with the model and view. Then it injects the RxErrorHandler through
 * MilkQueryPresenter_MembersInjector. providePresenter covers only the first step.
 */
package nornerel;

import com.drarodor.mobilenurse_library.mvp.milk.v2.query.MilkQueryPresenter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.MilkQueryPresenter_MembersInjector;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class MilkQueryPresenterFactory implements Factory<MilkQueryPresenter> {
    private final Provider<NorneRelContractModel> modelProvider;
    private final Provider<NorneRelContractView> viewProvider;
    /**
     * Used only in get(); providePresenter never sees it.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MilkQueryPresenterFactory(Provider<NorneRelContractModel> modelProvider, Provider<NorneRelContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MilkQueryPresenterFactory create(Provider<NorneRelContractModel> modelProvider,
                                                   Provider<NorneRelContractView> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider) {
        return new MilkQueryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Callers that use this static method directly get a presenter without an error handler and
     * must inject one themselves.
     */
    public static MilkQueryPresenter providePresenter(NorneRelContractModel model, NorneRelContractView view) {
        return new MilkQueryPresenter(model, view);
    }

    @Override
    public MilkQueryPresenter get() {
        MilkQueryPresenter instance = providePresenter(modelProvider.get(), viewProvider.get());
        // The handler is set after the constructor returns, so it is not yet available inside the
        // MilkQueryPresenter constructor.
        MilkQueryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
