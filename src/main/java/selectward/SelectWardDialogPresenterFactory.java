package selectward;

import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogPresenter;
import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogPresenter_MembersInjector;

import contract.SelectWardDialogModelContract;
import contract.SelectWardDialogModule;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get() call and sets its error handler after construction.
 */
public final class SelectWardDialogPresenterFactory implements Factory<SelectWardDialogPresenter> {
    private final Provider<SelectWardDialogModelContract> modelProvider;
    private final Provider<SelectWardDialogModule> rootViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public SelectWardDialogPresenterFactory(Provider<SelectWardDialogModelContract> modelProvider,
                                            Provider<SelectWardDialogModule> rootViewProvider,
                                            Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    @Override
    public SelectWardDialogPresenter get() {
        SelectWardDialogPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        SelectWardDialogPresenter_MembersInjector.injectMRxErrorHandler(instance, rxErrorHandlerProvider.get());
        return instance;
    }

    public static SelectWardDialogPresenterFactory create(Provider<SelectWardDialogModelContract> modelProvider,
                                                          Provider<SelectWardDialogModule> rootViewProvider,
                                                          Provider<RxErrorHandler> rxErrorHandlerProvider) {
        return new SelectWardDialogPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
    }

    public static SelectWardDialogPresenter newInstance(SelectWardDialogModelContract model, SelectWardDialogModule rootView) {
        return new SelectWardDialogPresenter(model, rootView);
    }
}
