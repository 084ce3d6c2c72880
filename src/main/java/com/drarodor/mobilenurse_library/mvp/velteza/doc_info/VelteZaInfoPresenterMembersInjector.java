/*
 * Writes the error handler and the application straight into VelteZaInfoPresenter's
 * package-visible fields after it is built; the factory's get() calls both, error handler first.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.doc_info;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class VelteZaInfoPresenterMembersInjector {

    public static void injectErrorHandler(VelteZaInfoPresenter instance, RxErrorHandler handler) {
        instance.errorHandler = handler;
    }

    public static void injectApplication(VelteZaInfoPresenter instance, Application application) {
        instance.application = application;
    }
}
