/*
 * Writes the error handler and Application into the presenter's package-visible fields.
 * SpecimenExecutePresenterFactory calls both right after construction, before any presenter method
 * can run.
 */
package com.drarodor.mobilenurse_library.mvp.lab.specimen_execute;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecimenExecutePresenterInjector {

    public static void injectErrorHandler(SpecimenExecutePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SpecimenExecutePresenter instance, Application application) {
        instance.application = application;
    }
}
