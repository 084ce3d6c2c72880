/*
 * Builds PackSubmitPresenter objects for Dagger. Each get() call pulls a model and a view from
 * their providers and constructs a new presenter. It then fills the presenter's errorHandler and
 * application fields through the members injector before returning it. create() wraps the four
 * providers in a factory, while newInstance() only runs the constructor and leaves both injected
 * fields unset.
 */
package com.drarodor.mobilenurse_library.mvp.lab.pack_submit;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.raldatec.SpecimenModel;
import app.raldatec.SpecimenView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackSubmitPresenter_Factory implements Factory<PackSubmitPresenter> {
    private final Provider<SpecimenModel> modelProvider;
    private final Provider<SpecimenView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;

    public PackSubmitPresenter_Factory(Provider<SpecimenModel> modelProvider, Provider<SpecimenView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PackSubmitPresenter get() {
        // Construction has to come first because the fields are set on the built instance; every
        // provider's get() is called again for each new presenter.
        PackSubmitPresenter instance = PackSubmitPresenter_Factory.newInstance(modelProvider.get(), rootViewProvider.get());
        PackSubmitPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PackSubmitPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static PackSubmitPresenter_Factory create(Provider<SpecimenModel> modelProvider, Provider<SpecimenView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new PackSubmitPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
    }

    public static PackSubmitPresenter newInstance(SpecimenModel model, SpecimenView rootView) {
        return new PackSubmitPresenter(model, rootView);
    }
}
