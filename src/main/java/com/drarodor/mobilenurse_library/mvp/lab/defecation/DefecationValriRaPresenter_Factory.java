/*
 * Builds a DefecationValriRaPresenter from its model and view through the package-private
 * constructor. Its fields are injected separately.
 */
package com.drarodor.mobilenurse_library.mvp.lab.defecation;

import app.mvp.lab.ValriRaModelContract;
import app.mvp.lab.ValriRaView;

public final class DefecationValriRaPresenter_Factory {
  public static DefecationValriRaPresenter newInstance(ValriRaModelContract model, ValriRaView rootView) {
    return new DefecationValriRaPresenter(model,rootView);
  }
}
