package com.drarodor.mobilenurse_library.mvp.consultation;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import qn.b_2;

/**
 * Sets the error handler on the presenter after it has been built; it must be set before
 * queryItems or loadConditionDict subscribe.
 */
public final class NursingConsultationPresenterMembersInjector implements b_2<NursingConsultationPresenter> {
    public static void injectErrorHandler(NursingConsultationPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
