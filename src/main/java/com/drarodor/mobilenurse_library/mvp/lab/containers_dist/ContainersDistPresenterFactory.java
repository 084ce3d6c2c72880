/*
 * Builds a ContainersDistPresenter from its model and view with a plain constructor call.
 */
package com.drarodor.mobilenurse_library.mvp.lab.containers_dist;

import app.lab.SpecimenDistributeModel;
import app.lab.SpecimenDistributeView;

public final class ContainersDistPresenterFactory {
  public static ContainersDistPresenter newInstance(SpecimenDistributeModel model,
      SpecimenDistributeView rootView) {
    return new ContainersDistPresenter(model, rootView);
  }
}
