/*
 * Builds a CytaNexPresenter from a model and view through its package-visible constructor.
 */
package com.drarodor.mobilenurse_library.mvp.assess.list;

import app.cytanex.CytaNexModel2;
import app.cytanex.CytaNexView;


public final class CytaNexPresenter_Factory {
  public static CytaNexPresenter newInstance(CytaNexModel2 model, CytaNexView view) {
    return new CytaNexPresenter(model, view);
  }
}
