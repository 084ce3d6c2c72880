package com.drarodor.mobilenurse_library.mvp.drug_trace;

import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioQuery;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import torririo.TorriRioModelApi;
import torririo.TorriRioView;

/**
 * Each get() builds a new presenter and takes a fresh value from every provider.
 */
@SuppressWarnings("ALL")
public final class TorriRioPresenter_Factory implements rn.b_2<TorriRioPresenter> {
    private final xn.a_2<TorriRioModelApi> modelProvider;
    private final xn.a_2<TorriRioView> viewProvider;
    private final xn.a_2<RxErrorHandler> errorHandlerProvider;
    private final xn.a_2<PatientTorriRioQuery> queryProvider;

    public TorriRioPresenter_Factory(xn.a_2<TorriRioModelApi> modelProvider,
                                      xn.a_2<TorriRioView> viewProvider, xn.a_2<RxErrorHandler> errorHandlerProvider, xn.a_2<PatientTorriRioQuery> queryProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.queryProvider = queryProvider;
    }

    @Override
    public TorriRioPresenter get() {
        // The constructor takes only model and view; the error handler and query stay null until
        // the two lines below run.
        TorriRioPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        TorriRioPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TorriRioPresenter_MembersInjector.injectQuery(instance, queryProvider.get());
        return instance;
    }

    public static TorriRioPresenter_Factory create(xn.a_2<TorriRioModelApi> modelProvider,
                                                    xn.a_2<TorriRioView> viewProvider,
                                                    xn.a_2<RxErrorHandler> errorHandlerProvider, xn.a_2<PatientTorriRioQuery> queryProvider) {
        return new TorriRioPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, queryProvider);
    }

    /**
     * Does no field injection; rxErrorHandler and query must be set before commitTraceCode or
     * loadPatientTrace runs.
     */
    public static TorriRioPresenter newInstance(TorriRioModelApi model, TorriRioView rootView) {
        return new TorriRioPresenter(model, rootView);
    }
}
