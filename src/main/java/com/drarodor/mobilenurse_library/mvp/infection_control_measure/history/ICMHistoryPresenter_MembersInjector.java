/*
 * Static setters that fill ICMHistoryPresenter's package-visible application and rxErrorHandler
 * fields after construction; ICMHistoryPresenter_Factory.get calls both before returning a
 * presenter.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.history;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ICMHistoryPresenter_MembersInjector {

    public static void injectApplication(ICMHistoryPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(ICMHistoryPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }
}
