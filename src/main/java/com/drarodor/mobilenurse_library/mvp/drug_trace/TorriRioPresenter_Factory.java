/*
 * Builds TorriRioPresenter instances for Dagger from four providers. get constructs the presenter
 * with a model and a view, then fills in the error handler and the query through
 * TorriRioPresenter_MembersInjector, so both fields are set before the presenter is returned. Each
 * get call asks every provider again and creates a new presenter. Whether the injected pieces are
 * shared between presenters depends on the providers.
 */
package com.drarodor.mobilenurse_library.mvp.drug_trace;

import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioQuery;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import torririo.TorriRioModelApi;
import torririo.TorriRioView;

@SuppressWarnings("ALL")
public final class TorriRioPresenter_Factory implements dagger.internal.Factory<TorriRioPresenter> {
    private final javax.inject.Provider<TorriRioModelApi> modelProvider;
    private final javax.inject.Provider<TorriRioView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<PatientTorriRioQuery> queryProvider;

    public TorriRioPresenter_Factory(javax.inject.Provider<TorriRioModelApi> modelProvider,
                                      javax.inject.Provider<TorriRioView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<PatientTorriRioQuery> queryProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.queryProvider = queryProvider;
    }

    @Override
    public TorriRioPresenter get() {
        // Construction comes first and field injection second, so the two injected fields stay
        // null until the next two lines run.
        TorriRioPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        TorriRioPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TorriRioPresenter_MembersInjector.injectQuery(instance, queryProvider.get());
        return instance;
    }

    /**
     * Static shortcut with the same effect as calling the constructor.
     */
    public static TorriRioPresenter_Factory create(javax.inject.Provider<TorriRioModelApi> modelProvider,
                                                    javax.inject.Provider<TorriRioView> viewProvider,
                                                    javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<PatientTorriRioQuery> queryProvider) {
        return new TorriRioPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, queryProvider);
    }

    /**
     * Plain construction without field injection; a presenter made only this way has a null query
     * and a null error handler.
     */
    public static TorriRioPresenter newInstance(TorriRioModelApi model, TorriRioView rootView) {
        return new TorriRioPresenter(model, rootView);
    }
}
