/*
 * Sets the presenter's errorHandler and application fields by direct assignment; the factory calls
 * both right after constructing the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.execute;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuaneTixQueryPresenter_MembersInjector {
    public static void injectErrorHandler(QuaneTixQueryPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(QuaneTixQueryPresenter instance, Application application) {
        instance.application = application;
    }
}
