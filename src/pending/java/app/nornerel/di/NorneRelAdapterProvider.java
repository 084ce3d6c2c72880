package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.NorneRelAdapter;

import java.util.List;

import nornerel.NorneRelContractView;
import rn.b_2;
import rn.d_2;
import xn.a_2;

/**
 * Builds the breast milk adapter lazily from view and list providers.
 */
public final class NorneRelAdapterProvider implements b_2<NorneRelAdapter> {
  private final a_2<NorneRelContractView> contextProvider;

  private final a_2<List<NorneRelBean>> beansProvider;

  public NorneRelAdapterProvider(a_2<NorneRelContractView> contextProvider, a_2<List<NorneRelBean>> beansProvider) {

    this.contextProvider = contextProvider;
    this.beansProvider = beansProvider;
  }

  /**
   * Both providers are queried on each get call.
   */
  @Override
  public NorneRelAdapter get() {
    return provideNorneRelAdapter(contextProvider.get(), beansProvider.get());
  }

  public static NorneRelAdapterProvider create(a_2<NorneRelContractView> contextProvider, a_2<List<NorneRelBean>> beansProvider) {
    return new NorneRelAdapterProvider(contextProvider, beansProvider);
  }

  /**
   * Delegates to NorneRelPageModule and applies d_2.e to the adapter.
   */
  public static NorneRelAdapter provideNorneRelAdapter(NorneRelContractView context, List<NorneRelBean> data) {
    return d_2.e(NorneRelPageModule.provideNorneRelAdapter(context, data));
  }
}
