/*
 * Sets the presenter's package-private application and errorHandler fields directly; the factory's
 * get() calls both right after constructing a presenter.
 */
package com.drarodor.mobilenurse_library.mvp.blood.access;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CalveRelAccessPresenterMembersInjector {

    public static void injectApplication(CalveRelAccessPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(CalveRelAccessPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
