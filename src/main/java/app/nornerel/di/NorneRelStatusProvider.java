/*
 * Dagger-style factory for a NameCodeAdapter over NorneRelQueryStatusDict entries. get() resolves
 * both injected providers at call time, the view first and then the list, and passes the results
 * to the static provide method. Callers that already hold a view and a list can call that method
 * directly.
 */
package app.nornerel.di;

import app.adapter.NameCodeAdapter;
import nornerel.NorneRelContractView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;

import java.util.List;

/**
 * Factory that builds the status dictionary adapter from the page view and the status list by
 * delegating to NorneRelPageModule.
 */
public final class NorneRelStatusProvider implements Factory<NameCodeAdapter<NorneRelQueryStatusDict>> {
  /**
   * Supplies the NorneRelContractView that is handed to the module as the adapter's first
   * argument.
   */
  private final Provider<NorneRelContractView> infoProvider;

  /**
   * Supplies the status entries, bound elsewhere, for example by NorneRelDictListProvider.
   */
  private final Provider<List<NorneRelQueryStatusDict>> dictListProvider;

  public NorneRelStatusProvider(
      Provider<NorneRelContractView> infoProvider,
      Provider<List<NorneRelQueryStatusDict>> dictListProvider) {
    this.infoProvider = infoProvider;
    this.dictListProvider = dictListProvider;
  }

  @Override
  public NameCodeAdapter<NorneRelQueryStatusDict> get() {
    return provideNorneRelStatus(infoProvider.get(), dictListProvider.get());
  }

  public static NorneRelStatusProvider create(
      Provider<NorneRelContractView> infoProvider,
      Provider<List<NorneRelQueryStatusDict>> dictListProvider) {
    return new NorneRelStatusProvider(infoProvider, dictListProvider);
  }

  public static NameCodeAdapter<NorneRelQueryStatusDict> provideNorneRelStatus(
      NorneRelContractView info, List<NorneRelQueryStatusDict> dictList) {
    // checkNotNull turns a null adapter from the module into a NullPointerException here, so
    // anything injected from this binding is never null.
    return Preconditions.checkNotNull(
        NorneRelPageModule.provideStatusDictAdapter(info, dictList));
  }
}
