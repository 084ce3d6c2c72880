/*
 * Sets the presenter's package-visible error handler and application fields. The factory calls
 * both right after constructing the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail;

import android.app.Application;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PTIDetailPresenter_MembersInjector {
    public static void injectErrorHandler(PTIDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PTIDetailPresenter instance, Application application) {
        instance.application = application;
    }
}
