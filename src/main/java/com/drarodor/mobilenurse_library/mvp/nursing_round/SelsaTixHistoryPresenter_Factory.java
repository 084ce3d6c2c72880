/*
 * Builds a round-history presenter from seven providers, one for each constructor argument.
 * Creating the factory calls none of them. Each get() asks every provider for a value and calls
 * the presenter's constructor. Whether two presenters share a query, list or adapter therefore
 * depends on how those providers are scoped. create is a static entry point that wraps the same
 * providers.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round;

import android.app.Application;

import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.SelsaTixHistoryAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import zenrerix.SelsaTixView;

import java.util.List;

public final class SelsaTixHistoryPresenter_Factory implements Factory<SelsaTixHistoryPresenter> {
    /**
     * Typed as the concrete model while the presenter takes SelsaTixModelContract; the model
     * implements that interface, so get() can pass it on directly.
     */
    private final Provider<SelsaTixHistoryModel> modelProvider;
    private final Provider<SelsaTixView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<CommonPatientItemQuery> queryProvider;
    private final Provider<SelsaTixHistoryAdapter> adapterProvider;
    private final Provider<List<SelsaTixItem>> itemsProvider;

    public SelsaTixHistoryPresenter_Factory(Provider<SelsaTixHistoryModel> modelProvider, Provider<SelsaTixView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<CommonPatientItemQuery> queryProvider, Provider<SelsaTixHistoryAdapter> adapterProvider,
            Provider<List<SelsaTixItem>> itemsProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.queryProvider = queryProvider;
        this.adapterProvider = adapterProvider;
        this.itemsProvider = itemsProvider;
    }

    @Override
    public SelsaTixHistoryPresenter get() {
        // The argument order must match the presenter's constructor exactly: model, view, error
        // handler, application, query, adapter, items. Each call builds a new presenter.
        return new SelsaTixHistoryPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(),
                applicationProvider.get(), queryProvider.get(), adapterProvider.get(), itemsProvider.get());
    }

    /**
     * Equivalent to the constructor; the providers are only stored here, not called.
     */
    public static SelsaTixHistoryPresenter_Factory create(Provider<SelsaTixHistoryModel> modelProvider,
            Provider<SelsaTixView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<CommonPatientItemQuery> queryProvider,
            Provider<SelsaTixHistoryAdapter> adapterProvider, Provider<List<SelsaTixItem>> itemsProvider) {
        return new SelsaTixHistoryPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, queryProvider, adapterProvider, itemsProvider);
    }
}
