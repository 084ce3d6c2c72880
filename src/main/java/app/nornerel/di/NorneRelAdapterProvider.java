/*
 * Dagger factory for the NorneRelAdapter. Each get pulls the contract view and the NorneRelBean
 * list from its providers and builds through NorneRelPageModule. The adapter is null-checked by
 * Dagger's Preconditions before it is returned.
 */
package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.NorneRelAdapter;

import java.util.List;

import nornerel.NorneRelContractView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NorneRelAdapterProvider implements Factory<NorneRelAdapter> {
  /**
   * Supplies the contract view; NorneRelPageModule casts it to Context, so it must be one.
   */
  private final Provider<NorneRelContractView> contextProvider;

  /**
   * Supplies the list the adapter is built on.
   */
  private final Provider<List<NorneRelBean>> beansProvider;

  public NorneRelAdapterProvider(Provider<NorneRelContractView> contextProvider, Provider<List<NorneRelBean>> beansProvider) {

    this.contextProvider = contextProvider;
    this.beansProvider = beansProvider;
  }

  @Override
  public NorneRelAdapter get() {
    // No caching: each call builds a new adapter from whatever the two providers return.
    return provideNorneRelAdapter(contextProvider.get(), beansProvider.get());
  }

  public static NorneRelAdapterProvider create(Provider<NorneRelContractView> contextProvider, Provider<List<NorneRelBean>> beansProvider) {
    // Equivalent to the constructor.
    return new NorneRelAdapterProvider(contextProvider, beansProvider);
  }

  /**
   * Delegates to NorneRelPageModule and applies Preconditions.checkNotNullFromProvides to the adapter.
   */
  public static NorneRelAdapter provideNorneRelAdapter(NorneRelContractView context, List<NorneRelBean> data) {
    return Preconditions.checkNotNullFromProvides(NorneRelPageModule.provideNorneRelAdapter(context, data));
  }
}
