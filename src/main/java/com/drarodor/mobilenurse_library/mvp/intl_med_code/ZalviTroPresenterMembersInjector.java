package com.drarodor.mobilenurse_library.mvp.intl_med_code;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's error handler and application after it has been built.
 */
public final class ZalviTroPresenterMembersInjector {
    public static void injectErrorHandler(ZalviTroPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ZalviTroPresenter instance, Application application) {
        instance.application = application;
    }
}
