/*
 * Assembles ImportNurRecDialogPresenter objects in two stages. The model and view go through the
 * constructor via newInstance. The Application and RxErrorHandler are then set on the built
 * instance through ImportNurRecDialogPresenterMembersInjector. All four dependencies arrive as
 * providers held in final fields, and create is the static entry point that builds the factory
 * from them. Each get resolves every provider once and returns a new presenter.
 */
package app.velteza;

import android.app.Application;

import com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec.ImportNurRecDialogPresenter;
import com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec.ImportNurRecDialogPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportNurRecDialogPresenterFactory implements Factory<ImportNurRecDialogPresenter> {
    private final Provider<ImportNurRecDataModel> modelProvider;
    private final Provider<ImportNurRecView> viewProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Read only by get after construction, because the error handler reaches the presenter by
     * member injection rather than through the constructor.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ImportNurRecDialogPresenterFactory(Provider<ImportNurRecDataModel> modelProvider,
                                              Provider<ImportNurRecView> viewProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public ImportNurRecDialogPresenter get() {
        // Constructor arguments come first, so the instance exists before the member injections
        // that follow need it.
        ImportNurRecDialogPresenter instance = newInstance(
                modelProvider.get(), viewProvider.get());
        ImportNurRecDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The instance is returned only after both members are set, so callers never receive a
        // presenter missing its Application or error handler.
        ImportNurRecDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static ImportNurRecDialogPresenterFactory create(Provider<ImportNurRecDataModel> modelProvider,
                                                            Provider<ImportNurRecView> viewProvider,
                                                            Provider<Application> applicationProvider,
                                                            Provider<RxErrorHandler> errorHandlerProvider) {
        return new ImportNurRecDialogPresenterFactory(modelProvider, viewProvider, applicationProvider, errorHandlerProvider);
    }

    /** Proxies {@link ImportNurRecDialogPresenter#ImportNurRecDialogPresenter(ImportNurRecDataModel, ImportNurRecView)}. */
    public static ImportNurRecDialogPresenter newInstance(ImportNurRecDataModel model,
                                                          ImportNurRecView rootView) {
        return new ImportNurRecDialogPresenter(model, rootView);
    }
}
