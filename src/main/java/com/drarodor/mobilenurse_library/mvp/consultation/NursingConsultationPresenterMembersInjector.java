/*
 * Sets the presenter's package-visible errorHandler field, which both request chains pass to their
 * subscribers.
 */
package com.drarodor.mobilenurse_library.mvp.consultation;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NursingConsultationPresenterMembersInjector {
    public static void injectErrorHandler(NursingConsultationPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
