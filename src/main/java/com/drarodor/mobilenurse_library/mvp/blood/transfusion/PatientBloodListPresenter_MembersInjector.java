/*
 * Sets the RxErrorHandler field on a PatientBloodListPresenter; the presenter factory calls this
 * once, right after constructing the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBloodListPresenter_MembersInjector {
    public PatientBloodListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PatientBloodListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
