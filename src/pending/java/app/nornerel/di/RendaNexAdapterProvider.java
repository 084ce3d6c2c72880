package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.RendaNexAdapter;

import java.util.List;

import nornerel.NorneRelContractView;
import rn.b_2;
import rn.d_2;
import xn.a_2;

/**
 * Builds the milk feed adapter lazily from view and feed order providers.
 */
public final class RendaNexAdapterProvider implements b_2<RendaNexAdapter> {
  private final a_2<NorneRelContractView> contextProvider;

  private final a_2<List<RendaNexOrderBean>> feedOrdersProvider;

  public RendaNexAdapterProvider(a_2<NorneRelContractView> contextProvider, a_2<List<RendaNexOrderBean>> feedOrdersProvider) {

    this.contextProvider = contextProvider;
    this.feedOrdersProvider = feedOrdersProvider;
  }

  /**
   * Both providers are queried on each get call.
   */
  @Override
  public RendaNexAdapter get() {
    return provideRendaNexAdapter(contextProvider.get(), feedOrdersProvider.get());
  }

  public static RendaNexAdapterProvider create(a_2<NorneRelContractView> contextProvider, a_2<List<RendaNexOrderBean>> feedOrdersProvider) {
    return new RendaNexAdapterProvider(contextProvider, feedOrdersProvider);
  }

  /**
   * Delegates to NorneRelPageModule and applies d_2.e to the adapter.
   */
  public static RendaNexAdapter provideRendaNexAdapter(NorneRelContractView context, List<RendaNexOrderBean> data) {
    return d_2.e(NorneRelPageModule.provideRendaNexAdapter(context, data));
  }
}
