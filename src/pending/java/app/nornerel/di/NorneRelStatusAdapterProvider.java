package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;

import java.util.List;

import app.adapter.NameCodeAdapter;
import alnetix.NorneRelQueryViewContract;
import rn.b_2;
import rn.d_2;
import xn.a_2;

/**
 * Builds the status name-code adapter lazily from the view contract and the dictionary list.
 */
public final class NorneRelStatusAdapterProvider implements b_2<NameCodeAdapter<NorneRelQueryStatusDict>> {
  private final a_2<NorneRelQueryViewContract> contextProvider;

  private final a_2<List<NorneRelQueryStatusDict>> statusDictsProvider;

  public NorneRelStatusAdapterProvider(a_2<NorneRelQueryViewContract> contextProvider, a_2<List<NorneRelQueryStatusDict>> statusDictsProvider) {

    this.contextProvider = contextProvider;
    this.statusDictsProvider = statusDictsProvider;
  }

  /**
   * Queries both providers each time; the list instance is the one the adapter holds.
   */
  @Override
  public NameCodeAdapter<NorneRelQueryStatusDict> get() {
    return provideStatusDictAdapter(contextProvider.get(), statusDictsProvider.get());
  }

  public static NorneRelStatusAdapterProvider create(a_2<NorneRelQueryViewContract> contextProvider, a_2<List<NorneRelQueryStatusDict>> statusDictsProvider) {
    return new NorneRelStatusAdapterProvider(contextProvider, statusDictsProvider);
  }

  /**
   * Delegates to NorneRelModule and applies d_2.e to the adapter.
   */
  public static NameCodeAdapter<NorneRelQueryStatusDict> provideStatusDictAdapter(NorneRelQueryViewContract context, List<NorneRelQueryStatusDict> nameCodeList) {
    return d_2.e(NorneRelModule.provideStatusDictAdapter(context, nameCodeList));
  }
}
