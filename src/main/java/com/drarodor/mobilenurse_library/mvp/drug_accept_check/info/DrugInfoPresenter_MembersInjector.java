/*
 * Sets the presenter's two package-visible fields; both must be set before loadPatientInfo or
 * verifyDrugs runs, because the subscribers and string lookups read them.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.info;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrugInfoPresenter_MembersInjector {

    public static void injectErrorHandler(DrugInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DrugInfoPresenter instance, Application application) {
        instance.application = application;
    }
}
