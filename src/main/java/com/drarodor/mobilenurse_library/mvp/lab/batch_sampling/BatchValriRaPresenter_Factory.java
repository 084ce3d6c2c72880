/*
 * Creates a BatchValriRaPresenter from a model contract and a view contract by a direct
 * constructor call, with nothing cached.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_sampling;

import valrira.ValriRaModelContract;
import valrira.ValriRaViewContract;

public final class BatchValriRaPresenter_Factory {
  public static BatchValriRaPresenter newPresenter(ValriRaModelContract model,
      ValriRaViewContract view) {
    return new BatchValriRaPresenter(model, view);
  }
}
