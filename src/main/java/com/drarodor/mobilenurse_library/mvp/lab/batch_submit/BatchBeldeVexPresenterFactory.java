/*
 * Creates a new presenter from a model and a view on each call; its application, error handler and
 * specimen list stay unset until the injector runs.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_submit;

import dagger.internal.Factory;

import beldevex.BeldeVexApi;
import beldevex.BeldeVexView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchBeldeVexPresenterFactory {

  public static BatchBeldeVexPresenter providePresenter(BeldeVexApi model,
      BeldeVexView rootView) {
    return new BatchBeldeVexPresenter(model, rootView);
  }
}
