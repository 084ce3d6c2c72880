/*
 * Assigns the RxErrorHandler into AdmAssessPresenter's package-visible errorHandler field after
 * the presenter has been constructed.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdmAssessPresenter_MembersInjector {

    public static void injectErrorHandler(AdmAssessPresenter instance, RxErrorHandler presenterErrorHandler) {
        instance.errorHandler = presenterErrorHandler;
    }
}
