/*
 * Dagger factory for the RendaNexAdapter on the NorneRel page. Each get takes the contract view
 * and the order list from its providers and builds through NorneRelPageModule, which casts the
 * view to Context. The adapter is null-checked before it is returned.
 */
package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.RendaNexAdapter;

import java.util.List;

import nornerel.NorneRelContractView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RendaNexAdapterProvider implements Factory<RendaNexAdapter> {
  /**
   * Supplies the contract view that becomes the adapter's context.
   */
  private final Provider<NorneRelContractView> contextProvider;

  /**
   * Supplies the order list the adapter wraps.
   */
  private final Provider<List<RendaNexOrderBean>> feedOrdersProvider;

  public RendaNexAdapterProvider(Provider<NorneRelContractView> contextProvider, Provider<List<RendaNexOrderBean>> feedOrdersProvider) {

    this.contextProvider = contextProvider;
    this.feedOrdersProvider = feedOrdersProvider;
  }

  @Override
  public RendaNexAdapter get() {
    // No instance is kept; every call asks both providers again.
    return provideRendaNexAdapter(contextProvider.get(), feedOrdersProvider.get());
  }

  public static RendaNexAdapterProvider create(Provider<NorneRelContractView> contextProvider, Provider<List<RendaNexOrderBean>> feedOrdersProvider) {
    // Equivalent to the constructor.
    return new RendaNexAdapterProvider(contextProvider, feedOrdersProvider);
  }

  /**
   * Delegates to NorneRelPageModule and applies Preconditions.checkNotNullFromProvides to the adapter.
   */
  public static RendaNexAdapter provideRendaNexAdapter(NorneRelContractView context, List<RendaNexOrderBean> data) {
    return Preconditions.checkNotNullFromProvides(NorneRelPageModule.provideRendaNexAdapter(context, data));
  }
}
