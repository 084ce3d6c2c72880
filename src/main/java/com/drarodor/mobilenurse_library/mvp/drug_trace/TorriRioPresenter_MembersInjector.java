/*
 * Static setters that write the error handler and the query straight into a TorriRioPresenter's
 * package-visible fields. The factory's get calls them right after construction.
 */
package com.drarodor.mobilenurse_library.mvp.drug_trace;

import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioQuery;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class TorriRioPresenter_MembersInjector {
    public TorriRioPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(TorriRioPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectQuery(TorriRioPresenter instance, PatientTorriRioQuery query) {
        instance.query = query;
    }
}
