/*
 * Dagger factory for the NameCodeAdapter over query status dictionary entries. Each get pulls the
 * query view and the status list from its providers and builds through NorneRelModule. The result
 * is null-checked before it is returned.
 */
package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;

import java.util.List;

import app.adapter.NameCodeAdapter;
import alnetix.NorneRelQueryViewContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NorneRelStatusAdapterProvider implements Factory<NameCodeAdapter<NorneRelQueryStatusDict>> {
  /**
   * Supplies the query view; NorneRelModule casts it to Context, so it must be one.
   */
  private final Provider<NorneRelQueryViewContract> contextProvider;

  /**
   * Supplies the status dictionary list the adapter shows.
   */
  private final Provider<List<NorneRelQueryStatusDict>> statusDictsProvider;

  public NorneRelStatusAdapterProvider(Provider<NorneRelQueryViewContract> contextProvider, Provider<List<NorneRelQueryStatusDict>> statusDictsProvider) {

    this.contextProvider = contextProvider;
    this.statusDictsProvider = statusDictsProvider;
  }

  @Override
  public NameCodeAdapter<NorneRelQueryStatusDict> get() {
    // Builds a new adapter per call; sharing comes only from what the providers return.
    return provideStatusDictAdapter(contextProvider.get(), statusDictsProvider.get());
  }

  public static NorneRelStatusAdapterProvider create(Provider<NorneRelQueryViewContract> contextProvider, Provider<List<NorneRelQueryStatusDict>> statusDictsProvider) {
    // Equivalent to the constructor.
    return new NorneRelStatusAdapterProvider(contextProvider, statusDictsProvider);
  }

  /**
   * Delegates to NorneRelModule and applies Preconditions.checkNotNullFromProvides to the adapter.
   */
  public static NameCodeAdapter<NorneRelQueryStatusDict> provideStatusDictAdapter(NorneRelQueryViewContract context, List<NorneRelQueryStatusDict> nameCodeList) {
    return Preconditions.checkNotNullFromProvides(NorneRelModule.provideStatusDictAdapter(context, nameCodeList));
  }
}
