/*
 * Dagger factory that builds a DrugInfoAdapter from a DrugInfoView alone by delegating to
 * DrugInfoModule.provideDrugInfoAdapter. No list is injected: the module gives the adapter its own
 * new empty ArrayList.
 */
package app.drug.di2;

import app.mvp.renmedor.DrugInfoView;

import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrugInfoAdapterFactory implements Factory<DrugInfoAdapter> {
  private final Provider<DrugInfoView> contextProvider;

  public DrugInfoAdapterFactory(Provider<DrugInfoView> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrugInfoAdapter get() {
    // The view is fetched on each get(); the module casts it to Context, so it must be a Context
    // subclass or the cast throws ClassCastException.
    return provideDrugInfoAdapter(contextProvider.get());
  }

  public static DrugInfoAdapterFactory create(Provider<DrugInfoView> contextProvider) {
    return new DrugInfoAdapterFactory(contextProvider);
  }

  /**
   * The result is passed through Preconditions.checkNotNullFromProvides before it is returned; callers get the module's adapter
   * unchanged.
   */
  public static DrugInfoAdapter provideDrugInfoAdapter(DrugInfoView view) {
    return Preconditions.checkNotNullFromProvides(DrugInfoModule.provideDrugInfoAdapter(view));
  }
}
