/*
 * Dagger factory that builds an OtherPresenter from a model provider and a view provider.
 */
package com.drarodor.mobilenurse_library.mvp.other;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.other.contract.OtherModelContract;
import app.other.contract.OtherViewContract;

public final class OtherPresenter_Factory implements Factory<OtherPresenter> {

  private final Provider<OtherModelContract> modelProvider;

  private final Provider<OtherViewContract> viewProvider;

  public OtherPresenter_Factory(Provider<OtherModelContract> modelProvider,
      Provider<OtherViewContract> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OtherPresenter get() {
    // Each call builds a new presenter from whatever the two providers return at that moment.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static OtherPresenter_Factory create(
      Provider<OtherModelContract> modelProvider, Provider<OtherViewContract> viewProvider) {
    return new OtherPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * This is the static route for callers that already hold the model and view. Being in the same
   * package lets it call the package-private constructor.
   */
  public static OtherPresenter newInstance(
      OtherModelContract model, OtherViewContract rootView) {
    return new OtherPresenter(model, rootView);
  }
}
