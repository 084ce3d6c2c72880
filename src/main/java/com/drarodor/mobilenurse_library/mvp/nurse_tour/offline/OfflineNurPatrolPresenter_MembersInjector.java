/*
 * Assigns the RxErrorHandler straight onto the presenter's errorHandler field, which the presenter
 * passes to every ErrorHandleSubscriber it creates.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.offline;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfflineNurPatrolPresenter_MembersInjector {

    public static void injectErrorHandler(OfflineNurPatrolRecPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
