/*
 * Sets the presenter's package-visible errorHandler field, which its request subscribers need
 * before any request starts.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.detail;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NorneRelDetailPresenter_MembersInjector {
    public static void injectErrorHandler(NorneRelDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
