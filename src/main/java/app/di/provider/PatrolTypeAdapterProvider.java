/*
 * Adapts PatrolModule.providePatrolTypeAdapter to the factory interface: get reads the view and
 * the type list from their providers and hands them to the static method, which calls the module
 * and null-checks the result.
 */
package app.di.provider;

import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaTypeDict;

import app.adapter.NameCodeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import brareza.ZalroLiaView;

import java.util.List;

public final class PatrolTypeAdapterProvider implements Factory<NameCodeAdapter> {
  private final Provider<ZalroLiaView> contextProvider;

  private final Provider<List<ZalroLiaTypeDict>> typeListProvider;

  public PatrolTypeAdapterProvider(
      Provider<ZalroLiaView> contextProvider,
      Provider<List<ZalroLiaTypeDict>> typeListProvider) {
    this.contextProvider = contextProvider;
    this.typeListProvider = typeListProvider;
  }

  @Override
  public NameCodeAdapter get() {
    // The view provider is read before the type list provider; the module then builds a new
    // NameCodeAdapter on each call.
    return providePatrolTypeAdapter(contextProvider.get(), typeListProvider.get());
  }

  public static PatrolTypeAdapterProvider create(
      Provider<ZalroLiaView> contextProvider,
      Provider<List<ZalroLiaTypeDict>> typeListProvider) {
    // Same as calling the constructor directly.
    return new PatrolTypeAdapterProvider(contextProvider, typeListProvider);
  }

  public static NameCodeAdapter providePatrolTypeAdapter(ZalroLiaView context,
      List<ZalroLiaTypeDict> typeList) {
    return Preconditions.checkNotNullFromProvides(PatrolModule.providePatrolTypeAdapter(context, typeList));
  }
}
