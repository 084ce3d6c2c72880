/*
 * Wraps PatrolModule.providePatrolStateAdapter as a factory: get pulls a view and a state list
 * from the two providers, builds the adapter through the module, and rejects a null result.
 */
package app.di.provider;

import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaStateDict;

import app.adapter.NameCodeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import brareza.ZalroLiaView;

import java.util.List;

public final class PatrolStateAdapterProvider implements Factory<NameCodeAdapter> {
  private final Provider<ZalroLiaView> contextProvider;

  private final Provider<List<ZalroLiaStateDict>> stateListProvider;

  public PatrolStateAdapterProvider(
      Provider<ZalroLiaView> contextProvider,
      Provider<List<ZalroLiaStateDict>> stateListProvider) {
    this.contextProvider = contextProvider;
    this.stateListProvider = stateListProvider;
  }

  @Override
  public NameCodeAdapter get() {
    // Both providers are asked again on every call, and the module builds a new adapter each time.
    return providePatrolStateAdapter(contextProvider.get(), stateListProvider.get());
  }

  public static PatrolStateAdapterProvider create(
      Provider<ZalroLiaView> contextProvider,
      Provider<List<ZalroLiaStateDict>> stateListProvider) {
    return new PatrolStateAdapterProvider(contextProvider, stateListProvider);
  }

  public static NameCodeAdapter providePatrolStateAdapter(ZalroLiaView context,
      List<ZalroLiaStateDict> stateList) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null adapter.
    return Preconditions.checkNotNullFromProvides(PatrolModule.providePatrolStateAdapter(context, stateList));
  }
}
