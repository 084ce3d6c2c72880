/*
 * Writes the error handler and the application into ImportNurRecDialogPresenter's package-visible
 * fields after construction; submitRecord hands errorHandler to its subscriber, so it must be set
 * first.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class ImportNurRecDialogPresenterMembersInjector {

    public static void injectErrorHandler(ImportNurRecDialogPresenter instance, RxErrorHandler handler) {
        instance.errorHandler = handler;
    }

    public static void injectApplication(ImportNurRecDialogPresenter instance, Application application) {
        instance.application = application;
    }
}
