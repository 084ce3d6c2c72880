/*
 * Holds one static method that builds a HealthInformationPresenter from a model and a view. It
 * does not set errorHandler or application; those must be injected afterwards.
 */
package com.drarodor.mobilenurse_library.mvp.health_information;

import healthinformation.HealthInformationListModel;
import healthinformation.HealthInformationListView;

public final class HealthInformationPresenter_Factory {

  public HealthInformationPresenter_Factory() {
  }

  public static HealthInformationPresenter newInstance(HealthInformationListModel healthInformationListModel,HealthInformationListView healthInformationListView) {
    return new HealthInformationPresenter(healthInformationListModel,healthInformationListView);
  }
}
