/*
 * Static setters that store an RxErrorHandler and an Application into a
 * ChildbirthInstrumentWebPresenter; the factory's get() calls both right after constructing the
 * presenter.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChildbirthInstrumentWebPresenter_MembersInjector {

    public static void injectErrorHandler(ChildbirthInstrumentWebPresenter instance,
        RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ChildbirthInstrumentWebPresenter instance,
        Application application) {
        instance.application = application;
    }

}
