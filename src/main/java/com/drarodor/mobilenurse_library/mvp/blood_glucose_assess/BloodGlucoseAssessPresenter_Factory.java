/*
 * Builds a presenter from a model and a view by calling its package-private constructor, which
 * code outside this package cannot reach directly.
 */
package com.drarodor.mobilenurse_library.mvp.blood_glucose_assess;

import bloodglucose.mvp.BloodGlucoseAssessModelContract;
import bloodglucose.mvp.BloodGlucoseAssessViewContract;

public final class BloodGlucoseAssessPresenter_Factory {
  public static BloodGlucoseAssessPresenter newInstance(BloodGlucoseAssessModelContract model,
      BloodGlucoseAssessViewContract rootView) {
    return new BloodGlucoseAssessPresenter(model, rootView);
  }
}
