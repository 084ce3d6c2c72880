/*
 * Creates MelviToInputPresenter objects from a model provider and a view provider. On each call,
 * get() reads one model and one view and hands them to newInstance, which always constructs a new
 * presenter. Nothing is cached here, so one presenter per scope depends on how the factory is
 * wrapped.
 */
package app.mvp.melvito;

import com.drarodor.mobilenurse_library.mvp.air_bag_monit.input.MelviToInputPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MelviToInputPresenter_Factory implements
    Factory<MelviToInputPresenter> {
  private final Provider<MelviToInputModel2> modelProvider;

  private final Provider<MelviToInputView> viewProvider;

  public MelviToInputPresenter_Factory(
      Provider<MelviToInputModel2> modelProvider,
      Provider<MelviToInputView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MelviToInputPresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static MelviToInputPresenter newInstance(
      MelviToInputModel2 model, MelviToInputView view) {
    return new MelviToInputPresenter(model, view);
  }
}
