/*
 * Creates BloodGlucoseChartPresenter from outside its package, since its constructor is
 * package-private; the error handler is not set here.
 */
package com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart;

import bloodglucose.BloodGlucoseModel;
import bloodglucose.BloodGlucoseView;


public final class BloodGlucoseChartPresenterFactory {
    public static BloodGlucoseChartPresenter newInstance(BloodGlucoseModel model, BloodGlucoseView rootView) {
        return new BloodGlucoseChartPresenter(model, rootView);
    }
}
