/*
 * Dagger-style factory that builds a WardDispensingPresenter from its model and view providers,
 * then fills the error handler, application and dispensing list through
 * WardDispensingPresenterInjector. Each get() call asks every provider again and returns a new
 * presenter.
 */
package com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import ward.dispensing.mvp.DispensingService;
import ward.dispensing.mvp.DispensingView;

public final class WardDispensingPresenterFactory implements Factory<WardDispensingPresenter> {
    /**
     * Held as providers rather than values, so nothing is resolved until get() runs.
     */
    private final Provider<DispensingService> modelProvider;

    private final Provider<DispensingView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<List<WardDispensing>> dispensingListProvider;

    public WardDispensingPresenterFactory(Provider<DispensingService> modelProvider,
                                          Provider<DispensingView> viewProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<List<WardDispensing>> dispensingListProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dispensingListProvider = dispensingListProvider;
    }

    /**
     * Only wraps the providers; no provider is called here.
     */
    public static WardDispensingPresenterFactory create(
            Provider<DispensingService> modelProvider,
            Provider<DispensingView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<List<WardDispensing>> dispensingListProvider) {
        return new WardDispensingPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, dispensingListProvider);
    }

    /**
     * Runs the constructor alone; errorHandler, application and dispensingList stay null until the
     * injector methods are applied, as get() does.
     */
    public static WardDispensingPresenter newInstance(DispensingService model, DispensingView rootView) {
        return new WardDispensingPresenter(model, rootView);
    }

    /**
     * Whether presenters from separate calls share dependencies depends on what the providers
     * passed to create return.
     */
    @Override
    public WardDispensingPresenter get() {
        WardDispensingPresenter instance =
                newInstance(modelProvider.get(), viewProvider.get());
        // Fields are set after construction, so the presenter's constructor cannot use them.
        WardDispensingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WardDispensingPresenterInjector.injectApplication(instance, applicationProvider.get());
        WardDispensingPresenterInjector.injectDispensingList(instance, dispensingListProvider.get());
        return instance;
    }
}
