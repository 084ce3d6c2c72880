/*
 * Sets the Application and RxErrorHandler fields of an already built BrimeVoLoopPresenter by
 * direct assignment; BrimeVoLoopPresenterFactory.get calls both right after construction.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrimeVoLoopPresenterMembersInjector {
    public static void injectApplication(BrimeVoLoopPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(BrimeVoLoopPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
