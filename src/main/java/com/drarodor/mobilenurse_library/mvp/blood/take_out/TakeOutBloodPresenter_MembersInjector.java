/*
 * Writes the presenter's errorHandler and application fields directly.
 * TakeOutBloodPresenter_Factory.get() calls both right after construction, and calling either
 * again overwrites the earlier value.
 */
package com.drarodor.mobilenurse_library.mvp.blood.take_out;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeOutBloodPresenter_MembersInjector {
    public static void injectRxErrorHandler(TakeOutBloodPresenter instance,
                                            RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(TakeOutBloodPresenter instance,
                                         Application application) {
        instance.application = application;
    }
}
