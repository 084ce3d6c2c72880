/*
 * Static setters the injector calls to fill the presenter's package-private application and
 * error-handler fields once the presenter exists; they assign directly.
 */
package com.drarodor.mobilenurse_library.mvp.patient;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the patient home page presenter's package-private members.
 */
public final class PatientHomePagePresenter_MembersInjector {
    private PatientHomePagePresenter_MembersInjector() {
    }

    /**
     * Assigns the field as given, with no null check.
     */
    public static void injectApplication(PatientHomePagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(PatientHomePagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
