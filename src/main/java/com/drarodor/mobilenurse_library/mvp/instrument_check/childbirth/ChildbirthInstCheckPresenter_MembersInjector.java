/*
 * One static setter that stores an RxErrorHandler into the errorHandler field of a
 * ChildbirthInstCheckPresenter.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChildbirthInstCheckPresenter_MembersInjector {

    public static void injectErrorHandler(ChildbirthInstCheckPresenter instance,
        RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

}
