/*
 * Assigns the presenter's package-private errorHandler, application and query fields directly.
 * query is a single injected DalroRenQuery, the same type the model's queryDalroRen accepts,
 * supplied from outside rather than built by the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * SelectPatientDialogPresenter MembersInjector
 */
public final class SelectPatientDialogPresenter_MembersInjector {

    public static void injectErrorHandler(SelectPatientDialogPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(SelectPatientDialogPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectQuery(SelectPatientDialogPresenter instance, DalroRenQuery query) {
        instance.query = query;
    }
}
