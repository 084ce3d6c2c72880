package com.drarodor.mobilenurse_library.mvp.specimen_deliver.home;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's package-visible errorHandler field, which loadFunList passes to its
 * subscriber, so it must be set before loading.
 */
public final class SyviMexHomePresenterInjector {
    public static void setErrorHandler(SyviMexHomePresenter instance,
                                       RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
