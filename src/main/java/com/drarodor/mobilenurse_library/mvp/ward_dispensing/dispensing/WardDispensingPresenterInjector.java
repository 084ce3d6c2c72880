/*
 * Static setters that put the error handler, application and dispensing list into
 * WardDispensingPresenter's package-private fields; the factory calls all three right after
 * construction.
 */
package com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;

import dagger.MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WardDispensingPresenterInjector implements MembersInjector<WardDispensingPresenter> {
    /**
     * Does nothing; only the static methods assign fields.
     */
    @Override
    public void injectMembers(WardDispensingPresenter instance) {
    }

    public static void injectApplication(
            WardDispensingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(
            WardDispensingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Stores the list reference given; it becomes what submitDispensings sends.
     */
    public static void injectDispensingList(
            WardDispensingPresenter instance, List<WardDispensing> dispensingList) {
        instance.dispensingList = dispensingList;
    }
}
