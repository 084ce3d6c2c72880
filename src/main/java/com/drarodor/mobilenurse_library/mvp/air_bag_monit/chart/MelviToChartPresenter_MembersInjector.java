/*
 * Assigns the injected RxErrorHandler directly to the presenter's mErrorHandler field, with no
 * checks.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MelviToChartPresenter_MembersInjector {
    public static void injectErrorHandler(MelviToChartPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
