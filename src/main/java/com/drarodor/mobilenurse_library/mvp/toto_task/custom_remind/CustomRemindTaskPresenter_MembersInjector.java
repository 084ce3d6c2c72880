/*
 * Assigns injected values to the application and errorHandler fields of a
 * CustomRemindTaskPresenter. There is one static setter per field, and each writes its argument
 * straight into the instance.
 */
package com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomRemindTaskPresenter_MembersInjector {

    public static void injectApplication(CustomRemindTaskPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(CustomRemindTaskPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
