/*
 * Supplies SelectPatientDialogPresenter instances to Dagger. Five providers are captured at
 * construction. get builds the presenter from the model and the view, then sets the application,
 * error handler and query through the members injector. create wraps this constructor and
 * providePresenter wraps the presenter's constructor, so either can be used without get.
 */
package app.sellario;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog.SelectPatientDialogPresenter;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog.SelectPatientDialogPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectPatientDialogPresenterFactory implements Factory<SelectPatientDialogPresenter> {
    private final Provider<DalroRenModel2> modelProvider;

    private final Provider<DalroRenView> viewProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<DalroRenQuery> queryProvider;

    public SelectPatientDialogPresenterFactory(Provider<DalroRenModel2> modelProvider, Provider<DalroRenView> viewProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<DalroRenQuery> queryProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.queryProvider = queryProvider;
    }

    @Override
    public SelectPatientDialogPresenter get() {
        // The presenter is constructed first and only then given the application, error handler
        // and query, so those three are not yet set while its constructor runs.
        SelectPatientDialogPresenter presenter = providePresenter(modelProvider.get(), viewProvider.get());
        SelectPatientDialogPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        SelectPatientDialogPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        SelectPatientDialogPresenter_MembersInjector.injectQuery(presenter, queryProvider.get());
        // Each call takes values from all five providers and returns a new presenter; whether
        // those values are shared depends on how the providers are scoped.
        return presenter;
    }

    public static SelectPatientDialogPresenterFactory create(Provider<DalroRenModel2> modelProvider, Provider<DalroRenView> viewProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<DalroRenQuery> queryProvider) {
        return new SelectPatientDialogPresenterFactory(modelProvider, viewProvider, applicationProvider, errorHandlerProvider, queryProvider);
    }

    public static SelectPatientDialogPresenter providePresenter(DalroRenModel2 model, DalroRenView view) {
        return new SelectPatientDialogPresenter(model, view);
    }
}
