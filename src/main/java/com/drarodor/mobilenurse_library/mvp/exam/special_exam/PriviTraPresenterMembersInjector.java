/*
 * Sets a PriviTraPresenter's errorHandler field, which its load methods hand to their subscribers.
 */
package com.drarodor.mobilenurse_library.mvp.exam.special_exam;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PriviTraPresenterMembersInjector {


    public static void injectErrorHandler(PriviTraPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
