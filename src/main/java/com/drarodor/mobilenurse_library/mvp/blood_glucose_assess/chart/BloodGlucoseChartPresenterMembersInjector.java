/*
 * Writes the RxErrorHandler into the presenter's package-private field; loadBloodGlucose needs
 * this done before it is called.
 */
package com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BloodGlucoseChartPresenterMembersInjector {
    public static void injectErrorHandler(BloodGlucoseChartPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
