/*
 * Builds VitalSignsHistoryPresenter instances for injection. get() constructs one from the model
 * and view providers, then sets its six remaining fields by calling the presenter members
 * injector's static setters with values from the other providers. Each get() call creates a new
 * presenter and asks every provider again. create and the public constructor give equal factories,
 * and newInstance covers only the constructor step, leaving the fields unset.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;

import app.vitalsigns.VitalSignsHistoryAdapter;
import vitalsigns.VitalSignsHistoryModelContract;
import vitalsigns.VitalSignsHistoryModule;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps eight providers: two feed the constructor and six feed field setters.
 */
public final class VitalSignsHistoryPresenter_Factory implements Factory<VitalSignsHistoryPresenter> {

    private final Provider<VitalSignsHistoryModelContract> modelProvider;
    private final Provider<VitalSignsHistoryModule> viewProvider;
    private final Provider<VitalSignsHistoryAdapter> adapterProvider;
    private final Provider<List<VitalSignsItem>> vitalSignsItemsProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<List<CommonItemChoiceBean>> itemChoicesProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<VitalSignsHistoryQuery> queryProvider;

    public VitalSignsHistoryPresenter_Factory(Provider<VitalSignsHistoryModelContract> modelProvider,
                                              Provider<VitalSignsHistoryModule> viewProvider,
                                              Provider<VitalSignsHistoryAdapter> adapterProvider,
                                              Provider<List<VitalSignsItem>> vitalSignsItemsProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<List<CommonItemChoiceBean>> itemChoicesProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<VitalSignsHistoryQuery> queryProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.adapterProvider = adapterProvider;
        this.vitalSignsItemsProvider = vitalSignsItemsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.itemChoicesProvider = itemChoicesProvider;
        this.applicationProvider = applicationProvider;
        this.queryProvider = queryProvider;
    }

    /**
     * Same as calling the constructor with the same providers in the same order.
     */
    public static VitalSignsHistoryPresenter_Factory create(
            Provider<VitalSignsHistoryModelContract> modelProvider,
            Provider<VitalSignsHistoryModule> viewProvider,
            Provider<VitalSignsHistoryAdapter> adapterProvider,
            Provider<List<VitalSignsItem>> vitalSignsItemsProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<List<CommonItemChoiceBean>> itemChoicesProvider,
            Provider<Application> applicationProvider,
            Provider<VitalSignsHistoryQuery> queryProvider) {
        return new VitalSignsHistoryPresenter_Factory(
                modelProvider, viewProvider, adapterProvider, vitalSignsItemsProvider, errorHandlerProvider, itemChoicesProvider, applicationProvider, queryProvider);
    }

    /**
     * The presenter returned here has all injected fields null, so it must be filled before any of
     * its methods run.
     */
    public static VitalSignsHistoryPresenter newInstance(VitalSignsHistoryModelContract model,
                                                         VitalSignsHistoryModule rootView) {
        return new VitalSignsHistoryPresenter(model, rootView);
    }

    @Override
    public VitalSignsHistoryPresenter get() {
        // The model and view go through the constructor, which passes them on to the BasePresenter
        // constructor; everything else is set afterwards.
        VitalSignsHistoryPresenter instance =
                newInstance(modelProvider.get(), viewProvider.get());
        // These are the same six setters, in the same order, as in
        // VitalSignsHistoryPresenter_MembersInjector.injectMembers, so a presenter from here
        // matches one filled by that injector; a new injected field has to be added in both
        // places.
        VitalSignsHistoryPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
        VitalSignsHistoryPresenter_MembersInjector.injectVitalSignsItems(instance, vitalSignsItemsProvider.get());
        VitalSignsHistoryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        VitalSignsHistoryPresenter_MembersInjector.injectItemChoices(instance, itemChoicesProvider.get());
        VitalSignsHistoryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        VitalSignsHistoryPresenter_MembersInjector.injectQuery(instance, queryProvider.get());
        // By this point every field read by the presenter's methods has been set.
        return instance;
    }
}
