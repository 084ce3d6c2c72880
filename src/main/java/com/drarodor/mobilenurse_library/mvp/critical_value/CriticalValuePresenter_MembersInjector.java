/*
 * Assigns the presenter's package-private errorHandler field once the presenter has been
 * constructed.
 */
package com.drarodor.mobilenurse_library.mvp.critical_value;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CriticalValuePresenter_MembersInjector {
    public static void injectErrorHandler(CriticalValuePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
