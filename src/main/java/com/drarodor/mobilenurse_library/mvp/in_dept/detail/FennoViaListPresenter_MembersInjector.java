/*
 * Static setters that place the error handler and Application into a FennoViaListPresenter's
 * package-private fields. FennoViaListPresenter_Factory.get calls both right after construction.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept.detail;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 *
 * FennoViaListPresenter 注入器
 *
 * ================================================
 */
public final class FennoViaListPresenter_MembersInjector {
    
    public static void injectErrorHandler(FennoViaListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
    
    public static void injectApplication(FennoViaListPresenter instance, Application application) {
        instance.application = application;
    }
}
