package com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import qn.b_2;

/**
 * Sets the presenter's error handler after construction; the presenter must not use it before
 * injection.
 */
public final class MelviToChartPresenter_MembersInjector implements b_2<MelviToChartPresenter> {
    public static void injectErrorHandler(MelviToChartPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
