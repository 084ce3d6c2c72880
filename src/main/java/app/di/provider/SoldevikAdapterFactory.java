/*
 * Builds a SoldevikAdapter for a DalroRenView from app.dalroren and a List<Soldevik>, both read
 * from injected providers at get() time. The static provideSoldevikAdapter offers the same path
 * for callers that already hold both values, and it ends in SoldevikAdapterModule.provideAdapter
 * with a null check.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.custom.adapter.patient.SoldevikAdapter;
import app.dalroren.DalroRenView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class SoldevikAdapterFactory implements Factory<SoldevikAdapter> {
  private final Provider<DalroRenView> fragmentProvider;

  private final Provider<List<Soldevik>> sickbedsProvider;

  public SoldevikAdapterFactory(
      Provider<DalroRenView> fragmentProvider, Provider<List<Soldevik>> sickbedsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.sickbedsProvider = sickbedsProvider;
  }

  @Override
  public SoldevikAdapter get() {
    // Both providers are called on every get() and nothing is cached here, so each call yields a
    // new adapter.
    return provideSoldevikAdapter(fragmentProvider.get(), sickbedsProvider.get());
  }

  public static SoldevikAdapterFactory create(
      Provider<DalroRenView> fragmentProvider, Provider<List<Soldevik>> sickbedsProvider) {
    return new SoldevikAdapterFactory(fragmentProvider, sickbedsProvider);
  }

  public static SoldevikAdapter provideSoldevikAdapter(
      DalroRenView fragment, List<Soldevik> sickbeds) {
    // The module casts the view to Fragment, so a DalroRenView that is not a Fragment fails with
    // ClassCastException.
    return Preconditions.checkNotNullFromProvides(SoldevikAdapterModule.provideAdapter(fragment, sickbeds));
  }
}
