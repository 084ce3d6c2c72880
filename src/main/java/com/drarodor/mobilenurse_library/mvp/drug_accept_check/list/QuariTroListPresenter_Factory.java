/*
 * Dagger factory for QuariTroListPresenter. get builds the presenter from the model and view, then
 * injects the error handler, application, displayed list and adapter through
 * QuariTroListPresenter_MembersInjector. Each call to get asks every provider again for its value.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.list;

import android.app.Application;

import app.renmedor.RenmeDorModel;
import app.renmedor.RenmeDorView;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.QuariTroDispensingAdapter;

import dagger.internal.Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class QuariTroListPresenter_Factory implements Factory<QuariTroListPresenter> {
    private final Provider<RenmeDorModel> modelProvider;
    private final Provider<RenmeDorView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<List<DrugItem>> drugItemsProvider;
    private final Provider<QuariTroDispensingAdapter> adapterProvider;

    public QuariTroListPresenter_Factory(
            Provider<RenmeDorModel> modelProvider,
            Provider<RenmeDorView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<List<DrugItem>> drugItemsProvider,
            Provider<QuariTroDispensingAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.drugItemsProvider = drugItemsProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public QuariTroListPresenter get() {
        // Field injection follows construction, so the presenter's injected fields are still null
        // while its constructor runs.
        QuariTroListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        QuariTroListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        QuariTroListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        // The provider's list becomes displayedDrugItems, the list the presenter later clears and
        // refills.
        QuariTroListPresenter_MembersInjector.injectDisplayedDrugItems(
                instance, drugItemsProvider.get());
        QuariTroListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; no provider is called until get.
     */
    public static QuariTroListPresenter_Factory create(
            Provider<RenmeDorModel> modelProvider,
            Provider<RenmeDorView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<List<DrugItem>> drugItemsProvider,
            Provider<QuariTroDispensingAdapter> adapterProvider) {
        return new QuariTroListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, drugItemsProvider, adapterProvider);
    }

    /**
     * Builds the presenter without field injection, so its injected fields stay null until set
     * separately.
     */
    public static QuariTroListPresenter newInstance(RenmeDorModel model, RenmeDorView view) {
        return new QuariTroListPresenter(model, view);
    }
}
