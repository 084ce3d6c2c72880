/*
 * Static setters that write the error handler and application into the presenter's package-visible
 * fields; the factory calls both right after constructing a presenter.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class PTIHistoryPresenter_MembersInjector
        implements MembersInjector<PTIHistoryPresenter> {

    @Override
    public void injectMembers(PTIHistoryPresenter instance) {
    }

    public static void injectRxErrorHandler(PTIHistoryPresenter mPresenter, RxErrorHandler errorHandler) {
        // Overwrites any earlier handler; subscribers created before this call keep the old one.
        mPresenter.errorHandler = errorHandler;
    }

    public static void injectApplication(PTIHistoryPresenter mPresenter, Application application) {
        mPresenter.application = application;
    }
}
