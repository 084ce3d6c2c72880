package app.ui.activity;

import com.drarodor.mobilenurse_library.mvp.catheter.needle.NeedleManagePresenter;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.NeedleManagePresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;
import xn.a_2;

/**
 * Builds the presenter from model and view providers, then injects the error handler into it.
 */
public final class NeedleManagePresenterFactory implements b_2<NeedleManagePresenter> {
    private final a_2<NeedleQueryModel> modelProvider;
    private final a_2<NeedleQueryView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;


    public NeedleManagePresenterFactory(a_2<NeedleQueryModel> modelProvider, a_2<NeedleQueryView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static NeedleManagePresenterFactory create(a_2<NeedleQueryModel> modelProvider, a_2<NeedleQueryView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        return new NeedleManagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Creates the presenter without an error handler; callers of this method alone get no error
     * handler injected.
     */
    public static NeedleManagePresenter provideNeedleManagePresenter(NeedleQueryModel model, NeedleQueryView view) {
        return new NeedleManagePresenter(model, view);
    }

    @Override
    public NeedleManagePresenter get() {
        NeedleManagePresenter instance = provideNeedleManagePresenter(this.modelProvider.get(), this.viewProvider.get());
        // Done after construction, so the error handler is not yet available inside the
        // presenter's constructor.
        NeedleManagePresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }
}
