/*
 * Fills the presenter's errorHandler and application fields by direct assignment, for use right
 * after the factory constructs it.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.escort;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NortaVexRecordPresenterMembersInjector {

    public static void injectErrorHandler(NortaVexRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(NortaVexRecordPresenter instance, Application application) {
        instance.application = application;
    }
}
