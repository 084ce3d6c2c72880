/*
 * Creates PatientBloodListPresenter instances. The model and view providers feed the constructor,
 * and the error handler is then set on the new presenter's field. Every get call reads all three
 * providers anew.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import app.blood.mvp.PatientBloodListApi;
import app.blood.mvp.PatientBloodListView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBloodListPresenter_Factory implements Factory<PatientBloodListPresenter> {
    private final Provider<PatientBloodListApi> modelProvider;
    private final Provider<PatientBloodListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public PatientBloodListPresenter_Factory(Provider<PatientBloodListApi> modelProvider, Provider<PatientBloodListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Only stores the providers; no presenter exists until get runs.
     */
    public static PatientBloodListPresenter_Factory create(Provider<PatientBloodListApi> modelProvider, Provider<PatientBloodListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new PatientBloodListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Leaves errorHandler unset, so a caller that uses this directly must inject it through the
     * members injector.
     */
    public static PatientBloodListPresenter newInstance(PatientBloodListApi model, PatientBloodListView view) {
        return new PatientBloodListPresenter(model, view);
    }

    @Override
    public PatientBloodListPresenter get() {
        // The error handler is injected after construction, so it is still null while the
        // constructor runs.
        PatientBloodListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        PatientBloodListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
