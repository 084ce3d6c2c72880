/*
 * Fills the six field-injected members of a VitalSignsHistoryPresenter from one provider each; the
 * model and view are absent because they reach the presenter through its constructor.
 * injectMembers asks every provider once per call and hands each value to a static setter that
 * assigns the presenter's package-visible field. VitalSignsHistoryPresenter_Factory.get() calls
 * these same static setters directly instead of holding an injector, so any change to the set of
 * fields touches both classes.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;

import app.vitalsigns.VitalSignsHistoryAdapter;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers only, so one injector can fill any number of presenters, each with what the
 * providers return at that moment.
 */
public final class VitalSignsHistoryPresenter_MembersInjector implements MembersInjector<VitalSignsHistoryPresenter> {

    private final Provider<VitalSignsHistoryAdapter> adapterProvider;
    private final Provider<List<VitalSignsItem>> vitalSignsItemsProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<List<CommonItemChoiceBean>> itemChoicesProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<VitalSignsHistoryQuery> queryProvider;

    /**
     * Stores the providers without fetching anything and without null checks.
     */
    public VitalSignsHistoryPresenter_MembersInjector(Provider<VitalSignsHistoryAdapter> adapterProvider,
                                       Provider<List<VitalSignsItem>> vitalSignsItemsProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<List<CommonItemChoiceBean>> itemChoicesProvider, Provider<Application> applicationProvider, Provider<VitalSignsHistoryQuery> queryProvider) {
        this.adapterProvider = adapterProvider;
        this.vitalSignsItemsProvider = vitalSignsItemsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.itemChoicesProvider = itemChoicesProvider;
        this.applicationProvider = applicationProvider;
        this.queryProvider = queryProvider;
    }

    @Override
    public void injectMembers(VitalSignsHistoryPresenter instance) {
        // If a provider throws, the pass stops here with the later fields still null.
        injectAdapter(instance, adapterProvider.get());
        injectVitalSignsItems(instance, vitalSignsItemsProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectItemChoices(instance, itemChoicesProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectQuery(instance, queryProvider.get());
    }

    /**
     * The adapter set here only receives change notifications from loadHistory.
     */
    public static void injectAdapter(VitalSignsHistoryPresenter instance, VitalSignsHistoryAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * This list is cleared and refilled in place by loadHistory, so the instance passed here is
     * the one whose contents change.
     */
    public static void injectVitalSignsItems(VitalSignsHistoryPresenter instance, List<VitalSignsItem> vitalSignsItems) {
        instance.vitalSignsItems = vitalSignsItems;
    }

    public static void injectErrorHandler(VitalSignsHistoryPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectItemChoices(VitalSignsHistoryPresenter instance, List<CommonItemChoiceBean> itemChoices) {
        instance.itemChoices = itemChoices;
    }

    public static void injectApplication(VitalSignsHistoryPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * This is the object that buildQueryItems changes and loadHistory sends, so whoever supplies
     * it shares those changes.
     */
    public static void injectQuery(VitalSignsHistoryPresenter instance, VitalSignsHistoryQuery query) {
        instance.query = query;
    }
}
