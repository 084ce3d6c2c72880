/*
 * Sets the presenter's package-visible errorHandler and application fields directly, one static
 * method per field, as the presenter factory does right after construction.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward;

import android.app.Application;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvlaZaCheckPresenter_MembersInjector implements MembersInjector<EvlaZaCheckPresenter> {

    @Override
    public void injectMembers(EvlaZaCheckPresenter instance) {
    }

    /**
     * Through the factory this runs before any request, since every request passes this handler to
     * its subscriber.
     */
    public static void injectErrorHandler(EvlaZaCheckPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(EvlaZaCheckPresenter instance, Application application) {
        instance.application = application;
    }

}
