package app.drug.di2;

import app.mvp.renmedor.DrugInfoView;

import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugInfoAdapter;

import rn.b_2;
import rn.d_2;

import xn.a_2;

/**
 * Builds the adapter from the view supplied by the provider, one new adapter per get() call.
 */
public final class DrugInfoAdapterFactory implements b_2<DrugInfoAdapter> {
  private final a_2<DrugInfoView> contextProvider;

  public DrugInfoAdapterFactory(a_2<DrugInfoView> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrugInfoAdapter get() {
    return provideDrugInfoAdapter(contextProvider.get());
  }

  public static DrugInfoAdapterFactory create(a_2<DrugInfoView> contextProvider) {
    return new DrugInfoAdapterFactory(contextProvider);
  }

  /**
   * The result is passed through d_2.e before it is returned; callers get the module's adapter
   * unchanged.
   */
  public static DrugInfoAdapter provideDrugInfoAdapter(DrugInfoView view) {
    return d_2.e(DrugInfoModule.provideDrugInfoAdapter(view));
  }
}
