/*
 * Assigns the presenter's package-private errorHandler and application fields directly; the
 * factory calls both right after construction, before handing the presenter out.
 */
package com.drarodor.mobilenurse_library.mvp.lab.pack_submit;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackSubmitPresenter_MembersInjector {

    public static void injectErrorHandler(PackSubmitPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PackSubmitPresenter instance, Application application) {
        instance.application = application;
    }

}
