/*
 * Sets PatientZalroLiaSimplifiedPresenter's injected fields after construction; the factory calls
 * both methods right after newInstance.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.simplified;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientZalroLiaSimplifiedPresenterInjector {

    public static void injectErrorHandler(PatientZalroLiaSimplifiedPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PatientZalroLiaSimplifiedPresenter instance,
                                         Application application) {
        instance.application = application;
    }
}
