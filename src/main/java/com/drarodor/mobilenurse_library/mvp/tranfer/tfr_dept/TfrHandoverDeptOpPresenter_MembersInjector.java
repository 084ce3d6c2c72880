/*
 * Static setters for the presenter's application and error handler; the presenter reads
 * application for tip strings and passes errorHandler to each subscriber it builds.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TfrHandoverDeptOpPresenter_MembersInjector {
    public static void injectApplication(TfrHandoverDeptOpPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(TfrHandoverDeptOpPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
