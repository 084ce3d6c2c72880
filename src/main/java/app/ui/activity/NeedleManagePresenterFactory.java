/*
 * Dagger factory that assembles a NeedleManagePresenter from a NeedleQueryModel and a
 * NeedleQueryView, then sets its RxErrorHandler by member injection. Construction and injection
 * are split: the static provide method only calls the two-argument constructor, and get() adds the
 * error handler afterward.
 */
package app.ui.activity;

import com.drarodor.mobilenurse_library.mvp.catheter.needle.NeedleManagePresenter;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.NeedleManagePresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NeedleManagePresenterFactory implements Factory<NeedleManagePresenter> {
    private final Provider<NeedleQueryModel> modelProvider;
    private final Provider<NeedleQueryView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;


    public NeedleManagePresenterFactory(Provider<NeedleQueryModel> modelProvider, Provider<NeedleQueryView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static NeedleManagePresenterFactory create(Provider<NeedleQueryModel> modelProvider, Provider<NeedleQueryView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new NeedleManagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * A caller that uses this method directly gets a presenter without its error handler, because
     * only get() performs the member injection.
     */
    public static NeedleManagePresenter provideNeedleManagePresenter(NeedleQueryModel model, NeedleQueryView view) {
        return new NeedleManagePresenter(model, view);
    }

    @Override
    public NeedleManagePresenter get() {
        NeedleManagePresenter instance = provideNeedleManagePresenter(this.modelProvider.get(), this.viewProvider.get());
        // This must follow construction, because the handler is injected into the already-built
        // instance rather than passed to the constructor.
        NeedleManagePresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }
}
