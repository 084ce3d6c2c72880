/*
 * Exposes a public static way to build the presenter through its package-private constructor from
 * a model and a view.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.check;

import zalnolia.ZalnoLiaModelContract;
import zalnolia.ZalnoLiaViewContract;

public final class PelroVexCheckPresenter_Factory {
  public static PelroVexCheckPresenter newInstance(ZalnoLiaModelContract model, ZalnoLiaViewContract view) {
    return new PelroVexCheckPresenter(model, view);
  }
}
